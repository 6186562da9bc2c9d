/*
 * Binds a ranked list of HotCity items to cells that show a rounded image, a "TOP n" rank, the
 * city name and a viewed-by count. Cell taps are forwarded to a listener the host sets through
 * setOnClickRecyclerItemListener, and until one is set taps are ignored. After each forwarded tap
 * the whole list is rebound, so any item state the listener changed is redrawn in every cell.
 */
package com.lanvetia.diyinhao.pages.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.HotCity;

import java.util.List;

public class HotCityAdpater extends RecyclerView.Adapter<HotCityAdpater.HotCityHolder> {

    /**
     * Stays null until the host registers one; onBindViewHolder checks for null on every tap.
     */
    private onClickRecyclerItemListener monClickRecyclerItemListener;


    public interface onClickRecyclerItemListener {
        /**
         * Receives the position captured when the cell was bound, together with the holder of the
         * tapped cell.
         */
        void onRecyclerItemClick(int pos, HotCityAdpater.HotCityHolder holder);
    }

    //设置RecyclerItem点击监听
    public void setOnClickRecyclerItemListener(onClickRecyclerItemListener monClickRecyclerItemListener) {
        this.monClickRecyclerItemListener = monClickRecyclerItemListener;

    }
    private Context context;
    private List<HotCity> data;

    public HotCityAdpater(Context context, List<HotCity> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public HotCityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HotCityHolder hotCityHolder = new HotCityHolder(LayoutInflater.from(context).inflate(R.layout.item_index_hotcity, parent, false));

        return hotCityHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotCityHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(monClickRecyclerItemListener != null){
                    monClickRecyclerItemListener.onRecyclerItemClick(position,holder);
                    // The full rebind happens only when a listener exists, after that listener has
                    // run.
                    notifyDataSetChanged();
                }
            }
        });

        // Unlike the other index adapters, only rounded corners are applied here, with no center
        // crop.
        Glide.with(context).load(data.get(position).getImageUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.cityImage);
        // Rank is one-based: position 0 shows "TOP1" and position 2 shows "TOP3".
        holder.topCount.setText("TOP" + (position + 1));
        holder.cityName.setText(data.get(position).getCityName());
        // The count is followed by a Chinese suffix that reads as "people have viewed".
        holder.youlanCount.setText(data.get(position).getYouwanCount() + "人浏览过");

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class HotCityHolder extends RecyclerView.ViewHolder {

        TextView youlanCount, cityName, topCount;
        ImageView cityImage;

        public HotCityHolder(@NonNull View itemView) {
            super(itemView);
            youlanCount = itemView.findViewById(R.id.youlan_count);
            cityName = itemView.findViewById(R.id.city_name);
            topCount = itemView.findViewById(R.id.top_count);
            cityImage = itemView.findViewById(R.id.city_bg_image);
        }
    }
}
