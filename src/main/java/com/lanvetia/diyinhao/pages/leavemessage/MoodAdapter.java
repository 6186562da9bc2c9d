/*
 * Shows a selectable list of XinQing mood entries, each with its text and a tick that is visible
 * while isSe() is true. Tapping an item toggles that flag in the shared list, allowing at most two
 * selected at once, then redraws every row. getxinqing later reads the same flags to build a
 * comma-joined string of the chosen moods.
 */
package com.lanvetia.diyinhao.pages.leavemessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.XinQing;
import com.lanvetia.diyinhao.utils.ToastUtils;

import java.util.List;

public class MoodAdapter extends RecyclerView.Adapter<MoodAdapter.Holder> {

    Context context;

    int max=0;

    public MoodAdapter(Context context, List<XinQing> data) {
        this.context = context;
        this.data = data;
    }

    List<XinQing> data;


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_mood, parent, false));
    }
    /**
     * Example: with the first and third entries selected and moods "A" and "C", the loop builds
     * "A,C," and the trailing comma is cut to give "A,C"; with none selected, an empty string is
     * returned before the substring call.
     */
    public String getxinqing(){
        String str="";
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i).isSe()){
                str=str+data.get(i).getMood()+",";
            }
        }
        if(str.equals("")){
            return "";
        }
        str=str.substring(0,str.length()-1);
        return str;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        holder.textView.setText(data.get(i).getMood());
        // Both branches are set because a recycled holder keeps the tick state of its previous
        // item.
        if(data.get(i).isSe()){
            holder.sele.setVisibility(View.VISIBLE);
        }else{
            holder.sele.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recounted from the flags on every tap, so it always reflects the current
                // selections.
                max=0;
                for (int j = 0; j < data.size(); j++) {
                    if(data.get(j).isSe()){
                        max=max+1;
                    }
                }
                // Deselecting skips the count check, so at the limit the user can always free a
                // slot.
                if(data.get(i).isSe()){
                    data.get(i).setSe(false);
                }else{
                    // 最多只能同时选中两个
                    if(max>1){
                        new ToastUtils(context.getApplicationContext(), "最多只能选2个哟");
                        return;
                    }
                    data.get(i).setSe(true);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data==null?0:data.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView sele;
        public Holder(@NonNull View itemView) {
            super(itemView);
            textView=(TextView) itemView.findViewById(R.id.mood_text);
            sele=(ImageView)itemView.findViewById(R.id.mood_sele);
        }
    }
}
