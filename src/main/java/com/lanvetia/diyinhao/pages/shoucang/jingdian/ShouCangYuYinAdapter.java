/*
 * Binds a list of saved audio guide entries to rows of the item_shoucangyuyin layout, one row per
 * entry in the list it is given. Each row shows only the entry's spot name; the play and cancel
 * icons are looked up but left untouched here.
 */
package com.lanvetia.diyinhao.pages.shoucang.jingdian;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.ShouCangYuYin;

import java.util.List;

public class ShouCangYuYinAdapter extends RecyclerView.Adapter<ShouCangYuYinAdapter.ShouCangYuYinHolder>{

    Context context;
    List<ShouCangYuYin> data;
    /**
     * Created in the constructor, so every new adapter gets its own MediaPlayer instance.
     */
    MediaPlayer mediaPlayer;

    public ShouCangYuYinAdapter(Context context,List<ShouCangYuYin> data) {
        this.context = context;
        this.data = data;
        mediaPlayer = new MediaPlayer();
    }

    @NonNull
    @Override
    public ShouCangYuYinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShouCangYuYinHolder holder = new ShouCangYuYinHolder(LayoutInflater.from(context).inflate(R.layout.item_shoucangyuyin,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShouCangYuYinHolder holder, int position) {
        // Binding sets only the spot name, so the play and cancel icons keep whatever state the
        // inflated layout gives them.
        holder.textView.setText(data.get(position).getSpotName());

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so the adapter can be built before data arrives
        // without crashing.
        return data==null?0:data.size();
    }
    /**
     * Looks up the three row views once per inflated row, so binding doesn't have to search the
     * view tree again.
     */
    public class ShouCangYuYinHolder extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView imageView;
        ImageView quxiao;
        public ShouCangYuYinHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.shoucangyuyinitem_text);
            imageView = itemView.findViewById(R.id.shoucangyuyinitem_playimage);
            quxiao = itemView.findViewById(R.id.shoucangyuyin_shoucang_icon);
        }
    }
}
