/*
 * Lists emoji strings in a RecyclerView, setting each string as the row's text and passing taps to
 * one registered listener. After the listener runs, every row is rebound, so changes it makes to
 * the shared list appear at once.
 */
package com.lanvetia.diyinhao.pages.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;

import java.util.List;


public class ChatRoomBiaoQingAdapter extends RecyclerView.Adapter<ChatRoomBiaoQingAdapter.ChatAdapterHolder> {
    Context context;
    List<String> data;



    /**
     * Null until setOnClickRecyclerItemListener is called, and taps are ignored while it is null.
     */
    private onClickRecyclerItemListener monClickRecyclerItemListener;

//    创建接口
    public  interface onClickRecyclerItemListener{
        void onRecyclerItemClick(int postion, ChatAdapterHolder holder);
    }

//创建设置点击监听的方法
    public void setOnClickRecyclerItemListener(
            onClickRecyclerItemListener listener
    ){
        this.monClickRecyclerItemListener =listener;




    }

    /**
     * The raw List is stored as List<String>, so every element must be a String. Any other element
     * throws ClassCastException when its row is bound.
     */
    public ChatRoomBiaoQingAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ChatAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatAdapterHolder(LayoutInflater.from(context).inflate(R.layout.item_chatroom_biaoqing, parent, false));
    }


    public class ChatAdapterHolder extends RecyclerView.ViewHolder {

        TextView biaoqing;

        public ChatAdapterHolder(View itemView) {
            super(itemView);
            biaoqing = itemView.findViewById(R.id.biaoqing_text);

        }
    }

    @Override
    public void onBindViewHolder( @NonNull ChatRoomBiaoQingAdapter.ChatAdapterHolder holder, int position) {
        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monClickRecyclerItemListener !=null){
                    // The position and holder let the caller tell which string was tapped.
                    monClickRecyclerItemListener.onRecyclerItemClick( position,holder);
                    notifyDataSetChanged();

                }
            }
        });

        holder.biaoqing.setText(data.get(position));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

}
