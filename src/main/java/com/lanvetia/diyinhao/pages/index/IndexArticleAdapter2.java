/*
 * Shows recommended TuiJian items in the same cell layout as the plain index list, each wrapping
 * either a home article or a city article chosen by its type. Binding and tapping both branch on
 * type: "home" uses getHomeArtcleContent and sends type "index" to ArticleActivity, and any other
 * value uses getCityArtcleContent and sends type "city". Before opening the article, a tap sets
 * the IsIndexRe flag through LocationUtil. IndexArticleFragment checks that flag in onResume and,
 * when it is set, clears it and keeps the current list instead of reloading.
 */
package com.lanvetia.diyinhao.pages.index;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.TuiJian;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import java.util.List;

public class IndexArticleAdapter2 extends RecyclerView.Adapter<IndexArticleAdapter2.Holder> {

    List<TuiJian> data;

    Context context;
    LocationUtil locationUtil;

    public IndexArticleAdapter2(Context context, List<TuiJian> data) {
        this.context = context;
        this.data = data;
        // LocationUtil is built from the application context rather than the context passed in.
        locationUtil = new LocationUtil(context.getApplicationContext());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.item_water_pub, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getType() must be non-null here. Only the exact text "home" picks the home
                // branch; every other value, including an empty one, is treated as a city article.
                if (data.get(position).getType().equals("home")) {
                    Intent intent = new Intent(context, ArticleActivity.class);
                    intent.putExtra("type", "index");
                    intent.putExtra("article", data.get(position).getHomeArtcleContent());
                    // The flag is set before startActivity, so it is already set when the fragment
                    // resumes on the way back.
                    locationUtil.setIsIndexRe(true);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ArticleActivity.class);
                    intent.putExtra("type", "city");
                    intent.putExtra("article", data.get(position).getCityArtcleContent());
                    locationUtil.setIsIndexRe(true);
                    context.startActivity(intent);
                }
            }
        });

        // The cell content follows the same branch as the tap, so the title and image always come
        // from the article that will be opened.
        if (data.get(position).getType().equals("home")) {
            holder.textView.setText(data.get(position).getHomeArtcleContent().getArtcleTitle());
            Glide.with(context).load(data.get(position).getHomeArtcleContent().getImageUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(holder.imageView);

        } else {

            holder.textView.setText(data.get(position).getCityArtcleContent().getArtcleTitle());
            Glide.with(context).load(data.get(position).getCityArtcleContent().getImageUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(holder.imageView);
        }

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Appends to the constructor's list and rebinds everything. The fragment uses it for each
     * extra recommendation batch, so the list must be non-null and mutable.
     */
    public void addList(List<TuiJian> addList) {
        data.addAll(addList);
        notifyDataSetChanged();

    }



    public class Holder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.waterpub_image);
            textView = itemView.findViewById(R.id.waterpub_text);
        }
    }

}
