/*
 * Shows ThemeComment items in the same item_index_comment rows, with the same view ids, as
 * IndexArticleCommentAdapter. It reads the text from getCommentText and the star count from
 * getStarRank. ThemeHolder keeps the avatar, nickname, star views and text for each inflated row.
 * onBindViewHolder loads the avatar with Glide, sets both texts and shows the first N of five star
 * icons. The list is kept as passed and may be null.
 */
package com.lanvetia.diyinhao.pages.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.ThemeComment;

import java.util.List;

public class ThemeCommentAdapter extends RecyclerView.Adapter<ThemeCommentAdapter.ThemeHolder> {
    Context context;
    List<ThemeComment> data;


    public ThemeCommentAdapter(Context context, List<ThemeComment> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ThemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeHolder(LayoutInflater.from(context).inflate(R.layout.item_index_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeHolder holder, int position) {
        // CenterCrop comes before RoundedCorners(100), so the 100 px corners are cut from the
        // cropped avatar and not lost to a later crop.
        Glide.with(context).load(data.get(position).getCommUser().getAvatar())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100)))
                .into(holder.avater);

        holder.username.setText(data.get(position).getCommUser().getNickname());
        holder.commenttext.setText(data.get(position).getCommentText());

        // A recycled holder still shows the stars of its previous item, so all five are reset to
        // GONE before the count decides which ones come back. Otherwise a 4-star row reused for a
        // 1-star comment would keep showing stars 2 to 4.
        Integer starCount = data.get(position).getStarRank();
        holder.xingxing1.setVisibility(View.GONE);
        holder.xingxing2.setVisibility(View.GONE);
        holder.xingxing3.setVisibility(View.GONE);
        holder.xingxing4.setVisibility(View.GONE);
        holder.xingxing5.setVisibility(View.GONE);
        // Example: a value of 5 shows the box and all five stars, 1 shows only xingxing1, and 0
        // hides xingxingbox entirely. A value outside 0 to 5 leaves every star hidden, and the box
        // keeps its previous visibility.
        if (starCount.equals(0)) {
            holder.xingxingbox.setVisibility(View.GONE);
        } else if (starCount.equals(1)) {
            holder.xingxingbox.setVisibility(View.VISIBLE);
            holder.xingxing1.setVisibility(View.VISIBLE);
        } else if (starCount.equals(2)) {
            holder.xingxingbox.setVisibility(View.VISIBLE);
            holder.xingxing1.setVisibility(View.VISIBLE);
            holder.xingxing2.setVisibility(View.VISIBLE);
        } else if (starCount.equals(3)) {
            holder.xingxingbox.setVisibility(View.VISIBLE);
            holder.xingxing1.setVisibility(View.VISIBLE);
            holder.xingxing2.setVisibility(View.VISIBLE);
            holder.xingxing3.setVisibility(View.VISIBLE);
        } else if (starCount.equals(4)) {
            holder.xingxingbox.setVisibility(View.VISIBLE);
            holder.xingxing1.setVisibility(View.VISIBLE);
            holder.xingxing2.setVisibility(View.VISIBLE);
            holder.xingxing3.setVisibility(View.VISIBLE);
            holder.xingxing4.setVisibility(View.VISIBLE);
        } else if (starCount.equals(5)) {
            holder.xingxingbox.setVisibility(View.VISIBLE);
            holder.xingxing1.setVisibility(View.VISIBLE);
            holder.xingxing2.setVisibility(View.VISIBLE);
            holder.xingxing3.setVisibility(View.VISIBLE);
            holder.xingxing4.setVisibility(View.VISIBLE);
            holder.xingxing5.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Null data reports zero rows, so binding never runs against a null list.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the row's views once per inflated row. All ids are shared with the layout used by
     * the other comment adapter.
     */
    public class ThemeHolder extends RecyclerView.ViewHolder {

        ImageView avater;
        TextView username;
        LinearLayout xingxingbox;
        ImageView xingxing1;
        ImageView xingxing2;
        ImageView xingxing3;
        ImageView xingxing4;
        ImageView xingxing5;
        TextView commenttext;

        public ThemeHolder(@NonNull View itemView) {
            super(itemView);

            avater = (ImageView) itemView.findViewById(R.id.comment_avater);
            username = (TextView) itemView.findViewById(R.id.comment_username);
            xingxingbox = (LinearLayout) itemView.findViewById(R.id.xingxingbox);
            xingxing1 = (ImageView) itemView.findViewById(R.id.xingxing1);
            xingxing2 = (ImageView) itemView.findViewById(R.id.xingxing2);
            xingxing3 = (ImageView) itemView.findViewById(R.id.xingxing3);
            xingxing4 = (ImageView) itemView.findViewById(R.id.xingxing4);
            xingxing5 = (ImageView) itemView.findViewById(R.id.xingxing5);
            commenttext = (TextView) itemView.findViewById(R.id.comment_text);
        }
    }
}
