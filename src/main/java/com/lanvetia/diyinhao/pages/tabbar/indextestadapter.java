/*
 * Test RecyclerView adapter that inflates item_test_item rows and shows each row's position as its
 * text, always reporting 50 items whatever data exists.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;

public class indextestadapter  extends RecyclerView.Adapter<indextestadapter.holder>{

    Context context;

    public indextestadapter(Context context){
        this.context=context;
    }

    @Override
    public holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from=LayoutInflater.from(context);
        View view=from.inflate(R.layout.item_test_item,parent,false);
        holder holder=new holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull indextestadapter.holder holder, int position) {
        // The position becomes text by concatenation, so row 7 shows "7".
        holder.textView.setText(position+"");
    }

    @Override
    public int getItemCount() {
        // Fixed count, so rows 0 through 49 are created.
        return 50;
    }

    public class holder extends RecyclerView.ViewHolder{
        TextView textView;
        public holder(@NonNull View itemView) {
            super(itemView);

            textView=itemView.findViewById(R.id.test_text);
        }
    }
}
