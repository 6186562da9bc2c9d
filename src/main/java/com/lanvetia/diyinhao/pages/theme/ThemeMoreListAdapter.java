/*
 * Binds Theme items to item_water_pub cards in a RecyclerView and routes taps by the item's type.
 * A type of "0" opens ThemeListActivity with the item's themeId as "themeid", so the next screen
 * lists that theme's children. Any other type opens ArticleActivity with "type" set to "theme" and
 * the Theme itself as "article". A null list yields zero items.
 */
package com.lanvetia.diyinhao.pages.theme;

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
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;

import java.util.List;

public class ThemeMoreListAdapter extends RecyclerView.Adapter<ThemeMoreListAdapter.ThemeMoreHolder> {
    Context context;
    List<Theme> data;

    /**
     * Keeps the caller's list by reference, so later changes to it appear only after the adapter
     * is notified.
     */
    public ThemeMoreListAdapter(Context context, List<Theme> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public ThemeMoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeMoreHolder(LayoutInflater.from(context).inflate(R.layout.item_water_pub, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeMoreHolder holder, int position){
        // The image is center-cropped first and then given 10 px rounded corners.
        Glide.with(context).load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(holder.imageView);
        holder.textView.setText(data.get(position).getThemeTitle());
        holder.waterbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is compared as a string, so it must be exactly "0". For example, type
                // "1" or "00" takes the article branch.
                if(data.get(position).getType().equals("0")){
                    Intent intent = new Intent(context, ThemeListActivity.class);
                    intent.putExtra("themeid", data.get(position).getThemeId());
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, ArticleActivity.class);
                    intent.putExtra("type", "theme");
                    intent.putExtra("article", data.get(position));
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null?0:data.size();
    }

    /**
     * Caches one card's image, title and clickable container, so binding skips view lookups.
     */
    public class ThemeMoreHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView textView;
        LinearLayout waterbox;
        public ThemeMoreHolder(View view){
            super(view);
            imageView = (ImageView)view.findViewById(R.id.waterpub_image);
            textView = (TextView)view.findViewById(R.id.waterpub_text);
            waterbox = (LinearLayout)view.findViewById(R.id.water_box);

        }
    }
}
