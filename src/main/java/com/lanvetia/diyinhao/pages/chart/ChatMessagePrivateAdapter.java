/*
 * Shows a private conversation as a RecyclerView list in which each row is drawn either on the
 * left or on the right. The constructor takes a message list shared with the caller, a map holding
 * the current "userId", and a map holding the two participants under "touser" and "fromuser". Each
 * bind compares the message's sender id with that userId to pick a side, then loads that side's
 * participant avatar with Glide and sets the text. addMessage appends to the shared list and
 * redraws.
 */
package com.lanvetia.diyinhao.pages.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.ChatMSGPr;

import java.util.List;
import java.util.Map;


public class ChatMessagePrivateAdapter extends RecyclerView.Adapter<ChatMessagePrivateAdapter.ChatMessagePrivateHolder> {
    Context context;
    List<ChatMSGPr.MessageListDTO> data;
    Map<String, Integer> map;
    /**
     * Entries are read by the keys "touser" and "fromuser" and cast to ChatMSGPr.ToUserDTO and
     * ChatMSGPr.FromUserDTO, so they must hold those types or binding throws ClassCastException.
     */
    Map<String,Object> imgmap;
    public ChatMessagePrivateAdapter(Context context, List<ChatMSGPr.MessageListDTO> data, Map<String, Integer> map,Map<String,Object> mm) {
        this.context = context;
        this.data = data;
        this.map = map;
        this.imgmap = mm;
    }

    /**
     * Needs the non-null list given to the constructor, and redraws every row rather than only the
     * new last one.
     */
    public void addMessage(ChatMSGPr.MessageListDTO messge) {
        data.add(messge);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ChatMessagePrivateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatMessagePrivateHolder(LayoutInflater.from(context).inflate(R.layout.item_chatroom_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatMessagePrivateAdapter.ChatMessagePrivateHolder holder, int position) {
        ChatMSGPr.ToUserDTO tuser = (ChatMSGPr.ToUserDTO) imgmap.get("touser");
        ChatMSGPr.FromUserDTO fuser = (ChatMSGPr.FromUserDTO) imgmap.get("fromuser");
        System.out.println("/////////" + map.get("userId"));
        System.out.println(data.get(position));
        // A sender id different from the stored userId goes left with the "touser" avatar, and an
        // equal one goes right. Each branch hides the other box because a recycled holder keeps
        // the visibility from its previous row.
        if (!data.get(position).getFromUserId().equals(map.get("userId"))) {
                holder.leftbox.setVisibility(View.VISIBLE);
                holder.rightbox.setVisibility(View.GONE);
                // CenterCrop fills the view, then RoundedCorners(100) rounds the corners by 100
                // pixels, which looks circular on avatars up to about 200 pixels wide.
                Glide.with(context).load(tuser.getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100))).into(holder.leftavater);
                holder.lefttext.setText(data.get(position).getContent());

        } else {
                holder.leftbox.setVisibility(View.GONE);
                holder.rightbox.setVisibility(View.VISIBLE);
                Glide.with(context).load(fuser.getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100))).into(holder.rightavater);
                holder.righttext.setText(data.get(position).getContent());
        }
    }



    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return data == null ? 0 : data.size();
    }

    public class ChatMessagePrivateHolder extends RecyclerView.ViewHolder {

        LinearLayout leftbox;
        RelativeLayout rightbox;
        ImageView leftavater;
        TextView lefttext;
        ImageView rightavater;
        TextView righttext;

        public ChatMessagePrivateHolder(@NonNull View itemView) {
            super(itemView);
            leftbox = itemView.findViewById(R.id.message_left);
            rightbox = itemView.findViewById(R.id.message_right);
            leftavater = itemView.findViewById(R.id.message_left_avater);
            lefttext = itemView.findViewById(R.id.message_left_text);
            rightavater = itemView.findViewById(R.id.message_right_avater);
            righttext = itemView.findViewById(R.id.message_right_text);

        }
    }


}
