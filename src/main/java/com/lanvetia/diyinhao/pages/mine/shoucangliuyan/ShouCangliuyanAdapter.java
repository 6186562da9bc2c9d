/*
 * Binds a list of LiuYanShouCang entries into rows built from item_leave_message_listview2. Each
 * row shows the author's avatar, nickname, gender icon and text, plus either a video player or a
 * nine-grid of images. Click handlers on the like and collect boxes send LiuYanMessage calls
 * through one Retrofit instance, passing the token from TokenUtilss. On code 200 they flip both
 * the icon and the flag stored on the list entry, and on code 600 they start LoginActivity. Other
 * handlers open the chat, user, report or detail screens, passing ids or the entry itself as
 * extras.
 */
package com.lanvetia.diyinhao.pages.mine.shoucangliuyan;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.leavemessae.LiuYanMessage;
import com.lanvetia.diyinhao.bean.LiuYanShouCang;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;
import com.lanvetia.diyinhao.pages.leavemessage.jubao.JuBaoActivity;
import com.lanvetia.diyinhao.pages.leavemessage.leavemessageinfo.LiuYanInfo2Activity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every row uses the same layout and holder type, and the adapter reads the shared list by
 * position, both at bind time and inside every click.
 */
public class ShouCangliuyanAdapter extends RecyclerView.Adapter<ShouCangliuyanAdapter.ShouCangLiuYanHolder> {
    /**
     * Stored by reference, not copied, so the flags the click callbacks write back land in the
     * caller's own list. Binding needs every entry to have a commUser with a non-null gender.
     */
    List<LiuYanShouCang> data;
    Context context;
    /**
     * Created in the constructor from the application context. The like, collect and block
     * handlers rebuild it before each request, while the chat handler reads whatever instance is
     * current.
     */
    TokenUtilss tokenUtilss;
    /**
     * One Retrofit per adapter with a Gson converter. Each click calls create(LiuYanMessage.class)
     * to get a service proxy for that single request.
     */
    Retrofit retrofit= new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    public ShouCangliuyanAdapter(Context context,List<LiuYanShouCang> data){
        this.context=context;
        this.data=data;

        tokenUtilss = new TokenUtilss(context.getApplicationContext());
    }
    @Override
    public ShouCangliuyanAdapter.ShouCangLiuYanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. viewType
        // is ignored, since there is only one row kind.
        ShouCangLiuYanHolder holder= new ShouCangLiuYanHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_leave_message_listview2, parent, false));
        return holder;
    }

    /**
     * One instance is shared by every row's grid. onDisplayImage loads each URL string into its
     * cell with Glide, and the other two overrides just defer to the library defaults.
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
        }
    };

    @Override
    public void onBindViewHolder(final ShouCangliuyanAdapter.ShouCangLiuYanHolder holder, final int position) {

        // Stops RecyclerView from returning this holder to its pool, so the video or grid made
        // visible below is not shown again under another entry.
        holder.setIsRecyclable (false);
        // The transforms run in order: CenterCrop fills the view first, then RoundedCorners(100)
        // rounds that cropped bitmap with a 100-pixel radius.
        RequestOptions requestOptions = new RequestOptions();
        //圆角
        requestOptions=requestOptions.transform(
                new CenterCrop(),
                new RoundedCorners(100)
        );
        Glide.with(context).load(data.get(position).getCommUser().getAvatar()).apply(requestOptions).into(holder.avater);
        holder.username.setText(data.get(position).getCommUser().getNickname());
        // Only the exact string "0" selects the woman icon; any other value, including an empty
        // one, selects the man icon.
        if (data.get(position).getCommUser().getGender().equals("0")) {
            holder.gender.setImageResource(R.drawable.woman);
        } else {
            holder.gender.setImageResource(R.drawable.man);
        }
        holder.liuyanContent.setText(data.get(position).getText());

        // The video wins when an entry has both URLs, so its images are not shown. The player's
        // back, fullscreen and title controls are hidden, and setUp is given caching on and an
        // empty title.
        if(data.get(position).getVideoUrl()!=null){
            //影片
            holder.videoView.setVisibility(View.VISIBLE);
            holder.videoView.getBackButton().setVisibility(View.GONE);
            holder.videoView.getFullscreenButton().setVisibility(View.GONE);
            holder.videoView.getTitleTextView().setVisibility(View.GONE);
            //非WiFi网络下提示
            holder.videoView.setNeedShowWifiTip(true);
            //设置播放URL
            holder.videoView.setUp((String) data.get(position).getVideoUrl(), true, "");
        }else if(data.get(position).getImageUrl()!=null){
            //图片
            List<String> imageArray= Arrays.asList(data.get(position).getImageUrl().split(","));
            // The image URL field is a comma-joined list. For example, "a.jpg,b.jpg" gives two
            // cells, and "a.jpg," gives one, because split drops trailing empty strings.
            // Arrays.asList returns a fixed-size view that the grid only reads.
            holder.nineGridImageView.setVisibility(View.VISIBLE);
            holder.nineGridImageView.setAdapter(nineGridImageViewAdapter);
            holder.nineGridImageView.setImagesData(imageArray);
        }

        //设置点赞收藏icon状态
        if(data.get(position).getCurrentUserLike()==true){
            //用户点赞
            holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_se);
        }else{
            holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_unse);
        }
        if(data.get(position).getCurrentUserCollect()==true){
            //用户收藏
            holder.shoucangicon.setImageResource(R.drawable.liuyan_shoucang_se);
        }else{
            holder.shoucangicon.setImageResource(R.drawable.liuyan_shoucang_unse);
        }
        // The entry's like flag is read at tap time to choose between the cancel call and the add
        // call. The icon and the flag change only after a 200 reply, so a rejected or failed
        // request leaves both as they were. Tapping again before the reply arrives sends the same
        // request again.
        holder.dianzanbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reloading the token on each tap picks up a login made after this row was bound.
                tokenUtilss = new TokenUtilss(context.getApplicationContext());


                if(data.get(position).getCurrentUserLike()==true){
                    retrofit.create(LiuYanMessage.class)
                            .calLiuYanDianZan(tokenUtilss.getToken(),data.get(position).getMessageId())
                            .enqueue(new Callback<Res>() {
                                @Override
                                public void onResponse(Call<Res> call, Response<Res> response) {
                                    // Retrofit gives a null body for non-2xx HTTP statuses, so
                                    // those replies change nothing.
                                    if (response.body() == null) return;
                                    if (response.body().getCode()==200) {
                                        holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_unse);
                                        // Writing the flag back keeps the next tap and any later
                                        // rebind in step with the icon.
                                        data.get(position).setCurrentUserLike(false);

                                    }else if(response.body().getCode()==600){
                                        //未登录跳转登录界面
                                        context.startActivity(new Intent(context,LoginActivity.class));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Res> call, Throwable t) {
                                    // A network failure is only printed; the icon keeps its old
                                    // state.
                                    System.out.println(t);
                                }
                            });
                }else{
                    retrofit.create(LiuYanMessage.class)
                            .addLiuYanDianZan(tokenUtilss.getToken(),data.get(position).getMessageId())
                            .enqueue(new Callback<Res>() {
                                @Override
                                public void onResponse(Call<Res> call, Response<Res> response) {
                                    if (response.body() == null) return;
                                    if (response.body().getCode()==200) {
                                        holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_se);
                                        data.get(position).setCurrentUserLike(true);
                                    }else if(response.body().getCode()==600){
                                        //未登录跳转登录界面
                                        context.startActivity(new Intent(context,LoginActivity.class));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Res> call, Throwable t) {

                                }
                            });
                }

            }
        });
        // The comment area is hidden on every row here.
        holder.pinglunbox.setVisibility(View.GONE);

        //收藏
        holder.shoucangbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tokenUtilss = new TokenUtilss(context.getApplicationContext());
                // Works like the like handler, but uses calLiuYanShouCang and addLiuYanShouCang
                // with the collect flag. Cancelling does not remove the entry from data or notify
                // the adapter, so the row stays listed with the unselected icon.
                if(data.get(position).getCurrentUserCollect()==true){
                    retrofit.create(LiuYanMessage.class)
                            .calLiuYanShouCang(tokenUtilss.getToken(),data.get(position).getMessageId())
                            .enqueue(new Callback<Res>() {
                                @Override
                                public void onResponse(Call<Res> call, Response<Res> response) {
                                    if (response.body() == null) return;
                                    if (response.body().getCode()==200) {
                                        holder.shoucangicon.setImageResource(R.drawable.liuyan_shoucang_unse);
                                        data.get(position).setCurrentUserCollect(false);
                                    }else if(response.body().getCode()==600){
                                        //未登录跳转登录界面
                                        context.startActivity(new Intent(context,LoginActivity.class));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Res> call, Throwable t) {

                                }
                            });
                }else{
                    retrofit.create(LiuYanMessage.class)
                            .addLiuYanShouCang(tokenUtilss.getToken(),data.get(position).getMessageId())
                            .enqueue(new Callback<Res>() {
                                @Override
                                public void onResponse(Call<Res> call, Response<Res> response) {
                                    if (response.body() == null) return;
                                    if (response.body().getCode()==200) {
                                        holder.shoucangicon.setImageResource(R.drawable.liuyan_shoucang_se);
                                        data.get(position).setCurrentUserCollect(true);
                                    }else if(response.body().getCode()==600){
                                        //未登录跳转登录界面
                                        context.startActivity(new Intent(context,LoginActivity.class));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Res> call, Throwable t) {

                                }
                            });
                }

            }
            });
        //屏蔽
        holder.pingbi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tokenUtilss = new TokenUtilss(context.getApplicationContext());
                // Sends the entry author's userId, not the message id. On 200 it constructs a
                // ToastUtils with the notice, and the list is left unchanged.
                retrofit.create(LiuYanMessage.class)
                        .BanUser(tokenUtilss.getToken(),data.get(position).getUserId())
                        .enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) return;
                                if (response.body().getCode()==200) {
                                    new ToastUtils(context.getApplicationContext(),"已屏蔽该用户,以后将不展示此用户的信息");
                                }else if(response.body().getCode()==600){
                                    //未登录跳转登录界面
                                    context.startActivity(new Intent(context,LoginActivity.class));
                                }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {

                            }
                        });
            }
        });
        //私聊
        holder.siliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token is treated as logged out here, so LoginActivity opens without any
                // request. This uses the current tokenUtilss instance, not a freshly loaded one.
                if ("".equals(tokenUtilss.getToken())) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    Intent intent = new Intent(context, PrivateChatActivity.class);
                    // The author id goes across as a String under "userid".
                    intent.putExtra("userid", String.valueOf(data.get(position).getUserId()));
                    context.startActivity(intent);
                }
            }
        });
        //查看头像
        holder.avater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes three extras: the "shoucang" user type, the author id as a String, and
                // the commUser object. putExtra with an object requires it to be Serializable or
                // Parcelable.
                Intent intent= new Intent(context, UserInfoActivity.class);
                intent.putExtra("usertype","shoucang");
                intent.putExtra("userinfo",String.valueOf(data.get(position).getUserId()));
                intent.putExtra("userobj",data.get(position).getCommUser());
                context.startActivity(intent);
            }
        });
        //举报
        holder.jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The report screen receives the message id, not the user id, as a String under
                // "id".
                Intent intent= new Intent(context, JuBaoActivity.class);
                intent.putExtra("id",String.valueOf(data.get(position).getMessageId()));
                context.startActivity(intent);
            }
        });

        //点击跳转到留言详情页
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole entry, so it carries the like and collect flags as they stand
                // at tap time, including any changes from earlier taps.
                Intent intent = new Intent(context, LiuYanInfo2Activity.class);
                intent.putExtra("liuyaninfo", data.get(position));
                context.startActivity(intent);
            }
        });

    }

    /**
     * A null list reports zero rows instead of throwing.
     */
    @Override
    public int getItemCount() {
        if (data == null)
            return 0;

        return data.size();
    }

    /**
     * Holds the row's views, looked up once per holder so binding does no id searches.
     */
    public class ShouCangLiuYanHolder extends RecyclerView.ViewHolder {
        ImageView avater;
        TextView username;
        ImageView gender;
        TextView liuyanContent;
        StandardGSYVideoPlayer videoView;
        NineGridImageView nineGridImageView;
        ImageView shoucangicon;
        ImageView dianzanicon;
        LinearLayout pinglunbox;
        ImageView pinglun_avater; //评论头像
        TextView pinglun_username;//评论用户名
        TextView pinglun_content;//评论内容
        LinearLayout pingbi;//屏蔽
        LinearLayout siliao;//私聊
        LinearLayout jubao;//举报
        LinearLayout shoucangbox;
        LinearLayout dianzanbox;
        /**
         * Each cast assumes the view with that id in the layout has the matching widget type; a
         * mismatch throws ClassCastException when the row is created.
         */
        public ShouCangLiuYanHolder(View itemView) {
            super(itemView);
            avater=(ImageView)itemView.findViewById(R.id.liuyan_avater);
            username=(TextView)itemView.findViewById(R.id.liuyan_username);
            gender=(ImageView)itemView.findViewById(R.id.liuyan_gender);
            liuyanContent=(TextView)itemView.findViewById(R.id.liuyan_content);
            videoView = (StandardGSYVideoPlayer) itemView.findViewById(R.id.liuyan_video_play);
            nineGridImageView = (NineGridImageView) itemView.findViewById(R.id.liuyan_nineimage);
            shoucangicon=(ImageView)itemView.findViewById(R.id.liuyan_shoucang_icon);
            dianzanicon=(ImageView)itemView.findViewById(R.id.liuyan_dianzan_icon);
            pinglunbox=(LinearLayout)itemView.findViewById(R.id.liuyan_pinglun_box);
            pinglun_avater=(ImageView) itemView.findViewById(R.id.liuyan_pinglun_avater);
            pinglun_username=(TextView) itemView.findViewById(R.id.liuyan_pinglun_username);
            pinglun_content=(TextView) itemView.findViewById(R.id.liuyan_pinglun_content);
            pingbi=(LinearLayout) itemView.findViewById(R.id.liuyan_pingbi);
            siliao=(LinearLayout) itemView.findViewById(R.id.liuyan_siliao);
            jubao=(LinearLayout) itemView.findViewById(R.id.liuyan_jubao);
            shoucangbox=(LinearLayout)itemView.findViewById(R.id.liuyanshoucang_box);
            dianzanbox=(LinearLayout)itemView.findViewById(R.id.liuyan_dianzan_box);
        }
    }
}
