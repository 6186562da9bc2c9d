/*
 * Shows a paged feed of message-board posts in a RecyclerView, with two tabs that switch between a
 * general list and a followed list, pull-to-refresh, a header title and text fetched from the
 * server, and a chooser for starting a new text, picture or video post. onCreate wires the views
 * and calls initData for the first page. initData and initGData each build a fresh
 * MessageBoardAdapter over the returned list and attach a scroll listener that asks for the next
 * page when the last row comes to rest on screen. The fields isguanzhu and random decide which
 * endpoint and flag a refresh uses. userid, filled asynchronously by initData, lets each row tell
 * the viewer's own play entries from other users' entries. Video rows play through Jzvd, which is
 * released on pause and on back.
 */
package com.lanvetia.diyinhao.pages.leavemessage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.UserApi;
import com.lanvetia.diyinhao.api.leavemessae.LiuYanMessage;
import com.lanvetia.diyinhao.bean.LiuYanHuaYu;
import com.lanvetia.diyinhao.bean.Message;
import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.User;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;
import com.lanvetia.diyinhao.pages.leavemessage.jubao.JuBaoActivity;
import com.lanvetia.diyinhao.pages.leavemessage.leavemessageinfo.LiuYanInfoActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;
import com.lanvetia.diyinhao.pages.yuewan.MineYueWanInfoActivity;
import com.lanvetia.diyinhao.pages.yuewan.YueWanInfoActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LeaveMessageActivity extends AppCompatActivity {
    /**
     * One Retrofit client with Gson conversion serves every request made at activity level; the
     * adapter builds its own client the same way.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.1:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Sent as the last argument of getLiuyanList. It starts false, and refresh sets it true; no
     * other line assigns it, so once a refresh has run, every later general load in this activity
     * sends true.
     */
    boolean random = false;
    TokenUtilss tokenUtilss;
    /**
     * Full-screen preview overlay opened by the nine-grid image click in the adapter and closed by
     * a tap in initimageview; imagesrc is the image inside it.
     */
    LinearLayout imagepre;
    ImageView imagesrc;
    LocationUtil locationUtil;
    boolean isshow = false;
    /**
     * Null until the getUserInfo reply arrives in initData. Rows bound before that, or while no
     * token exists, never match it.
     */
    Integer userid;
    /**
     * True while the second tab is selected; refresh reads it to choose between initGData and
     * initData.
     */
    boolean isguanzhu = false;
    /**
     * The steps in onCreate run in a fixed order. tokenUtilss must exist before initData, whose
     * first statement reads the token. locationUtil must exist before onResume reads its flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_message);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        ImageView back = findViewById(R.id.leave_message_back);
        locationUtil = new LocationUtil(getApplicationContext());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LeaveMessageActivity.this.finish();
            }
        });
        // The overlay views are looked up before any data arrives, so the adapter's image click
        // always finds imagepre and imagesrc set.
        initimageview();
        initData();
        initYijuHua();
        initClick();
        initStatus();
        initShuaXin();
        initTab();
    }

    /**
     * Both tabs are added before the listener is attached, so selection changes made while the
     * tabs are added reach no listener, and the first list comes only from onCreate's initData.
     * After that, each switch reloads from page 1.
     */
    private void initTab() {
        TabLayout liuyan_tablayout = findViewById(R.id.liuyan_tablayout);
        liuyan_tablayout.addTab(liuyan_tablayout.newTab().setText("留言"));
        liuyan_tablayout.addTab(liuyan_tablayout.newTab().setText("关注"));
        liuyan_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The branch is chosen by comparing the selected tab's text with the second tab's
                // label. Any other tab sets isguanzhu false and reloads the general list.
                if (tab.getText().equals("关注")) {
                    System.out.println("发发发发发发付");
                    isguanzhu = true;
                    initGData();
                } else {
                    isguanzhu = false;
                    initData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Loads page 1 of the followed list and installs paging for it. The map is local to each call
     * and holds pageNum, pageSize and, after the reply, total. Each reload therefore restarts at
     * page 1, and only the scroll listener captured from this call keeps advancing it.
     */
    private void initGData() {
        Map mmap = new HashMap();
       mmap.put("pageNum", 1);
        mmap.put("pageSize", 10);
        // The token is read again here, so a login made since the activity was created is picked
        // up.
        tokenUtilss = new TokenUtilss(getApplicationContext());
        RecyclerView recyclerView = findViewById(R.id.liuyan_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        retrofit.create(LiuYanMessage.class).getLiuyanListguanzhu(tokenUtilss.getToken(), (Integer) mmap.get("pageNum"), (Integer) mmap.get("pageSize")).enqueue(new Callback<Res<Page2<List<Message>>>>() {
            @Override
            public void onResponse(Call<Res<Page2<List<Message>>>> call, Response<Res<Page2<List<Message>>>> response) {
                // A reply with no body leaves the current adapter and scroll listener in place.
                if (response.body() == null) return;
                Res body = response.body();
                System.out.println(response);
                System.out.println(body + "fffffffffffffffffffffffffffffffffffffff");
                if (response.body().getCode() == 200) {
                    // The page's list becomes the adapter's backing list, and later pages are
                    // appended into that same list object.
                    List list = (List) ((Page2) body.getPage()).getList();
                    MessageBoardAdapter messageBoardAdapter = new LeaveMessageActivity.MessageBoardAdapter(LeaveMessageActivity.this, list);
                    recyclerView.setAdapter(messageBoardAdapter);
                    System.out.println("11111111111111111111111111111111");
                    System.out.println(list);
                    // total is stored only after a successful first page, and the paging guard
                    // below reads it.
                    mmap.put("total", ((Page2) body.getPage()).getTotalCount());
                    // Removes the listener from any earlier load. Only the newest map and adapter
                    // then page, and a stale listener cannot append into an adapter that is no
                    // longer shown.
                    recyclerView.clearOnScrollListeners();
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            int lastVisibleItemPosition = -1;
                            // The check runs only when scrolling settles, not for every scroll
                            // delta, so one fling causes at most one page request.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                // GridLayoutManager is tested first because it extends
                                // LinearLayoutManager; the reverse order would never reach the
                                // grid branch.
                                if (layoutManager instanceof GridLayoutManager) {
                                    lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                                } else if (layoutManager instanceof LinearLayoutManager) {
                                    lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                                    // A staggered grid reports one last position per span, and
                                    // findMax reduces them to the furthest one.
                                    int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                                    ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                                    lastVisibleItemPosition = findMax(lastPositions);
                                }
                                // With 10 rows loaded, the next page is requested only when the
                                // row at index 9 is visible. If nothing is visible, -1 never
                                // matches a non-empty list.
                                if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                                    System.out.println("end###############################");
                                    // Example with total 25: page 1 (10 <= 25) loads page 2, then
                                    // 20 <= 25 loads page 3, then 30 > 25 shows the no-more
                                    // message. With total 20, page 3 is still requested after page
                                    // 2, because 20 <= 20.
                                    if ((Integer) mmap.get("pageSize") * (Integer) mmap.get("pageNum") <= (int) mmap.get("total")) {
                                        Integer pageNum = (Integer) mmap.get("pageNum");
                                        System.out.println(mmap.get("pageNum"));
                                        if (mmap.containsKey("pageNum")) {
                                            System.out.println("setvalu");
                                            // pageNum is advanced before the request is sent, so
                                            // the map always holds the last page asked for,
                                            // whether or not its reply has arrived.
                                            mmap.put("pageNum", pageNum + 1);
                                        }
                                        Integer id = (Integer) mmap.get("pageNum");
                                        retrofit.create(LiuYanMessage.class).getLiuyanListguanzhu(tokenUtilss.getToken(), (Integer) mmap.get("pageNum"), (Integer) mmap.get("pageSize")).enqueue(new Callback<Res<Page2<List<Message>>>>() {
                                            @Override
                                            public void onResponse(Call<Res<Page2<List<Message>>>> call, Response<Res<Page2<List<Message>>>> response) {
                                                if (response.body() == null) return;
                                                Res<Page2<List<Message>>> body = response.body();
                                                // The new page's list is appended to the adapter's
                                                // list, and addList rebinds every row.
                                                List<Message> list = body.getPage().getList();
                                                System.out.println(list);
                                                messageBoardAdapter.addList(list);
                                            }

                                            @Override
                                            public void onFailure(Call<Res<Page2<List<Message>>>> call, Throwable t) {

                                            }
                                        });
                                    } else {
                                        // Only the ToastUtils constructor is called with the text;
                                        // no method is invoked on the object afterwards.
                                        ToastUtils toastUtils = new ToastUtils(getApplicationContext(), "没有更多了");
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // A body with a non-200 code hands the server's message to ToastUtils, and the
                    // list on screen stays as it was.
                    String message = body.getMessage();
                    ToastUtils toastUtils = new ToastUtils(getApplicationContext(), message);
                }
            }
            @Override
            public void onFailure(Call<Res<Page2<List<Message>>>> call, Throwable t) {
                System.out.println(t);

            }
        });
    }

    /**
     * Opens the URL with an empty header map and returns one frame chosen by
     * MediaMetadataRetriever. The result is null when setDataSource rejects the source with
     * IllegalArgumentException. Other runtime exceptions propagate, but the finally block still
     * releases the retriever first.
     */
    public Bitmap getVideoThumbnail(String url)
    {
        Bitmap bitmap = null;

       MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        finally {
            try {
                retriever.release();  //用完之后释放MediaMetadataRetriever，解除引用
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
    /**
     * Sets up the preview overlay. A tap anywhere on it hides it again; showing it is left to the
     * grid image click.
     */
    private void initimageview() {
        imagepre = findViewById(R.id.image_pre);
        imagesrc = findViewById(R.id.image_src);
        imagepre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagepre.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Jzvd.backPress returns true when the player handles back itself, and the activity then stays
     * open. Otherwise every player is released before the normal back handling finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    /**
     * 不活跃的时候关闭播放
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here also stops a row's video when a row click opens another activity over
        // this one.
        Jzvd.releaseAllVideos();
    }

    /**
     * Fills the header title and text from getHuaYu. A reply with no body or no data, or a failed
     * call, leaves the current texts unchanged. refresh calls it again.
     */
    private void initYijuHua() {
        TextView liuyan_yijuhua_content = findViewById(R.id.liuyan_yijuhua_content);
        TextView liuyan_yijuhua_title = findViewById(R.id.liuyan_yijuhua_title);
        retrofit.create(LiuYanMessage.class).getHuaYu().enqueue(new Callback<Res<LiuYanHuaYu>>() {
            @Override
            public void onResponse(Call<Res<LiuYanHuaYu>> call, Response<Res<LiuYanHuaYu>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                LiuYanHuaYu data = response.body().getData();
                liuyan_yijuhua_title.setText(data.getTitle());
                liuyan_yijuhua_content.setText(data.getContent());
            }

            @Override
            public void onFailure(Call<Res<LiuYanHuaYu>> call, Throwable t) {

            }
        });
    }
    /**
     * getMessageshua acts as a one-shot reload flag. When it is set, the general list is reloaded
     * from page 1, whichever tab is selected, and the flag is cleared so the next resume does not
     * reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (locationUtil.getMessageshua()){
            initData();
            locationUtil.setMessageshua(false);
        }
    }

    /**
     * The swipe gesture only starts refresh; the spinner is stopped inside refresh.
     */
    private void initShuaXin() {
        swipeRefreshLayout = findViewById(R.id.liuyan_shuaxin);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * A worker thread waits one second and then posts the reload to the main thread through
     * swipeRefreshLayout.post, because the loaders touch views. The spinner is cleared as soon as
     * the requests are queued, not when their replies arrive.
     */
    private void refresh() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the loaders run, so this initData call and every later one
                        // send true.
                        random = true;
                        // The tab that is currently selected decides which list reloads; the
                        // header text is refetched either way.
                        if (isguanzhu){
                            initGData();
                        }else {
                            initData();
                        }
                        initYijuHua();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }).start();
    }

    /**
     * Applies light status-bar mode through StatusBarUtils.
     */
    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    /**
     * The plus button hides itself and shows the chooser. A tap on the chooser background, or on
     * any option, reverses that. Each option checks the token first: an empty token opens
     * LoginActivity, and otherwise SubMessageActivity opens with a subType extra.
     */
    private void initClick() {
        ImageView liuyan_addmessage = findViewById(R.id.liuyan_addmessage);
        RelativeLayout subsele_box = findViewById(R.id.subsele_box);
        LinearLayout subseleboxmini = findViewById(R.id.subseleboxmini);
        LinearLayout sub_text = findViewById(R.id.sub_text);
        LinearLayout sub_text_pic = findViewById(R.id.sub_text_pic);
        LinearLayout sub_text_video = findViewById(R.id.sub_text_video);

        liuyan_addmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subsele_box.setVisibility(View.VISIBLE);
                liuyan_addmessage.setVisibility(View.GONE);
            }
        });
        subsele_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liuyan_addmessage.setVisibility(View.VISIBLE);
                subsele_box.setVisibility(View.GONE);
            }
        });
        // One Intent is shared by all three options. Each click overwrites subType before
        // startActivity, so the extra always names the option just tapped: "0", "1" or "2".
        Intent intent = new Intent(this, SubMessageActivity.class);
        sub_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liuyan_addmessage.setVisibility(View.VISIBLE);
                subsele_box.setVisibility(View.GONE);
                if (tokenUtilss.getToken().equals("")) {
                    startActivity(new Intent(LeaveMessageActivity.this, LoginActivity.class));
                } else {
                    intent.putExtra("subType", "0");
                    startActivity(intent);
                }
            }
        });
        sub_text_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liuyan_addmessage.setVisibility(View.VISIBLE);
                subsele_box.setVisibility(View.GONE);
                if (tokenUtilss.getToken().equals("")) {
                    startActivity(new Intent(LeaveMessageActivity.this, LoginActivity.class));
                } else {
                    intent.putExtra("subType", "1");
                    startActivity(intent);
                }
            }
        });
        sub_text_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liuyan_addmessage.setVisibility(View.VISIBLE);
                subsele_box.setVisibility(View.GONE);
                if (tokenUtilss.getToken().equals("")) {
                    startActivity(new Intent(LeaveMessageActivity.this, LoginActivity.class));
                } else {
                    intent.putExtra("subType", "2");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Binds each Message to a row, including media, mood tags, location, like, collect, a comment
     * preview and action buttons. As an inner class it reaches the activity's userid, imagepre and
     * imagesrc. Every click listener captures the bound position and reads data.get(position) when
     * it fires.
     */
    class MessageBoardAdapter extends RecyclerView.Adapter<LeaveMessageActivity.MessageBoardAdapter.MessageBoardHolder> {
        Context context;
        List<Message> data;
        TokenUtilss tokenUtilss;
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.1:9000/").addConverterFactory(GsonConverterFactory.create()).build();
        /**
         * One nine-grid adapter is shared by all rows. It loads each URL with Glide, and a tap
         * loads the chosen URL into the activity's preview image and shows the overlay.
         */
        NineGridImageViewAdapter<String> nineGridImageViewAdapter = new NineGridImageViewAdapter<String>() {

            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                Glide.with(context).load(s).into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<String> list) {
                super.onItemImageClick(context, index, list);
                Glide.with(context).load(list.get(index)).into(imagesrc);
                imagepre.setVisibility(View.VISIBLE);
            }
        };

        /**
         * The list is kept by reference, not copied, so addList grows the very list the caller
         * passed in.
         */
        public MessageBoardAdapter(Context context, List data) {
            this.context = context;
            this.data = data;
            tokenUtilss = new TokenUtilss(context.getApplicationContext());
        }

        /**
         * addAll then notifyDataSetChanged rebinds every row, not only the appended ones.
         */
        void addList(List<Message> mlist) {
            data.addAll(mlist);
            notifyDataSetChanged();
        }

        @Override
        public LeaveMessageActivity.MessageBoardAdapter.MessageBoardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LeaveMessageActivity.MessageBoardAdapter.MessageBoardHolder(LayoutInflater.from(context).inflate(R.layout.item_leave_message_listview, parent, false));
        }

        @Override
        public void onBindViewHolder(LeaveMessageActivity.MessageBoardAdapter.MessageBoardHolder holder, int position) {
            // Holders are never reused. Views that the binding below only ever makes visible, such
            // as mood, location, video or grid, therefore cannot carry over into another post's
            // row.
            holder.setIsRecyclable(false);
            Glide.with(context).load(data.get(position).getCommUser().getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100))).into(holder.avater);
            System.out.println(data.get(position));
            // The empty check comes first; "".equals(null) is false, so a null mood passes that
            // test and is then stopped by the null check.
            if (!"".equals(data.get(position).getMood()) && data.get(position).getMood() != null) {
                // "a" shows one tag. "a,b,c" shows a and b, and later entries are dropped. "a,"
                // splits to ["a"] because trailing empty entries are removed, so it also shows one
                // tag.
                List<String> mood = Arrays.asList(data.get(position).getMood().split(","));
                holder.xinqingbox.setVisibility(View.VISIBLE);
                if (mood.size() == 1) {
                    holder.xinqing1box.setVisibility(View.VISIBLE);
                    holder.xinqing1text.setText(mood.get(0));
                } else {
                    holder.xinqing1box.setVisibility(View.VISIBLE);
                    holder.xinqing1text.setText(mood.get(0));
                    holder.xinqing2box.setVisibility(View.VISIBLE);
                    holder.xinqing2text.setText(mood.get(1));
                }
            }
            holder.username.setText(data.get(position).getCommUser().getNickName());

            // Only the string "0" selects the woman icon; any other value, null included, selects
            // the man icon.
            if ("0".equals(data.get(position).getCommUser().getGender())) {
                holder.gender.setImageResource(R.drawable.woman);
            } else {
                holder.gender.setImageResource(R.drawable.man);
            }
            if (data.get(position).isYueWan()) {
                holder.yuewanbox.setVisibility(View.VISIBLE);
            } else {
                holder.yuewanbox.setVisibility(View.GONE);
            }
            holder.yuewanbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Integer equality against userid. While userid is still null, every post goes
                    // to YueWanInfoActivity, even the viewer's own.
                    if (data.get(position).getUserId().equals(userid)){
                        Intent intent = new Intent(LeaveMessageActivity.this, MineYueWanInfoActivity.class);
                        intent.putExtra("id", data.get(position).getPlayId());
                        LeaveMessageActivity.this.startActivity(intent);
                    }else {
                        Intent intent = new Intent(LeaveMessageActivity.this, YueWanInfoActivity.class);
                        intent.putExtra("id", data.get(position).getPlayId());
                        LeaveMessageActivity.this.startActivity(intent);
                    }
                }
            });
            // The location row appears only for a non-null address, and the value is cast to
            // String for display.
            if (data.get(position).getLocalAddress()!=null){
                holder.posibox.setVisibility(View.VISIBLE);
                holder.positext.setText((String) data.get(position).getLocalAddress());
            }
            holder.liuyanContent.setText(data.get(position).getText());
            // Video takes precedence: a post with both a video URL and image URLs shows only the
            // player, set up with an empty title and the cover loaded into its poster.
            if (data.get(position).getVideoUrl() != null) {
                holder.videoView.setVisibility(View.VISIBLE);
                holder.videoView.setUp((String) data.get(position).getVideoUrl(), "");
                Glide.with(context).load(data.get(position).getVideoCoverUrl()).into(holder.videoView.posterImageView);
            } else if (data.get(position).getImageUrl() != null) {
                // The comma-separated URLs become the grid's data; Glide loads them through the
                // shared adapter above.
                List<String> imageUrl = Arrays.asList(data.get(position).getImageUrl().split(","));
                holder.nineGridImageView.setVisibility(View.VISIBLE);
                holder.nineGridImageView.setAdapter(nineGridImageViewAdapter);
                holder.nineGridImageView.setImagesData(imageUrl);
                holder.nineGridImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.println("bbbbbbbbbbb");
                    }
                });
            }
            if (data.get(position).isCurrentUserLike()) {
                holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_se);
            } else {
                holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_unse);
            }
            if (data.get(position).isCurrentUserCollect()) {
                holder.shoucangicon.setImageResource(R.drawable.liuyan_shoucang_se);
            } else {
                holder.shoucangicon.setImageResource(R.drawable.liuyan_shoucang_unse);
            }
            // At most one comment is previewed, with its author's name and a rounded avatar; with
            // no comment the box is hidden.
            if (data.get(position).getMessageBoardComment() != null) {
                holder.pinglunbox.setVisibility(View.VISIBLE);
                holder.pinglun_content.setText(data.get(position).getMessageBoardComment().getContent());
                holder.pinglun_username.setText(data.get(position).getMessageBoardComment().getCommUser().getNickName());
                Glide.with(context).load(data.get(position).getMessageBoardComment().getCommUser().getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100))).into(holder.pinglun_avater);
            } else {
                holder.pinglunbox.setVisibility(View.GONE);
            }
            // The current like flag picks the call: cancel when liked, add otherwise. On code 200
            // the icon and the flag flip in place without a rebind, so the next tap sends the
            // opposite call. Code 600 opens LoginActivity, and other codes change nothing.
            holder.dianzanbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh TokenUtilss on each tap sends the token current at that moment.
                    tokenUtilss = new TokenUtilss(context.getApplicationContext());
                    if (data.get(position).isCurrentUserLike()) {
                        retrofit.create(LiuYanMessage.class).calLiuYanDianZan(tokenUtilss.getToken(), data.get(position).getMessageId()).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) return;
                                if (response.body().getCode() == 200) {
                                    holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_unse);
                                    data.get(position).setCurrentUserLike(false);
                                } else if (response.body().getCode() == 600) {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {
                                System.out.println(t);
                            }
                        });
                    } else {
                        retrofit.create(LiuYanMessage.class).addLiuYanDianZan(tokenUtilss.getToken(), data.get(position).getMessageId()).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) return;
                                if (response.body().getCode() == 200) {
                                    holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_se);
                                    data.get(position).setCurrentUserLike(true);
                                } else if (response.body().getCode() == 600) {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {
                            }
                        });
                    }
                }
            });
            // Same toggle as liking, driven by the collect flag and the collect endpoints.
            holder.shoucangbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tokenUtilss = new TokenUtilss(context.getApplicationContext());
                    if (data.get(position).isCurrentUserCollect()) {
                        retrofit.create(LiuYanMessage.class).calLiuYanShouCang(tokenUtilss.getToken(), data.get(position).getMessageId()).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) return;
                                if (response.body().getCode() == 200) {
                                    holder.shoucangicon.setImageResource(R.drawable.liuyan_shoucang_unse);
                                    data.get(position).setCurrentUserCollect(false);
                                } else if (response.body().getCode() == 600) {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {
                            }
                        });
                    } else {
                        retrofit.create(LiuYanMessage.class).addLiuYanShouCang(tokenUtilss.getToken(), data.get(position).getMessageId()).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) return;
                                if (response.body().getCode() == 200) {
                                    holder.shoucangicon.setImageResource(R.drawable.liuyan_shoucang_se);
                                    data.get(position).setCurrentUserCollect(true);
                                } else if (response.body().getCode() == 600) {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {
                            }
                        });
                    }
                }
            });
            // Sends the post author's id to BanUser. On success only a message is shown; the
            // author's rows stay in the list until the next reload.
            holder.pingbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tokenUtilss = new TokenUtilss(context.getApplicationContext());
                    retrofit.create(LiuYanMessage.class).BanUser(tokenUtilss.getToken(), data.get(position).getUserId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            if (response.body().getCode() == 200) {
                                ToastUtils toastUtils = new ToastUtils(context.getApplicationContext(), "已屏蔽该用户,以后将不展示此用户的信息");
                            } else if (response.body().getCode() == 600) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {
                        }
                    });
                }
            });
            // Uses the adapter's tokenUtilss field, which the like, collect and ban handlers
            // replace on each tap. The user id is passed as a string along with the nickname.
            holder.siliao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tokenUtilss.getToken().equals("")) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(context, PrivateChatActivity.class);
                        intent.putExtra("userid", String.valueOf(data.get(position).getUserId()));
                        intent.putExtra("username", data.get(position).getCommUser().getNickName());
                        context.startActivity(intent);
                    }
                }
            });
            // The CommUser object is passed whole as an extra, which the putExtra overloads allow
            // only for a Serializable or Parcelable type.
            holder.avater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    intent.putExtra("userinfo", String.valueOf(data.get(position).getUserId()));
                    intent.putExtra("userobj", data.get(position).getCommUser());
                    context.startActivity(intent);
                }
            });
            holder.jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, JuBaoActivity.class);
                    intent.putExtra("id", String.valueOf(data.get(position).getMessageId()));
                    context.startActivity(intent);
                }
            });
            // A tap elsewhere on the row opens the detail screen with the whole Message as an
            // extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LiuYanInfoActivity.class);
                    intent.putExtra("liuyaninfo", data.get(position));
                    context.startActivity(intent);

                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return data == null ? 0 : data.size();
        }

        /**
         * Looks up every child view once per holder; onBindViewHolder reads them from these
         * fields.
         */
        public class MessageBoardHolder extends RecyclerView.ViewHolder {
            ImageView avater;
            TextView username;
            ImageView gender;
            TextView liuyanContent;
            JzvdStd videoView;
            NineGridImageView nineGridImageView;
            ImageView shoucangicon;
            ImageView dianzanicon;
            LinearLayout pinglunbox;
            ImageView pinglun_avater;
            TextView pinglun_username;
            TextView pinglun_content;
            LinearLayout pingbi;
            LinearLayout siliao;
            LinearLayout jubao;
            LinearLayout shoucangbox;
            LinearLayout dianzanbox;
            LinearLayout posibox;
            TextView positext;
            LinearLayout xinqingbox;
            LinearLayout xinqing1box;
            LinearLayout xinqing2box;
            TextView xinqing1text;
            TextView xinqing2text;
            LinearLayout yuewanbox;
            public MessageBoardHolder(View itemView) {
                super(itemView);
                avater = itemView.findViewById(R.id.liuyan_avater);
                username = itemView.findViewById(R.id.liuyan_username);
                gender = itemView.findViewById(R.id.liuyan_gender);
                liuyanContent = itemView.findViewById(R.id.liuyan_content);
                videoView = itemView.findViewById(R.id.liuyan_video_play);
                nineGridImageView = itemView.findViewById(R.id.liuyan_nineimage);
                shoucangicon = itemView.findViewById(R.id.liuyan_shoucang_icon);
                dianzanicon = itemView.findViewById(R.id.liuyan_dianzan_icon);
                pinglunbox = itemView.findViewById(R.id.liuyan_pinglun_box);
                pinglun_avater = itemView.findViewById(R.id.liuyan_pinglun_avater);
                pinglun_username = itemView.findViewById(R.id.liuyan_pinglun_username);
                pinglun_content = itemView.findViewById(R.id.liuyan_pinglun_content);
                pingbi = itemView.findViewById(R.id.liuyan_pingbi);
                siliao = itemView.findViewById(R.id.liuyan_siliao);
                jubao = itemView.findViewById(R.id.liuyan_jubao);
                shoucangbox = itemView.findViewById(R.id.liuyanshoucang_box);
                dianzanbox = itemView.findViewById(R.id.liuyan_dianzan_box);
                posibox = itemView.findViewById(R.id.liuyan_posibox);
                positext = itemView.findViewById(R.id.liuyan_posi_text);
                xinqingbox = itemView.findViewById(R.id.xinqingbox);
                xinqing1box = itemView.findViewById(R.id.xinqing1_box);
                xinqing2box = itemView.findViewById(R.id.xinqing2_box);
                xinqing1text = itemView.findViewById(R.id.xinqing1_text);
                xinqing2text = itemView.findViewById(R.id.xinqing2_text);
                yuewanbox = itemView.findViewById(R.id.liuyan_yuewanbox);
            }
        }
    }
    /**
     * When a token exists, first asks for the current user so userid can be filled. That reply is
     * asynchronous and may arrive after rows are bound. The method then loads page 1 of the
     * general list with the random flag, and paging works as in initGData but through
     * getLiuyanList.
     */
    private void initData() {
        if (!tokenUtilss.getToken().equals("")){
            retrofit.create(UserApi.class).getUserInfo(tokenUtilss.getToken()).enqueue(new Callback<Res<User>>() {
                @Override
                public void onResponse(Call<Res<User>> call, Response<Res<User>> response) {
                    if (response.body() != null && response.body().getData() != null) {
                        userid = response.body().getData().getUserId();
                    }
                }

                @Override
                public void onFailure(Call<Res<User>> call, Throwable t) {

                }
            });
        }
        Map mmap = new HashMap();
        mmap.put("pageNum", 1);
        mmap.put("pageSize", 10);
        // The token check above used the previous TokenUtilss; the requests below use this new
        // one.
        tokenUtilss = new TokenUtilss(getApplicationContext());
        LinearLayout linearLayout = (LinearLayout) View.inflate(this, R.layout.item_leavemessage_header, null);
        RecyclerView recyclerView = findViewById(R.id.liuyan_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        retrofit.create(LiuYanMessage.class).getLiuyanList(tokenUtilss.getToken(), (Integer) mmap.get("pageNum"), (Integer) mmap.get("pageSize"), random).enqueue(new Callback<Res<Page2<List<Message>>>>() {
            @Override
            public void onResponse(Call<Res<Page2<List<Message>>>> call, Response<Res<Page2<List<Message>>>> response) {
                Res body = response.body();
                System.out.println(response);
                System.out.println(body + "fffffffffffffffffffffffffffffffffffffff");
                // Unlike initGData, the reply is logged before the null check, so an empty body is
                // still printed.
                if (body == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    List list = (List) ((Page2) body.getPage()).getList();
                    MessageBoardAdapter messageBoardAdapter = new LeaveMessageActivity.MessageBoardAdapter(LeaveMessageActivity.this, list);
                    recyclerView.setAdapter(messageBoardAdapter);
                    System.out.println("11111111111111111111111111111111");
                    System.out.println(list);
                    mmap.put("total", ((Page2) body.getPage()).getTotalCount());
                    // As in initGData, any earlier pager is removed so only this load's map and
                    // adapter advance.
                    recyclerView.clearOnScrollListeners();
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            int lastVisibleItemPosition = -1;
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (layoutManager instanceof GridLayoutManager) {
                                    lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                                } else if (layoutManager instanceof LinearLayoutManager) {
                                    lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                                    int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                                    ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                                    lastVisibleItemPosition = findMax(lastPositions);
                                }
                                if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                                    System.out.println("end###############################");
                                    // Same pageSize * pageNum <= total guard as in initGData, with
                                    // its own map starting again from page 1.
                                    if ((Integer) mmap.get("pageSize") * (Integer) mmap.get("pageNum") <= (int) mmap.get("total")) {
                                        Integer pageNum = (Integer) mmap.get("pageNum");
                                        System.out.println(mmap.get("pageNum"));
                                        if (mmap.containsKey("pageNum")) {
                                            System.out.println("setvalu");
                                            mmap.put("pageNum", pageNum + 1);
                                        }
                                        Integer id = (Integer) mmap.get("pageNum");
                                        // Later pages resend the random value read at the moment
                                        // of each request, not the value used for page 1.
                                        retrofit.create(LiuYanMessage.class).getLiuyanList(tokenUtilss.getToken(), (Integer) mmap.get("pageNum"), (Integer) mmap.get("pageSize"), random).enqueue(new Callback<Res<Page2<List<Message>>>>() {
                                            @Override
                                            public void onResponse(Call<Res<Page2<List<Message>>>> call, Response<Res<Page2<List<Message>>>> response) {
                                                if (response.body() == null) return;
                                                Res<Page2<List<Message>>> body = response.body();
                                                List<Message> list = body.getPage().getList();
                                                System.out.println(list);
                                                messageBoardAdapter.addList(list);
                                            }

                                            @Override
                                            public void onFailure(Call<Res<Page2<List<Message>>>> call, Throwable t) {

                                            }
                                        });
                                    } else {
                                        ToastUtils toastUtils = new ToastUtils(getApplicationContext(), "没有更多了");
                                    }
                                }
                            }
                        }
                    });
                } else {
                    String message = body.getMessage();
                    ToastUtils toastUtils = new ToastUtils(getApplicationContext(), message);
                }
            }
            @Override
            public void onFailure(Call<Res<Page2<List<Message>>>> call, Throwable t) {
                System.out.println(t);

            }
        });
    }

    /**
     * Expects at least one entry, which a staggered grid's span count guarantees. For [7, 9, 8] it
     * returns 9; empty spans report -1 and never win over a real position.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

}
