/*
 * Binds a list of Theme items into a RecyclerView. Each row shows the theme title over a randomly
 * picked background color, plus the theme image loaded by Glide with center-crop and rounded
 * corners. The hosting screen supplies the list at construction and may register a click callback.
 * A click passes the bound position and holder to that callback, then redraws every row, so all
 * visible rows get new random colors.
 */
package com.lanvetia.diyinhao.pages.index;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.Theme;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ThemeAdpater extends RecyclerView.Adapter<ThemeAdpater.ThemeHolder> {
    private Context context;
    private List<Theme> data;
    /**
     * Rebuilt by every getColor call, so it holds only the palette from the latest call.
     */
    List listColor;

    public ThemeAdpater(Context context, List<Theme> data) {
        this.context = context;
        this.data = data;
    }

    public List<Theme> getData() {
        return data;
    }

    /**
     * Picks one of five fixed hex colors uniformly; for example, nextInt(5) returning 2 yields
     * "#4CCCAA". It runs once per bind, so a row's color changes each time the row is rebound.
     */
    private String getColor() {
        listColor = new ArrayList<>();
        listColor.add("#FFC97C");
        listColor.add("#9F69FF");
        listColor.add("#4CCCAA");
        listColor.add("#FFAD4F");
        listColor.add("#F56956");
        int i = new Random().nextInt(listColor.size());
        return (String) listColor.get(i);
    }

    @NonNull
    @Override
    public ThemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_index_theme_list, parent, false);
        return new ThemeHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeHolder holder, int position) {
        // The position is captured at bind time, so the callback receives the index this holder
        // had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a click does nothing, not even the redraw.
                if (monClickRecyclerItemListener != null) {
                    monClickRecyclerItemListener.onRecyclerItemClick(position, holder);
                    notifyDataSetChanged();
                }
            }
        });
        // Color.parseColor accepts the "#RRGGBB" strings returned by getColor.
        holder.textbg.setBackgroundColor(Color.parseColor(getColor()));
        holder.textView.setText(data.get(position).getThemeTitle());
        // Glide's RoundedCorners radius is given in pixels, here 10.
        Glide.with(context).load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        return data == null ? 0 : data.size();
    }

    public class ThemeHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        RelativeLayout textbg;

        public ThemeHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.theme_text);
            imageView = itemView.findViewById(R.id.theme_image);
            textbg = itemView.findViewById(R.id.theme_bg);
        }
    }

    //定义从activity回调接口
    public interface onClickRecyclerItemListener {
        public void onRecyclerItemClick(int position, ThemeHolder holder);
    }

    /**
     * Stays null until setOnClickRecyclerItemListener is called, and only the most recently set
     * listener is kept.
     */
    private ThemeAdpater.onClickRecyclerItemListener monClickRecyclerItemListener;

    //定义从activity回调方法
    public void setOnClickRecyclerItemListener(ThemeAdpater.onClickRecyclerItemListener listener) {
        this.monClickRecyclerItemListener = listener;
    }
}
