/*
 * Fills a RecyclerView with city cards from a caller-supplied list of ArticleCity. Each row
 * inflates item_article_city, ArticleCityHolder looks up its three views once, and
 * onBindViewHolder fills them from the item at that position. Tapping a row opens FreeCityActivity
 * with the city name as an extra. The adapter keeps the passed list itself rather than a copy, so
 * after changing that list the caller must call the adapter's notify methods.
 */
package com.lanvetia.diyinhao.pages.article;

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
import com.lanvetia.diyinhao.bean.ArticleCity;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;

import java.util.List;

public class ArticleCityAdapter extends RecyclerView.Adapter<ArticleCityAdapter.ArticleCityHolder> {
    Context context;
    List<ArticleCity> data;

    public ArticleCityAdapter(Context context, List<ArticleCity> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ArticleCityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleCityHolder(LayoutInflater.from(context).inflate(R.layout.item_article_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleCityHolder holder, final int position) {
        // CenterCrop runs before RoundedCorners, so the 10 px corners are cut from the already
        // cropped bitmap. In the other order, cropping would cut the rounded edges away.
        Glide.with(context).load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(holder.imageView);
        holder.cityname.setText(data.get(position).getCityName());
        // The count is joined to a fixed text suffix, and string concatenation turns the number
        // into text.
        holder.liulan.setText(data.get(position).getYouwanCount() + "人游览过");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FreeCityActivity.class);
                // The row's city name is sent under the "cityname" key, and the started activity
                // must read that same key.
                intent.putExtra("cityname", data.get(position).getCityName());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data exists.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    public class ArticleCityHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView cityname;
        TextView liulan;

        public ArticleCityHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.article_city_image);
            cityname = (TextView) itemView.findViewById(R.id.article_city_cityname);
            liulan = (TextView) itemView.findViewById(R.id.article_city_liulan);
        }
    }
}
