/*
 * Binds a list of YinXiang entries to cards inflated from item_water_pub, each showing a title and
 * an image that Glide center-crops and rounds. Taps go to one optional listener, set through
 * setOnClickRecyclerItemListener, which receives the adapter position and the holder. After a
 * forwarded tap, every visible row is bound again.
 */
package com.lanvetia.diyinhao.pages.yinxiang;

import android.content.Context;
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
import com.lanvetia.diyinhao.bean.YinXiang;

import java.util.List;

public class YinXiangAdapter extends RecyclerView.Adapter<YinXiangAdapter.YinXiangHolder> {
    Context context;
    List<YinXiang> data;

    //声明一个变量接收类型
    private onClickRecyclerItemListener monClickRecyclerItemListener;

    /**
     * The raw List is stored unchecked as List<YinXiang>, and the reference is kept rather than
     * copied, so the caller and the adapter share one list. A null list gives zero items through
     * getItemCount.
     */
    public YinXiangAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public YinXiangHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new YinXiangHolder(LayoutInflater.from(context).inflate(R.layout.item_water_pub,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull YinXiangHolder holder,final int position) {
        // A fresh listener is set on every bind and captures that bind's position; it is replaced
        // only when the holder is bound again. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickRecyclerItemListener != null) {
                    monClickRecyclerItemListener.onRecyclerItemClick(position, holder);

                    //你可以在这里封装一些Item点击事件之后的操作，比如改变点击颜色啊，
                    // 取消颜色啊什么的。就不需要去每个item的点击事件都加一遍了。
                    notifyDataSetChanged();
                }
            }
        });
        holder.text.setText(data.get(position).getTitle());
        // The transforms run in order: CenterCrop first fills the view's aspect, then
        // RoundedCorners cuts corners of 50 px radius onto the cropped result.
        Glide
                .with(this.context)
                .load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(
                        new CenterCrop(),new RoundedCorners(50)
                ))
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no bindings.
        return data==null?0:data.size();
    }

    public class YinXiangHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;
        public YinXiangHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.waterpub_image);
            text=itemView.findViewById(R.id.waterpub_text);
        }
    }

    public interface onClickRecyclerItemListener {
        void onRecyclerItemClick(int position, YinXiangHolder holder);
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one, and passing null turns
     * tap forwarding off.
     */
    public void setOnClickRecyclerItemListener(onClickRecyclerItemListener onClickRecyclerItemListener) {
        this.monClickRecyclerItemListener = onClickRecyclerItemListener;
    }
}
