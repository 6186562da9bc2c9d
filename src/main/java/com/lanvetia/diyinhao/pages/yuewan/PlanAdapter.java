/*
 * Lists an outing's plan entries as numbered day rows, each showing a day label and that entry's
 * content.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.YueWanInfo;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.Holder> {

    List<YueWanInfo.PlanListDTO> data ;
    Context context;

    public PlanAdapter(List<YueWanInfo.PlanListDTO> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public PlanAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_plan,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanAdapter.Holder holder, int position) {
        // The day number comes from the list position, not from the entry: position 0 shows "第1天"
        // and position 2 shows "第3天".
        holder.title.setText("第"+(position+1)+"天");
        holder.content.setText(data.get(position).getContent());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return data==null?0:data.size();
    }

    /**
     * Holds the title and content views of one inflated item_plan row.
     */
    public class Holder extends RecyclerView.ViewHolder{
        TextView title;
        TextView content;

        public Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_title);
            content = itemView.findViewById(R.id.item_content);
        }
    }
}
