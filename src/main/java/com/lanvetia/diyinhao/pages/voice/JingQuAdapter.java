/*
 * Binds JingQuList items to rows showing a rounded background image, a name, a pinyin line and a
 * listen count. A clicked row's index goes to the single listener set by the owning screen. The
 * adapter keeps the caller's list reference instead of a copy, so the caller can index its own
 * list with the reported position.
 */
package com.lanvetia.diyinhao.pages.voice;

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
import com.lanvetia.diyinhao.bean.JingQuList;

import java.util.List;

public class JingQuAdapter extends RecyclerView.Adapter<JingQuAdapter.JingQuHandler> {
    List<JingQuList> data;
    Context context;
    private onClickRecyclerItemListener  monClickRecyclerItemListener;
    public JingQuAdapter(List<JingQuList>  data, Context context) {
        this.data=data;
        this.context=context;
    }

    @NonNull
    @Override
    public JingQuHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new JingQuHandler(LayoutInflater.from(context).inflate(R.layout.item_jingqu,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull JingQuHandler holder, final int position) {
        //设置监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickRecyclerItemListener!=null){
                    monClickRecyclerItemListener.onRecyclerItemClick(position);
                }
            }
        });
        // Glide loads the item's image URL and applies a 35-pixel corner rounding to the bitmap
        // before showing it.
        Glide.with(context).load(data.get(position).getImageUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(35))).into(holder.bgimage);
        holder.title.setText(data.get(position).getSecenicName());
        holder.entitle.setText(data.get(position).getSecenicPinyin());
        // Appending "" makes the count a string; passing a bare int to setText would be taken as a
        // string resource id.
        holder.listenNum.setText(data.get(position).getSecenicCount()+"");

    }

    @Override
    public int getItemCount(){

        // A null list counts as zero rows.
        return data==null? 0:data.size();
    }



    /**
     * Caches the four row views, looked up once per inflated row rather than on every bind.
     */
    public static class JingQuHandler extends RecyclerView.ViewHolder {
        ImageView bgimage;
        TextView title;
        TextView entitle;
        TextView listenNum;

        public JingQuHandler(@NonNull View itemView) {
            super(itemView);
            bgimage=itemView.findViewById(R.id.jingqu_list_bgimg);
            title=itemView.findViewById(R.id.jingqu_list_title);
            entitle=itemView.findViewById(R.id.jingqu_list_entitle);
            listenNum=itemView.findViewById(R.id.jingqu_list_listennum);
        }
    }

    //定义接口监听回调
    public interface onClickRecyclerItemListener {
        void onRecyclerItemClick(int position);
    };

    /**
     * Only one listener is kept: a later call replaces it, and null turns row clicks into no-ops.
     */
    public void setOnClickRecyclerItemListener(onClickRecyclerItemListener mlister) {
        this.monClickRecyclerItemListener = mlister;
    }
}
