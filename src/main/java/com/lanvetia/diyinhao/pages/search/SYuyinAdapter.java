/*
 * Lists the scenic areas from a search result, showing the getSecenicName text of each JingQuList
 * in a text row. Tapping a row starts AudioPlayerActivity with the whole item under "jingqu" and
 * the boolean "isre" set to true. A null list is shown as zero rows.
 */
package com.lanvetia.diyinhao.pages.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.JingQuList;
import com.lanvetia.diyinhao.pages.voice.AudioPlayerActivity;

import java.util.List;

public class SYuyinAdapter extends RecyclerView.Adapter<SYuyinAdapter.SYuyinHolder> {
    Context context;
    /**
     * Kept by reference as passed by SearchResultActivity.
     */
    List<JingQuList> data;

    public SYuyinAdapter(Context context, List<JingQuList> data) {
        this.context = context;
        this.data = data;
    }

    public class SYuyinHolder extends RecyclerView.ViewHolder {
        TextView yuyin;

        public SYuyinHolder(@NonNull View itemView) {
            super(itemView);
            yuyin = itemView.findViewById(R.id.yuyin_text);
        }
    }

    @NonNull
    @Override
    public SYuyinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SYuyinHolder(LayoutInflater.from(context).inflate(R.layout.item_syuyin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SYuyinHolder holder, int position) {
        holder.yuyin.setText(data.get(position).getSecenicName());
        // The listener is replaced on each bind since recycled holders carry the listener from
        // their previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole JingQuList object goes into the extras. putExtra accepts it only
                // because the type is Serializable or Parcelable.
                Intent intent = new Intent(context, AudioPlayerActivity.class).putExtra("jingqu", data.get(position)).putExtra("isre", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list.
        return data == null ? 0 : data.size();
    }
}
