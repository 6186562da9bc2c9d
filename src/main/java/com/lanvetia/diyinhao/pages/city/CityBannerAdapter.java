/*
 * Renders banner cells that are either a city video, marked with a play icon, or a plain banner
 * image, and sends taps to the video player, a web page or an article. Each entry carries a video
 * part and a banner part. Binding picks the image by which part is present, while the click
 * handler picks its target by position and treats position 0 as the video.
 */
package com.lanvetia.diyinhao.pages.city;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.CityVideoBanner;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.lanvetia.diyinhao.pages.cityvideo.CityVideoActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;

import java.util.List;

public class CityBannerAdapter extends  RecyclerView.Adapter<CityBannerAdapter.CityBannerHolder> {
    Context context;
    List<CityVideoBanner> data;
    public CityBannerAdapter(Context context, List<CityVideoBanner> data){
        this.context =context;
        this.data= data;
    }
    @NonNull
    @Override
    public CityBannerAdapter.CityBannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityBannerHolder(LayoutInflater.from(context).inflate(R.layout.item_city_banner,parent,false));
    }

    /**
     * Both branches set the play icon's visibility because holders are recycled: a holder that
     * showed a video must hide the icon when it is rebound to a plain banner.
     */
    @Override
    public void onBindViewHolder(@NonNull CityBannerAdapter.CityBannerHolder holder, int position) {
        //判定是哪个
        if (data.get(position).getCityVideoBanner()!=null){
        //    视频有东西
            Glide.with(context).load(data.get(position).getCityVideoBanner().getImageUrl()).apply(RequestOptions.
                    bitmapTransform(new MultiTransformation(new CenterCrop(),new RoundedCorners(10)))).into(holder.imageView);
            //显示播放
            holder.playicon.setVisibility(View.VISIBLE);
        }else {
            holder.playicon.setVisibility(View.GONE);
            Glide.with(context).load(data.get(position).getBanner().getImageUrl()).apply(RequestOptions.
                    bitmapTransform(new MultiTransformation(new CenterCrop(),new RoundedCorners(10)))).into(holder.imageView);
        }
        // The tap target depends only on position, not on which part was present at bind time.
        // Position 0 needs a video part and every other position needs a banner part, or the
        // getters are called on null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //第一条是视频
                if (position==0){
                    //跳转
                    Intent intent=new Intent(context,CityVideoActivity.class);
                    // The numeric video id is sent as a string under "id".
                    intent.putExtra("id",String.valueOf(data.get(position).getCityVideoBanner().getVideoId()));
                    context.startActivity(intent);
                    System.out.println(data.get(position));
                }else {
                    //其余条目
                    System.out.println("fffffffff"+String.valueOf(data.get(position)));
                    // A link wins over an article id. "".equals rules out empty strings; a null
                    // link passes the first test but fails the null check, so control falls
                    // through to the article-id test. With neither a link nor an id, the tap does
                    // nothing.
                    if (!"".equals(data.get(position).getBanner().getLinkUrl())&&data.get(position).getBanner().getLinkUrl() !=null){
                        context.startActivity(new Intent(context, WebViewActivity.class).
                                putExtra("url",(String) data.get(position).getBanner().getLinkUrl()));
                    }else if (data.get(position).getBanner().getArticleId()!=null){
                        Intent intent =new Intent(context, ArticleActivity.class);
                        // Same "free" type and "articleid" key as the scenery card's tap, so both
                        // open an article by id the same way.
                        intent.putExtra("type","free");
                        intent.putExtra("articleid",data.get(position).getBanner().getArticleId());
                        context.startActivity(intent);
                    }
                }
            }
        });
        //照片圆角
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public class CityBannerHolder extends RecyclerView.ViewHolder {
        ImageView imageView,playicon;

        public CityBannerHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.citybanner_image);
            playicon=itemView.findViewById(R.id.citybanner_playicon);
        }
    }
}
