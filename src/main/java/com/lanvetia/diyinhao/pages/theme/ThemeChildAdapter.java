/*
 * Binds a list of Theme items to RecyclerView cells, each showing a rounded, centre-cropped image
 * and a title, and opens ArticleActivity with the tapped Theme. onCreateViewHolder inflates
 * item_water_pub, ThemeChildHolder caches the cell's three views, and onBindViewHolder fills them
 * for each position. The data list is held by reference, exactly as it was passed to the
 * constructor.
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
import com.youth.banner.Banner;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ThemeChildAdapter extends RecyclerView.Adapter<ThemeChildAdapter.ThemeChildHolder>{
    Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    Context context;
    List<Theme> data;
    public ThemeChildAdapter(Context context, List<Theme> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public ThemeChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the cell to the parent itself, while the
        // parent's layout params still apply to the inflated view.
        return new ThemeChildHolder(LayoutInflater.from(context).inflate(R.layout.item_water_pub, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeChildHolder holder, int position){
        // CenterCrop runs before RoundedCorners, so the 10-pixel corner radius is applied to the
        // cropped image and shows at the cell's edges.
        Glide.with(context).load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(holder.imageView);
        holder.textView.setText(data.get(position).getThemeTitle());
        holder.waterbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticleActivity.class);
                // The Theme is sent under "article" together with a "type" of "theme"; the
                // putExtra overload used here needs Theme to be Serializable or Parcelable.
                intent.putExtra("type", "theme");
                intent.putExtra("article", data.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, as when the response has no page, gives zero items instead of a crash.
        return data == null?0:data.size();
    }

    public class ThemeChildHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView textView;
        LinearLayout waterbox;
        public ThemeChildHolder(View view){
            super(view);
            imageView = (ImageView)view.findViewById(R.id.waterpub_image);
            textView = (TextView)view.findViewById(R.id.waterpub_text);
            waterbox = (LinearLayout)view.findViewById(R.id.water_box);
        }
    }

    public class HeadHolder extends RecyclerView.ViewHolder{
        Banner banner;
        public HeadHolder(View view){
            super(view);
            banner = (Banner)view.findViewById(R.id.theme_banner);
        }
    }
}
