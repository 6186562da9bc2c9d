/*
 * A RecyclerView adapter for a user's posted messages. Each row shows the author's avatar,
 * nickname, gender icon and text, plus either a GSY video player or a nine-image grid. Rows are
 * bound straight from the shared data list passed to the constructor. Each row's delete button
 * sends the stored token and the message id to delLiuYan; once a reply comes back, the item is
 * removed from that same list and every row is rebound. The adapter builds its own Retrofit
 * instance and token helper for those delete calls.
 */
package com.lanvetia.diyinhao.pages.mine.fabuliuyan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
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

public class FaBuLiuYanAdapter extends RecyclerView.Adapter<FaBuLiuYanAdapter.FaBuYuYinHolder> {
    Context context;
    List<FaBuLiuYan> data;
    TokenUtilss tokenUtilss;
    /**
     * This Retrofit instance is built once per adapter and reused for every delete request.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.1:9000/").addConverterFactory(GsonConverterFactory.create()).build();

    /**
     * One grid adapter is shared by all rows. Glide loads each URL into its cell, and the other
     * two overrides only call the base behaviour.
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
        // Only the application context is kept for token access; the given context is used for
        // inflating rows and for Glide.
        tokenUtilss = new TokenUtilss(context.getApplicationContext());
    }
    public class FaBuYuYinHolder extends RecyclerView.ViewHolder{
        ImageView avater;
        TextView username;
        ImageView gender;
        TextView liuyanContent;
        StandardGSYVideoPlayer videoView;
        NineGridImageView nineGridImageView;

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
        // Holders are kept out of the reuse pool. The bind only sets the video or grid view to
        // VISIBLE and never hides it, so a reused holder would show stale media from another item.
        holder.setIsRecyclable(false);
        // A 100 px corner radius after CenterCrop turns avatars of up to 200 px into circles.
        Glide.with(context).load(data.get(position).getCommUser().getAvatar())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100)))
                    .into(holder.avater);
        holder.username.setText(data.get(position).getCommUser().getNickname());
        // Only the exact string "0" selects the woman icon; every other value, including null,
        // shows the man icon.
        if ("0".equals(data.get(position).getCommUser().getGender())) {
            holder.gender.setImageResource(R.drawable.woman);
        } else {
            holder.gender.setImageResource(R.drawable.man);
        }
        holder.liuyanContent.setText(data.get(position).getText());

        // When an item has both a video URL and image URLs, only the video is shown.
        if (data.get(position).getVideoUrl() != null) {
            holder.videoView.setVisibility(View.VISIBLE);
            // The back, fullscreen and title controls are hidden, so the player acts as an inline
            // preview inside the row.
            holder.videoView.getBackButton().setVisibility(View.GONE);
            holder.videoView.getFullscreenButton().setVisibility(View.GONE);
            holder.videoView.getTitleTextView().setVisibility(View.GONE);
            holder.videoView.setNeedShowWifiTip(true);
            // In GSYVideoPlayer's setUp, the second argument turns on caching while the video
            // plays; the title is left empty.
            holder.videoView.setUp(data.get(position).getVideoUrl(), true, "");
        } else if (data.get(position).getImageUrl() != null) {
            // Splitting on commas turns "a.jpg,b.jpg,c.jpg" into three grid images.
            List<String> images = Arrays.asList(data.get(position).getImageUrl().split(","));
            holder.nineGridImageView.setVisibility(View.VISIBLE);
            holder.nineGridImageView.setAdapter(nineGridImageViewAdapter);
            holder.nineGridImageView.setImagesData(images);
        }
        holder.shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up by the position captured at bind time; the full rebind
                // after each delete keeps that position in step with the list.
                final FaBuLiuYan item = data.get(position);
                retrofit.create(FaBuLiuYanApi.class).delLiuYan(tokenUtilss.getToken(),item.getMessageId()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        Res res = response.body();
                        System.out.println(res);
                        // The item is removed whenever a reply arrives, regardless of the body or
                        // code, and it is matched by object rather than by index.
                        data.remove(item);
                        // A full rebind is needed so that every row's captured position matches
                        // the shortened list.
                        FaBuLiuYanAdapter.this.notifyDataSetChanged();
                    }

                    // If the network fails, the item stays in the list.
                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

}
