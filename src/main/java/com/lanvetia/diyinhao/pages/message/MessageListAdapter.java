/*
 * Binds ChartMessageList entries into rows showing a rounded avatar, nickname, last message and an
 * unread-count badge. Tapping a row opens PrivateChatActivity for that contact. The adapter keeps
 * the caller's list reference, so whoever changes the list must also notify the adapter.
 */
package com.lanvetia.diyinhao.pages.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.ChartMessageList;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageListHolder>{
    private Context context;
    private List<ChartMessageList> data;

    public MessageListAdapter(Context context, List<ChartMessageList> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MessageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageListHolder(LayoutInflater.from(context).inflate(R.layout.item_message_list,parent,false));
    }

    @Override
    public void onBindViewHolder(MessageListHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrivateChatActivity.class);
                // The numeric user id is sent as text, so 42 becomes "42". The nickname goes under
                // "username".
                intent.putExtra("userid",String.valueOf(data.get(position).getUserId()));
                intent.putExtra("username",data.get(position).getNickname());
                context.startActivity(intent);
            }
        });
        // CenterCrop first fills the target area, then RoundedCorners rounds it with a radius of
        // 100 pixels. In the reverse order, the corners would be rounded before cropping and the
        // crop would cut them off.
        Glide.with(context).load(data.get(position).getAvatar()).apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(100))).into(holder.avater);
        holder.username.setText(data.get(position).getNickname());
        holder.lastmessage.setText(data.get(position).getLastMessage());
        // A count of 0 hides the badge with GONE, which also frees its layout space.
        if (data.get(position).getUnReadCount()==0){
            holder.weidu.setVisibility(View.GONE);
        }else {
            // recycled holders may have hidden the badge
            holder.weidu.setVisibility(View.VISIBLE);
            // Appending "" turns the int into text. setText with a bare int would be treated as a
            // string resource id.
            holder.weidu.setText(data.get(position).getUnReadCount()+"");

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data==null?0:data.size();
    }

    public class MessageListHolder extends RecyclerView.ViewHolder{
        ImageView avater;
        TextView username,lastmessage,weidu;
        /**
         * Views are looked up once per holder. The unread badge's id is message_wedu.
         */
        public MessageListHolder(View itemView) {
            super(itemView);
            avater = itemView.findViewById(R.id.message_list_avater);
            username = itemView.findViewById(R.id.message_list_username);
            lastmessage = itemView.findViewById(R.id.message_list_lastmessage);
            weidu = itemView.findViewById(R.id.message_wedu);
        }
    }
}
