/*
 * Lists the messages the current user has posted. onCreate looks up the empty-hint view before
 * initdata starts the request, because the response callback uses that view. initdata sends the
 * stored token to getFaBuLiuYan and then hands the result to the inner FaBuLiuYanAdapter. Each row
 * shows the author's avatar, nickname, gender icon and text, plus either a Jzvd video or a
 * nine-image grid. The row's delete button calls delLiuYan and then drops the item from the shared
 * list. onBackPressed and onPause release every Jzvd player, so playback never continues after the
 * page is hidden or closed.
 */
package com.lanvetia.diyinhao.pages.mine.fabuliuyan;

import android.content.Context;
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

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.mine.FaBuLiuYanApi;
import com.lanvetia.diyinhao.bean.FaBuLiuYan;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FaBuLiuYanActivity extends AppCompatActivity {
    /**
     * The activity uses this Retrofit instance for the list request; the inner adapter builds its
     * own instance for deletes.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.1:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    /**
     * This is the "no messages" hint, toggled only by the list response.
     */
    LinearLayout notishi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_bu_liu_yan);
        notishi = findViewById(R.id.fabuliuyan_notishi);
        initdata();
        // 设置返回事件
        initback();
    }
    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        // All videos are released before leaving, so no player keeps running after the activity
        // finishes.
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        // Releasing on pause stops playback whenever another screen covers this one.
        Jzvd.releaseAllVideos();
        super.onPause();
    }

    private void initback() {
        ImageView backview = findViewById(R.id.fabuliuyan_back);
        backview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initdata(){
        TokenUtilss tokenUtilss = new TokenUtilss(this);
        RecyclerView recyclerView = findViewById(R.id.fabuliuyan_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The token is read once, when the request is built.
        retrofit.create(FaBuLiuYanApi.class).getFaBuLiuYan(tokenUtilss.getToken()).enqueue(new Callback<Res<List<FaBuLiuYan>>>() {
            @Override
            public void onResponse(Call<Res<List<FaBuLiuYan>>> call, Response<Res<List<FaBuLiuYan>>> response) {
                // A missing body becomes null data, which is then handled the same way as an empty
                // list.
                List<FaBuLiuYan> data = response.body() == null ? null : response.body().getData();
                System.out.println(data);
                // The hint shows when data is null or has zero items, and hides as soon as there
                // is at least one message.
                if(data==null||data.size()==0){
                    notishi.setVisibility(View.VISIBLE);
                }else{
                    notishi.setVisibility(View.GONE);
                }
                // The adapter is installed even when data is null; getItemCount then reports 0, so
                // the list is just empty.
                FaBuLiuYanAdapter faBuLiuYanAdapter = new FaBuLiuYanAdapter(FaBuLiuYanActivity.this,data);
                recyclerView.setAdapter(faBuLiuYanAdapter);
            }

            // On a network failure no adapter is set, and the hint keeps whatever visibility the
            // layout gave it.
            @Override
            public void onFailure(Call<Res<List<FaBuLiuYan>>> call, Throwable t) {

            }
        });

    }

    /**
     * This is a non-static inner class, so it can reach the enclosing activity. It owns its own
     * data list, token helper and Retrofit instance for deletes.
     */
    public class FaBuLiuYanAdapter extends RecyclerView.Adapter<FaBuLiuYanAdapter.FaBuYuYinHolder>{

        Context context;
        List<FaBuLiuYan> data;
        TokenUtilss tokenUtilss;
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.1:9000/").addConverterFactory(GsonConverterFactory.create()).build();

        /**
         * One grid adapter is shared by every row. Glide loads each image URL into its cell, and
         * the generate and click overrides simply call the base behaviour.
         */
        NineGridImageViewAdapter<String> nineGridImageViewAdapter = new NineGridImageViewAdapter<String>(){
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

        public FaBuLiuYanAdapter(Context context,List<FaBuLiuYan> data){
            this.context = context;
            this.data = data;
            // The token helper is built from the application context, not the activity.
            tokenUtilss = new TokenUtilss(context.getApplicationContext());
        }
        public class FaBuYuYinHolder extends RecyclerView.ViewHolder{
            ImageView avater;
            TextView username;
            ImageView gender;
            TextView liuyanContent;
            NineGridImageView nineGridImageView;
            Jzvd videoView;
            // 删除发布的留言
            LinearLayout shanchu;

            public FaBuYuYinHolder(@NonNull View itemView) {
                super(itemView);
                avater = itemView.findViewById(R.id.liuyan_avater);
                username = itemView.findViewById(R.id.liuyan_username);
                gender = itemView.findViewById(R.id.liuyan_gender);
                liuyanContent = itemView.findViewById(R.id.liuyan_content);
                videoView = itemView.findViewById(R.id.liuyan_video_play);
                nineGridImageView = itemView.findViewById(R.id.liuyan_nineimage);
                shanchu = itemView.findViewById(R.id.liuyan_shanchu);


            }
        }

        @NonNull
        @Override
        public FaBuYuYinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FaBuYuYinHolder faBuYuYinHolder = new FaBuYuYinHolder(LayoutInflater.from(context).inflate(R.layout.item_fabuliuyan, parent, false));

            return faBuYuYinHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull FaBuYuYinHolder holder, int position) {
            // Holders are never recycled. The bind below only ever sets the video or grid view to
            // VISIBLE and never hides it, so a reused holder would keep the previous item's media
            // on screen.
            holder.setIsRecyclable(false);
            // A corner radius of 100 px, applied after CenterCrop, gives a circle for any avatar
            // up to 200 px across.
            Glide.with(context).load(data.get(position).getCommUser().getAvatar())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100)))
                        .into(holder.avater);
            holder.username.setText(data.get(position).getCommUser().getNickname());
            // Only the string "0" selects the woman icon; any other value, including null, falls
            // to the man icon.
            if ("0".equals(data.get(position).getCommUser().getGender())) {
                holder.gender.setImageResource(R.drawable.woman);
            } else {
                holder.gender.setImageResource(R.drawable.man);
            }
            holder.liuyanContent.setText(data.get(position).getText());

            // A video URL takes priority: when an item has both a video and images, only the video
            // is shown.
            if (data.get(position).getVideoUrl() != null) {
                holder.videoView.setVisibility(View.VISIBLE);
                holder.videoView.setUp(data.get(position).getVideoUrl(), "");
            } else if (data.get(position).getImageUrl() != null) {
                // The image field is a comma-separated list, so "a.jpg,b.jpg" becomes two grid
                // cells.
                List<String> images = Arrays.asList(data.get(position).getImageUrl().split(","));
                holder.nineGridImageView.setVisibility(View.VISIBLE);
                holder.nineGridImageView.setAdapter(nineGridImageViewAdapter);
                holder.nineGridImageView.setImagesData(images);
            }
            holder.shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured at bind time, and the item is looked up again at the
                    // moment of the click.
                    final FaBuLiuYan item = data.get(position);
                    retrofit.create(FaBuLiuYanApi.class).delLiuYan(tokenUtilss.getToken(),item.getMessageId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            Res res = response.body();
                            System.out.println(res);
                            // The item is removed on any server reply, whatever the body or code,
                            // and the removal uses the object, not its index.
                            data.remove(item);
                            // Rebinding every row refreshes each row's captured position, so later
                            // taps on delete match the shrunken list.
                            FaBuLiuYanAdapter.this.notifyDataSetChanged();
                        }

                        // If the request fails, the row stays in the list.
                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return data == null ? 0 : data.size();
        }

    }

}
