/*
 * Binds a list of JingDianList items to rows that show each spot name. The row whose index equals
 * the stored selected position is drawn magenta and every other row white. A click forwards the
 * row index and holder to the registered listener and then redraws every row. A listener that
 * calls setmPosition during that callback therefore sees the new highlight on the redraw that
 * follows.
 */
package com.lanvetia.diyinhao.pages.voice;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.JingDianList;

import java.util.List;

public class JingDianAdapter extends RecyclerView.Adapter<JingDianAdapter.JingDianHoler> {

    private List<JingDianList> data;
    private Context context;
    private onClickRecyclerItemListener  monClickRecyclerItemListener;

    /**
     * Index of the highlighted row; as an int field it starts at 0, so the first row is
     * highlighted until another position is set.
     */
    private int mPosition;

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public JingDianAdapter(Context context, List<JingDianList> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public JingDianHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JingDianHoler(LayoutInflater.from(context).inflate(R.layout.item_jingdian,parent,false));
    }

    @Override
    public void onBindViewHolder(final JingDianHoler holder, final int position) {
        //设置事件监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a click does nothing at all, not even a redraw.
                if (monClickRecyclerItemListener!=null){
                    monClickRecyclerItemListener.onRecyclerItemClick(position,holder);
                    notifyDataSetChanged();
                }
            }
        });

        // Both branches set a color because a recycled holder keeps the color from the row it last
        // showed.
        if(position==getmPosition()){
            holder.jingdianName.setTextColor(Color.parseColor("#ff00ff"));
        }else {
            holder.jingdianName.setTextColor(Color.parseColor("#ffffff"));
        }
        //将数据遍历到界面
        holder.jingdianName.setText(data.get(position).getSpotName());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return data==null? 0:data.size();
    }

    /**
     * Holds the name TextView, looked up once when a row is inflated.
     */
    public class JingDianHoler extends RecyclerView.ViewHolder{
        TextView jingdianName;
        public JingDianHoler(View itemView) {
            super(itemView);
            jingdianName=itemView.findViewById(R.id.jingdian_name);
        }
    }
    //定义接口监听回调
    public interface onClickRecyclerItemListener {
        void onRecyclerItemClick(int position,JingDianHoler holder);
    };

    public void setOnClickRecyclerItemListener(onClickRecyclerItemListener mlister) {
        this.monClickRecyclerItemListener = mlister;
    }
}
