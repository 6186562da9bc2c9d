/*
 * Lists emoji images in a RecyclerView and reports taps to one registered listener. Each row's
 * image is loaded with Glide from the EmojiBao's source. A tap passes the row position and holder
 * to the listener, after which every row is rebound.
 */
package com.lanvetia.diyinhao.pages.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.chat.EmojiBao;

import java.util.List;

public class ChatRoomBaoAdapter extends RecyclerView.Adapter<ChatRoomBaoAdapter.ChatAdapterHolder> {
    Context context;
    List<EmojiBao> data;

    /**
     * Null until setOnClickRecyclerItemListener is called, and taps are ignored while it is null.
     */
    private onClickRecyclerItemListener monClickRecyclerItemListener;

//    创建接口
    public interface onClickRecyclerItemListener {
        /**
         * Receives the position captured when the row was bound, plus its holder, so the caller
         * can find the tapped EmojiBao in its own list.
         */
        void onRecyclerItemClick(int postion, ChatAdapterHolder holder);
    }

//创建设置点击监听的方法
    public void setOnClickRecyclerItemListener(
            ChatRoomBaoAdapter.onClickRecyclerItemListener listener
    ) {
        this.monClickRecyclerItemListener = listener;


    }

    public ChatRoomBaoAdapter(Context context, List<EmojiBao> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ChatAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatAdapterHolder(LayoutInflater.from(context).inflate(R.layout.item_chatroom_bao, parent, false));
    }


    public class ChatAdapterHolder extends RecyclerView.ViewHolder {

        ImageView biaoqing;

        public ChatAdapterHolder(View itemView) {
            super(itemView);
            biaoqing = itemView.findViewById(R.id.biaoqing_text);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatRoomBaoAdapter.ChatAdapterHolder holder, int position) {
        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monClickRecyclerItemListener != null) {
                    monClickRecyclerItemListener.onRecyclerItemClick(position, holder);
                    // Rebinding all rows after the callback lets any change the listener made to
                    // the list show up.
                    notifyDataSetChanged();

                }
            }
        });
        Glide.with(context).load(data.get(position).getEmojiSrc()).into(holder.biaoqing);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

}
