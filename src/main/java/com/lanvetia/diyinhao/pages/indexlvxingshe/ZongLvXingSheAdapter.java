/*
 * Shows a grid of cities. Each cell has the city image, loaded by Glide with center-crop and
 * 10-pixel rounded corners, and the city name followed by "旅行社". Tapping a cell opens
 * LvXingSheListActivity and passes the city name under the "cityname" extra.
 */
package com.lanvetia.diyinhao.pages.indexlvxingshe;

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
import com.lanvetia.diyinhao.bean.City;
import com.lanvetia.diyinhao.pages.lvxingshe.LvXingSheListActivity;

import java.util.List;

public class ZongLvXingSheAdapter extends RecyclerView.Adapter<ZongLvXingSheAdapter.ZongLvXingSheHolder> {
    Context context;
    List<City> data;

    public ZongLvXingSheAdapter(Context context, List<City> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ZongLvXingSheHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_water_pub, parent, false);
        return new ZongLvXingSheHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ZongLvXingSheHolder holder, int position) {
        // The handler reads data at the position captured during binding, so the list must stay
        // unchanged between bind and click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's Context starts the activity; the hosting activity passes itself in
                // as that Context.
                Intent intent = new Intent(context, LvXingSheListActivity.class);
                intent.putExtra("cityname",data.get(position).getCityName());
                context.startActivity(intent);
            }
        });
        Glide.with(context).load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(holder.imageView);
        // For a city named X, the label reads "X旅行社".
        holder.textView.setText(data.get(position).getCityName() + "旅行社");
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return data == null ? 0 : data.size();
    }

    /**
     * Shares the item_water_pub layout and view ids with the guide grid's holder, and differs only
     * in the order the fields are looked up.
     */
    public class ZongLvXingSheHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        public ZongLvXingSheHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.waterpub_text);
            imageView = itemView.findViewById(R.id.waterpub_image);
        }
    }
}
