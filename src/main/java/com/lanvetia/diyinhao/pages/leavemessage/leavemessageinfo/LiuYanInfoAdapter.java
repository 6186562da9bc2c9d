/*
 * Shows a list of comments in a RecyclerView, one row per comment with the commenting user's
 * avatar, nickname and text. Each holder looks up its three views once when a row is inflated.
 * onBindViewHolder then fills those views from the list entry at the bound position. The list
 * passed to the constructor is kept by reference, so the rows follow whatever that list holds when
 * RecyclerView next binds them.
 */
package com.lanvetia.diyinhao.pages.leavemessage.leavemessageinfo;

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
import com.lanvetia.diyinhao.bean.MessageComment;

import java.util.List;

public class LiuYanInfoAdapter extends RecyclerView.Adapter<LiuYanInfoAdapter.LiuYaInfoHolder> {
    Context context;
    List<MessageComment> data;

    public LiuYanInfoAdapter(Context context, List<MessageComment> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public LiuYaInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the parent supply layout params while RecyclerView
        // attaches the row itself.
        return new LiuYaInfoHolder(LayoutInflater.from(context).inflate(R.layout.item_liuyaninfo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiuYaInfoHolder holder, int position) {
        // getCommUser() is dereferenced with no null check, so every comment must carry a user.
        // The avatar is center-cropped first and then given rounded corners of radius 100.
        Glide.with(context).load(data.get(position).getCommUser().getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100))).into(holder.imageView);
        holder.text.setText(data.get(position).getContent());
        holder.username.setText(data.get(position).getCommUser().getNickname());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return data == null ? 0 : data.size();
    }

    public class LiuYaInfoHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView username;
        TextView text;

        public LiuYaInfoHolder(View itemView_info) {
            super(itemView_info);
            imageView = itemView_info.findViewById(R.id.liuyanpinglun_image);
            username = itemView_info.findViewById(R.id.liuyanpinglun_name);
            text = itemView_info.findViewById(R.id.liuyanpinglun_text);
        }
    }
}
