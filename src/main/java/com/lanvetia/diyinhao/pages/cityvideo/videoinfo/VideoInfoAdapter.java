/*
 * Binds a list of CityVideoInfo items to rows that each show the item's image with rounded
 * corners, and marks one row, at index num, by showing its play box with an animated icon. Row
 * clicks go to a listener set from outside, after which every row is rebound; setNum moves the
 * marked row the same way.
 */
package com.lanvetia.diyinhao.pages.cityvideo.videoinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.CityVideoInfo;

import java.util.List;

public class VideoInfoAdapter extends RecyclerView.Adapter<VideoInfoAdapter.VideoInfoHolder> {

    Context context;
    List<CityVideoInfo> data;
    /**
     * Index of the row whose play box is shown; 0 marks the first row until setNum is called, and
     * a value outside 0..size-1 leaves every play box hidden.
     */
    int num=0;


    public VideoInfoAdapter(Context context, List<CityVideoInfo> data) {
        this.context = context;
        this.data = data;
    }
    public void setNum(int num){
        this.num=num;
        // Rebinds all rows, not just two, so the row marked before hides its play box and the new
        // one shows it.
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public VideoInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoInfoHolder(LayoutInflater.from(context).inflate(R.layout.item_videoinfo_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoInfoHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickRecyclerItemListener!=null){
                    monClickRecyclerItemListener.onRecyclerItemClick(position,holder);
                    // Runs only when a listener is set, and after it, so any change the listener
                    // made to num or data is drawn on every row.
                    notifyDataSetChanged();
                }
            }
        });
        // Both branches set visibility because holders are recycled; a holder that was marked
        // before would otherwise keep its play box visible.
        if(position==num){
            holder.playbox.setVisibility(View.VISIBLE);
        }else {
            holder.playbox.setVisibility(View.GONE);
        }
        // Every row loads the same animated icon; CenterCrop runs before RoundedCorners so the 20
        // px corners fit the cropped image.
        Glide.with(context)
                .load("https://assets.example/icon/dongqiantu.gif")
                .apply(new RequestOptions()
                        //圆角
                        .transform(new CenterCrop(), new RoundedCorners(20)))
                .into(holder.playimg);
        Glide.with(context)
                .load(data.get(position).getImageUrl())
                .apply(new RequestOptions()
                        //圆角
                        .transform(new CenterCrop(), new RoundedCorners(20)))
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return data == null ? 0 : data.size();
    }

    //自定义VideoInfoHolder，继承自RecyclerView.ViewHolder
    public class VideoInfoHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout playbox;
        ImageView playimg;


        public VideoInfoHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.videoinfo_image);
            playbox=itemView.findViewById(R.id.videoinfo_play);
            playimg=itemView.findViewById(R.id.videoinfo_playimg);
        }
    }
    public interface onClickRecyclerItemListener{
        void onRecyclerItemClick(int position,VideoInfoHolder holder);
    }
    private onClickRecyclerItemListener monClickRecyclerItemListener;
    public void setOnClickRecyclerItemListener(onClickRecyclerItemListener monClickRecyclerItemListener){
        this.monClickRecyclerItemListener=monClickRecyclerItemListener;
    }
}
