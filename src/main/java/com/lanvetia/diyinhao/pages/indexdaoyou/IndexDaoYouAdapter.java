/*
 * Shows a grid of cities. Each cell has the city image, loaded by Glide with center-crop and
 * 20-pixel rounded corners, and the city name followed by "导游". Tapping a cell opens
 * DaoYouListActivity and passes the city name under the "cityname" extra, which that screen reads
 * to pick its city.
 */
package com.lanvetia.diyinhao.pages.indexdaoyou;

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
import com.lanvetia.diyinhao.pages.daoyou.DaoYouListActivity;

import java.util.List;

public class IndexDaoYouAdapter extends RecyclerView.Adapter<IndexDaoYouAdapter.IndexDaoYouHolder> {
    Context context;
    List<City> data;

    public IndexDaoYouAdapter(Context context, List<City> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public IndexDaoYouHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_water_pub, parent, false);
        return new IndexDaoYouHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull IndexDaoYouHolder holder, int position) {
        // The handler reads data at the position captured during binding, so it depends on the
        // list staying unchanged between bind and click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's Context starts the activity; the hosting activity passes itself in
                // as that Context.
                Intent intent = new Intent(context,DaoYouListActivity.class);
                intent.putExtra("cityname",data.get(position).getCityName());
                context.startActivity(intent);
            }
        });
        Glide.with(context).load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(20)))
                .into(holder.imageView);
        // For a city named X, the label reads "X导游".
        holder.textView.setText(data.get(position).getCityName() + "导游");
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return data == null ? 0 : data.size();
    }

    public class IndexDaoYouHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public IndexDaoYouHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.waterpub_image);
            textView = itemView.findViewById(R.id.waterpub_text);
        }
    }
}
