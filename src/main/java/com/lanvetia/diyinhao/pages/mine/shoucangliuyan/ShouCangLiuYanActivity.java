/*
 * Shows the current user's collected messages as a list in which each row can be liked, collected,
 * blocked, messaged, reported or opened. onCreate prepares the token helper and the notishi view,
 * then initList requests the list with the stored token through Retrofit. When the reply arrives,
 * it toggles notishi and attaches a ShouCangliuyanAdapter built from the returned data. The
 * adapter binds each LiuYanShouCang to an inflated row and wires the row's boxes to further
 * Retrofit calls or to other activities. Like and collect replies update both the icon and the
 * item's own flag, so the next tap sends the opposite request.
 */
package com.lanvetia.diyinhao.pages.mine.shoucangliuyan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.leavemessae.LiuYanMessage;
import com.lanvetia.diyinhao.bean.LiuYanShouCang;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;
import com.lanvetia.diyinhao.pages.checkimage.PreImageActivity;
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
 * Activity that owns the list screen; its Retrofit instance is used only by initList, while the
 * adapter builds its own.
 */
public class ShouCangLiuYanActivity extends AppCompatActivity {
    /**
     * The Gson converter turns each JSON reply into the Res wrapper whose getData holds the list.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Empty-state view, shown only when the reply carries a null or empty list.
     */
    LinearLayout notishi;
    TokenUtilss tokenUtilss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_cang_liu_yan);
        // Must be created before initList runs, because the request reads the token from it; the
        // application context is passed so the helper does not hold the activity.
        tokenUtilss = new TokenUtilss(getApplicationContext());
        notishi = findViewById(R.id.shoucangliuyan_notishi);
        // The back button only calls finish, so the order of these two calls does not matter; the
        // list request is asynchronous and returns immediately.
        initback();
        initList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops any Jzvd player started by a row so playback does not continue after leaving the
        // screen.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also runs when a row opens another activity, so a video playing in a row stops whenever
        // this screen leaves the foreground.
        JzvdStd.releaseAllVideos();

    }

    private void initList() {
        RecyclerView recyclerView = findViewById(R.id.shoucangliuyan_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Until this asynchronous call answers, the RecyclerView has no adapter and shows nothing;
        // on Android, Retrofit delivers the callback on the main thread, so the views can be
        // touched directly inside it.
        retrofit.create(LiuYanMessage.class).getshoucang(tokenUtilss.getToken()).enqueue(new Callback<Res<List<LiuYanShouCang>>>() {
            @Override
            public void onResponse(Call<Res<List<LiuYanShouCang>>> call, Response<Res<List<LiuYanShouCang>>> response) {
                // Retrofit leaves the body null for non-success HTTP statuses, and in that case no
                // adapter is set and notishi keeps its layout visibility.
                if (response.body() == null) {
                    return;
                }
                // getData may be null, and the adapter accepts that because getItemCount counts
                // null as zero rows.
                List<LiuYanShouCang> data = response.body().getData();
                System.out.println(data);
                // Example: an empty list makes notishi VISIBLE while an adapter with zero rows is
                // still attached below; a list of three items hides notishi and shows three rows.
                if (data == null || data.size() == 0) {
                    notishi.setVisibility(View.VISIBLE);
                } else {
                    notishi.setVisibility(View.GONE);
                }
                ShouCangliuyanAdapter shouCangliuyanAdapter = new ShouCangliuyanAdapter(ShouCangLiuYanActivity.this, data);
                recyclerView.setAdapter(shouCangliuyanAdapter);
            }

            // Network or parsing failures are ignored, leaving the list without an adapter.
            @Override
            public void onFailure(Call<Res<List<LiuYanShouCang>>> call, Throwable t) {

            }
        });
    }

    private void initback() {
        ImageView back = findViewById(R.id.shoucangliuyan_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Inner adapter that binds each LiuYanShouCang to a row; the given context is used to inflate
     * rows, load images and start activities.
     */
    public class ShouCangliuyanAdapter extends RecyclerView.Adapter<ShouCangliuyanAdapter.ShouCangLiuYanHolder> {
        Context context;
        List<LiuYanShouCang> data;
        /**
         * A second Retrofit instance, used by the like, collect and BanUser calls made from rows.
         */
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://203.0.113.10:9000/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        TokenUtilss tokenUtilss;

        public ShouCangliuyanAdapter(Context context, List<LiuYanShouCang> data) {
            this.context = context;
            this.data = data;
            // Uses the application context, like the activity does.
            tokenUtilss = new TokenUtilss(context.getApplicationContext());
        }

        /**
         * Caches every view of item_leave_message_listview2 once, so binding does not repeat the
         * lookups.
         */
        public class ShouCangLiuYanHolder extends RecyclerView.ViewHolder {
            ImageView avater;
            TextView username;
            ImageView gender;
            TextView liuyanContent;
            JzvdStd videoView;
            NineGridImageView nineGridImageView;
            ImageView shoucangicon;
            ImageView dianzanicon;

            /**
             * The pinglunbox group is hidden on every bind, so it never shows on this screen.
             */
            LinearLayout pinglunbox;
            ImageView pinglun_avater;
            TextView pinglun_username;
            TextView pinglun_content;

            LinearLayout pingbi;
            LinearLayout siliao;
            LinearLayout jubao;

            LinearLayout shoucangbox;
            LinearLayout dianzanbox;

            public ShouCangLiuYanHolder(@NonNull View itemView) {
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
            }
        }

        @NonNull
        @Override
        public ShouCangLiuYanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView adds the row to the parent itself.
            return new ShouCangliuyanAdapter
                    .ShouCangLiuYanHolder(LayoutInflater.from(context).inflate(R.layout.item_leave_message_listview2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ShouCangLiuYanHolder holder, int position) {
            // With recycling turned off for this holder, a row whose video or image grid was made
            // visible is not reused for a different item, so that visibility cannot leak into
            // another row.
            holder.setIsRecyclable(false);


            // CenterCrop fills the square first, then RoundedCorners with a radius of 100 pixels
            // rounds it.
            Glide.with(context)
                    .load(data.get(position).getCommUser().getAvatar())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100)))
                    .into(holder.avater);

            holder.username.setText(data.get(position).getCommUser().getNickname());
            // A gender of exactly "0" shows the woman drawable; every other value, including "1"
            // or "2", shows the man drawable.
            if (data.get(position).getCommUser().getGender().equals("0")) {
                holder.gender.setImageResource(R.drawable.woman);
            } else {
                holder.gender.setImageResource(R.drawable.man);
            }

            holder.liuyanContent.setText(data.get(position).getText());

            // A video takes precedence: when both a video URL and image URLs are present, only the
            // video is shown; the empty second argument is the player title.
            if (data.get(position).getVideoUrl() != null) {
                holder.videoView.setVisibility(View.VISIBLE);


                holder.videoView.setUp((String) data.get(position).getVideoUrl(), "");


            } else if (data.get(position).getImageUrl() != null) {

                // The image field holds comma-separated URLs, for example "a.jpg,b.jpg" becomes a
                // two-element list shown in the grid.
                List list = Arrays.asList(data.get(position).getImageUrl().split(","));
                holder.nineGridImageView.setVisibility(View.VISIBLE);
                holder.nineGridImageView.setAdapter(nineGridImageViewAdapter);
                holder.nineGridImageView.setImagesData(list);


            }


            // The initial like and collect icons come from the flags the server sent for the
            // current user.
            if (data.get(position).getCurrentUserLike()) {
                holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_se);
            } else {
                holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_unse);
            }

            if (data.get(position).getCurrentUserCollect()) {
                holder.shoucangicon.setImageResource(R.drawable.liuyan_shoucang_se);
            } else {
                holder.shoucangicon.setImageResource(R.drawable.liuyan_shoucang_unse);
            }

            // Like toggle: the flag is read at tap time, so the request matches the row's current
            // state rather than its state when it was bound.
            holder.dianzanbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The token helper is rebuilt on each tap, so a token stored after a later
                    // login is picked up.
                    tokenUtilss = new TokenUtilss(context.getApplicationContext());
                    if (data.get(position).getCurrentUserLike()) {
                        // Already liked, so this sends the cancel request for the message id.
                        retrofit.create(LiuYanMessage.class).calLiuYanDianZan(tokenUtilss.getToken(), data.get(position).getMessageId()).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) {
                                    return;
                                }
                                // Code 200 flips the icon and the flag to unliked; 600 opens
                                // LoginActivity; any other code leaves the row unchanged.
                                if (response.body().getCode() == 200) {
                                    holder.dianzanicon.setImageResource(R.drawable.liuyan_zan_unse);
                                    data.get(position).setCurrentUserLike(false);
                                } else if (response.body().getCode() == 600) {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                }

                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {
                                // Failures only print the throwable; the icon and flag stay as
                                // they were.
                                System.out.println(t);
                            }
                        });

                    } else {
                        // Not yet liked, so this sends the add request; the flag is only set after
                        // a 200 reply, so a failed request can simply be tapped again.
                        retrofit.create(LiuYanMessage.class).addLiuYanDianZan(tokenUtilss.getToken(), data.get(position).getMessageId()).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) {
                                    return;
                                }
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

            // Hidden here rather than in the layout, because the same row layout is shared.
            holder.pinglunbox.setVisibility(View.GONE);


            // Collect toggle, using the same pattern as the like box: the cancel or add request is
            // chosen from the current flag, and the icon and flag change only on code 200.
            holder.shoucangbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tokenUtilss = new TokenUtilss(context.getApplicationContext());
                    if (data.get(position).getCurrentUserCollect()) {
                        // Cancelling a collection here only swaps the icon and the flag; the row
                        // stays in the list until the screen is loaded again.
                        retrofit.create(LiuYanMessage.class).calLiuYanShouCang(tokenUtilss.getToken(), data.get(position).getMessageId()).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) {
                                    return;
                                }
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
                                if (response.body() == null) {
                                    return;
                                }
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


            // Sends the message author's user id to BanUser; on code 200 a toast is shown, but the
            // row remains visible in this list.
            holder.pingbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tokenUtilss = new TokenUtilss(context.getApplicationContext());
                    retrofit.create(LiuYanMessage.class).BanUser(tokenUtilss.getToken(), data.get(position).getUserId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            if (response.body().getCode() == 200) {
                                new ToastUtils(context.getApplicationContext(), "已屏蔽该用户,以后将不展示此用户的信息");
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

            holder.siliao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the adapter's tokenUtilss field; when getToken returns an empty string
                    // the user is sent to LoginActivity instead of the chat.
                    if ("".equals(tokenUtilss.getToken())) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(context, PrivateChatActivity.class);
                        // The user id is passed as a String extra together with the nickname, so
                        // the chat screen has both.
                        intent.putExtra("userid", String.valueOf(data.get(position).getUserId()));
                        intent.putExtra("username", data.get(position).getCommUser().getNickname());
                        context.startActivity(intent);
                    }
                }
            });

            holder.avater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    // The extras carry a fixed usertype of "shoucang", the user id as a String and
                    // the CommUser object itself; putExtra accepts the object only because it is
                    // Serializable or Parcelable.
                    intent.putExtra("usertype", "shoucang");
                    intent.putExtra("userinfo", String.valueOf(data.get(position).getUserId()));
                    intent.putExtra("userobj", data.get(position).getCommUser());
                    context.startActivity(intent);
                }
            });


            holder.jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, JuBaoActivity.class);
                    // The message id is passed as a String under the key "id".
                    intent.putExtra("id", String.valueOf(data.get(position).getMessageId()));
                    context.startActivity(intent);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LiuYanInfo2Activity.class);
                    // The whole LiuYanShouCang is passed as an extra, so the detail screen needs
                    // no further lookup; this compiles only if the type is Serializable or
                    // Parcelable.
                    intent.putExtra("liuyaninfo", data.get(position));
                    context.startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, which covers the case where the reply had no data.
            return data == null ? 0 : data.size();
        }


        /**
         * One grid adapter is shared by every row; it is created along with the
         * ShouCangliuyanAdapter, so it already exists when onBindViewHolder assigns it.
         */
        NineGridImageViewAdapter<String> nineGridImageViewAdapter = new NineGridImageViewAdapter<String>() {

            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                // Each grid cell loads its URL string as given, with no crop or resize options.
                Glide.with(context)
                        .load(s)
                        .into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                // Keeps the library's default cell ImageView.
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<String> list) {
                // After the library's own handling, the tapped URL is passed to PreImageActivity,
                // where index points into the list split from the comma-separated field.
                super.onItemImageClick(context, index, list);
                Intent intent = new Intent(context, PreImageActivity.class);
                intent.putExtra("url", list.get(index));
                context.startActivity(intent);
            }
        };

    }
}
