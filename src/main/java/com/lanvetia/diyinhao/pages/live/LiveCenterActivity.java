/*
 * Hub screen for a user's live streaming. initView binds the views and the click handlers for
 * settings, the authentication form, starting a live and searching managers. initData requests the
 * user's live status, showing one of four status boxes, and the user's manager list, which fills a
 * RecyclerView. initData runs in onCreate and again in every onResume, so on first launch both
 * requests are sent twice, and returning from another screen refreshes both. Starting a live first
 * requires all four permissions in perms. It then opens StartLiveActivity only when the first
 * entry of the user's live info has a non-empty video URL; otherwise it sends the user to
 * settings.
 */
package com.lanvetia.diyinhao.pages.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.LiveStatus;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.live.LiveListData;
import com.lanvetia.diyinhao.bean.live.ManagerBean;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LiveCenterActivity extends AppCompatActivity {
    RelativeLayout weirenzheng;
    RelativeLayout yirenzheng;
    RelativeLayout renzhengzhong;
    LinearLayout livesetting;
    LinearLayout shenqingbtn;
    LinearLayout livestart;
    /**
     * Created in onCreate before any request is made; every call in this screen sends getToken as
     * its first argument.
     */
    TokenUtilss tokenUtilss;
    RecyclerView recyclerView;
    EditText input;
    /**
     * Mirrors the search box through its TextWatcher. It stays null until the first edit, which is
     * why the search handler checks for null as well as for "".
     */
    String search_text;
    LinearLayout btn;
    RelativeLayout jinbo;
    /**
     * EasyPermissions.hasPermissions is true only when every one of these four is granted;
     * requestPermissions asks for all of them together.
     */
    String[] perms = {Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_center);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        // initView must run before initData because the status callback toggles the boxes that
        // initView looks up.
        initback();
        initView();
        initData();
    }

    private void initback() {
        findViewById(R.id.livecenter_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the status boxes and the manager list each time the screen comes back to the
        // front, for example after LiveAutnActivity or LiveSttingActivity finishes.
        initData();
    }

    private void initData() {
        retrofit.create(LiveApi.class).getlivejinbo(tokenUtilss.getToken())
                .enqueue(new Callback<Res<LiveStatus>>() {
                    @Override
                    public void onResponse(Call<Res<LiveStatus>> call, Response<Res<LiveStatus>> response) {
                        // Without data, no branch runs and the boxes keep the visibility the
                        // layout gives them.
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        LiveStatus data = response.body().getData();
                        System.out.println(data);
                        // Branch order decides which box wins. status "0" is tested before
                        // is_open, so it overrides a ban. is_open -1 is tested before status "2",
                        // and so is is_open 1. Example: status "2" with is_open 1 shows the banned
                        // box, not the authenticated one. Status "1" with is_open 0 matches no
                        // branch and changes nothing.
                        if("0".equals(data.getStatus())){
                            // 认证中
                            weirenzheng.setVisibility(View.GONE);
                            yirenzheng.setVisibility(View.GONE);
                            jinbo.setVisibility(View.GONE);
                            renzhengzhong.setVisibility(View.VISIBLE);
                        }else if(data.getIs_open()==-1){
                            // 未认证
                            weirenzheng.setVisibility(View.VISIBLE);
                            yirenzheng.setVisibility(View.GONE);
                            jinbo.setVisibility(View.GONE);
                            renzhengzhong.setVisibility(View.GONE);
                        }else if(data.getIs_open().equals(1)){
                            // 已禁播
                            weirenzheng.setVisibility(View.GONE);
                            yirenzheng.setVisibility(View.GONE);
                            jinbo.setVisibility(View.VISIBLE);
                            renzhengzhong.setVisibility(View.GONE);
                        }else if("2".equals(data.getStatus())){
                            // 已认证
                            weirenzheng.setVisibility(View.GONE);
                            yirenzheng.setVisibility(View.VISIBLE);
                            jinbo.setVisibility(View.GONE);
                            renzhengzhong.setVisibility(View.GONE);
                        }else if("0".equals(data.getStatus())){
                            weirenzheng.setVisibility(View.GONE);
                            yirenzheng.setVisibility(View.GONE);
                            jinbo.setVisibility(View.GONE);
                            renzhengzhong.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<LiveStatus>> call, Throwable t) {

                    }
                });
        // The RecyclerView is looked up again and given a new adapter on every call, so each
        // resume rebuilds the list from fresh server data.
        recyclerView = findViewById(R.id.livecenter_manager_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        retrofit.create(LiveApi.class).getManagerList(tokenUtilss.getToken()).enqueue(new Callback<Res<List<ManagerBean>>>() {
            @Override
            public void onResponse(Call<Res<List<ManagerBean>>> call, Response<Res<List<ManagerBean>>> response) {
                if (response.body() == null) {
                    return;
                }
                System.out.println(response.body().getData());
                List<ManagerBean> data=response.body().getData();
                // The adapter keeps the response's own list object, so its removals change that
                // list directly.
                ManagerListAdapter managerListAdapter=new ManagerListAdapter(LiveCenterActivity.this,data);
                recyclerView.setAdapter(managerListAdapter);
            }

            @Override
            public void onFailure(Call<Res<List<ManagerBean>>> call, Throwable t) {

            }
        });

    }

    private void initView() {
        livesetting = findViewById(R.id.livecenter_livesetting);
        livesetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiveCenterActivity.this, LiveSttingActivity.class);
                startActivity(intent);
            }
        });
        jinbo=findViewById(R.id.live_fengjinbox);
        weirenzheng = findViewById(R.id.live_wei_box);
        yirenzheng = findViewById(R.id.live_yirenzheng);
        renzhengzhong = findViewById(R.id.live_renzhengzhong_box);
        shenqingbtn = findViewById(R.id.live_center_shenqing);
        shenqingbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(LiveCenterActivity.this, LiveAutnActivity.class);
                startActivity(intent);
            }
        });
        livestart = findViewById(R.id.livecenter_openlive);
        livestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("ggggg");
                // The request below is sent only when all permissions are already granted.
                // Otherwise the click asks for them with request code 1 and goes no further.
                if (EasyPermissions.hasPermissions(LiveCenterActivity.this, perms)) {
                    System.out.println("quanxian22222222222222222222222222");
                    retrofit.create(LiveApi.class).getliveinfo2(tokenUtilss.getToken()).enqueue(new Callback<Res<List<LiveListData>>>() {
                        @Override
                        public void onResponse(Call<Res<List<LiveListData>>> call, Response<Res<List<LiveListData>>> response) {
                            if (response.body() == null) return;
                            System.out.println(response.body());
                            if (response.body() == null || response.body().getData() == null) {
                                return;
                            }
                            // Only the first entry is checked. Example: an empty list, or a first
                            // entry whose videoUrl is null or "", toasts and opens
                            // LiveSttingActivity instead of StartLiveActivity.
                            if(response.body().getData().size()!=0&&response.body().getData().get(0).getVideoUrl()!=null&&!response.body().getData().get(0).getVideoUrl().equals("")){
                                Intent intent = new Intent(LiveCenterActivity.this, StartLiveActivity.class);
                                startActivity(intent);
                            }else{
                                new ToastUtils(getApplicationContext(),"请先提交视频");
                                Intent intent = new Intent(LiveCenterActivity.this, LiveSttingActivity.class);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Call<Res<List<LiveListData>>> call, Throwable t) {

                        }
                    });
                } else {
                    EasyPermissions.requestPermissions(LiveCenterActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }
            }

        });
        input = findViewById(R.id.livecenter_input);
        btn = findViewById(R.id.livecenter_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search is refused while the text is null (never edited) or exactly empty. Any
                // other text, including spaces, is passed to ManagerResultActivity as the "text"
                // extra.
                if (search_text != null && !search_text.equals("")) {
                    Intent intent = new Intent(LiveCenterActivity.this, ManagerResultActivity.class);
                    intent.putExtra("text", search_text);
                    startActivity(intent);
                } else {
                    new ToastUtils(getApplicationContext(), "搜索内容不能为空");
                }
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Takes the whole current text on each change, so search_text always equals the
                // box contents.
                search_text = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Although declared after the methods, this instance-field initializer runs when the activity
     * is constructed, before onCreate, so initData and the click handlers can use it.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Lists the managers returned by getManagerList. Each row shows an avatar and a nickname and
     * has a button that sends calManager for that user.
     */
    private class ManagerListAdapter extends RecyclerView.Adapter<ManagerListAdapter.Holder> {
        List<ManagerBean> data;
        Context context;

        public ManagerListAdapter(Context context, List<ManagerBean> data) {
            this.data = data;
            this.context = context;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_manager2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            System.out.println(data.get(position).getAvatar());
            // CenterCrop fills the view, then a 500-pixel corner radius rounds it. For avatar
            // views up to 1000 pixels across, that makes the image a circle.
            Glide.with(context).load(data.get(position).getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500))).into(holder.imageView);
            holder.username.setText(data.get(position).getNickname());
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The item is read at click time from the position captured when the row was
                    // bound. notifyDataSetChanged rebinds every row after a removal, so that
                    // position is refreshed.
                    final ManagerBean item = data.get(position);
                    retrofit.create(LiveApi.class).calManager(tokenUtilss.getToken(), item.getUserId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            // Only code 200 removes the row. Other codes and failures leave the
                            // list unchanged and give no feedback.
                            if (response.body().getCode() == 200) {
                                // Removes by object, using ManagerBean's equals, so the first
                                // equal element in the shared list is dropped.
                                data.remove(item);
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the server sent no data, so an empty list shows no rows instead of
            // failing.
            return data == null ? 0 : data.size();
        }

        /**
         * Caches the avatar, nickname and action button of one item_manager2 row so that binding
         * does not look them up again.
         */
        public class Holder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView username;
            LinearLayout btn;

            public Holder(View view) {
                super(view);
                imageView = view.findViewById(R.id.item2_image);
                username = view.findViewById(R.id.item2_username);
                btn = view.findViewById(R.id.item2_addmanager);
            }
        }
    }


}
