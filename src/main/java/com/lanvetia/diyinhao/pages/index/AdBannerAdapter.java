/*
 * Binds a list of AdBanner items to banner cells and loads each image through Glide,
 * center-cropped with 10-pixel rounded corners. Tapping a cell opens WebViewActivity when the item
 * has a usable link URL. Otherwise it opens ArticleActivity for the item's article id, and it does
 * nothing when neither is usable. The context passed to the constructor is used both to inflate
 * cells and to start those activities.
 */
package com.lanvetia.diyinhao.pages.index;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.AdBanner;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;

import java.util.List;

public class AdBannerAdapter extends RecyclerView.Adapter<AdBannerAdapter.CityBannerHolder> {

    Context context;
    /**
     * Backing list shared with the caller; a null list yields zero items in getItemCount instead
     * of an exception.
     */
    List<AdBanner> data;

    public AdBannerAdapter(Context context, List<AdBanner> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public CityBannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdBannerAdapter.CityBannerHolder(LayoutInflater.from(context).inflate(R.layout.item_ad_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityBannerHolder holder, int position) {

        Glide.with(context).load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(holder.imageView);

        // The listener reads data.get(position) with the position captured at bind time, so the
        // list must not be reordered or shrunk without rebinding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println(data.get(position));
                // A link counts as usable only when it is non-null, not the literal text "null"
                // and not empty. Example: linkUrl "null" with articleId "42" skips this branch and
                // opens article 42.
                if(data.get(position).getLinkUrl()!= null && !data.get(position).getLinkUrl().equals("null") && !data.get(position).getLinkUrl().equals("")){
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url",data.get(position).getLinkUrl());
                    context.startActivity(intent);
                }else {
                    // The article branch rejects null and the literal "null" but not an empty id.
                    // ArticleActivity receives type "free" and the id under "articleid".
                    if( data.get(position).getArticleId() != null && !data.get(position).getArticleId().equals("null")) {
                        System.out.println("fffffffffvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv");
                        Intent intent = new Intent(context, ArticleActivity.class);
                        intent.putExtra("type","free");
                        intent.putExtra("articleid",data.get(position).getArticleId());
                        context.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class CityBannerHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView playicon;

        public CityBannerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.citybanner_image);
            playicon = itemView.findViewById(R.id.citybanner_playicon);
        }
    }
}
