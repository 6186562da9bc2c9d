/*
 * Turns a list of GuanZhuAndFenSi records into rows, each showing a nickname and an avatar. Both
 * list screens pass in the list they received from the server. Tapping a row opens
 * PrivateChatActivity for that user, passing the user id as a string and the nickname as extras.
 * The adapter only reads the list and never changes it, so the rows stay as they were first
 * loaded.
 */
package com.lanvetia.diyinhao.pages.mine.guanzhufensi;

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
import com.lanvetia.diyinhao.bean.GuanZhuAndFenSi;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;

import java.util.List;

public class GuanzhuAndFensiAdapter extends RecyclerView.Adapter<GuanzhuAndFensiAdapter.GuanFenHolder> {
    /**
     * The context inflates rows, drives Glide and starts the chat activity, so it must be an
     * Activity or another context that can start activities.
     */
    Context context;
    List<GuanZhuAndFenSi> data;

    /**
     * The list is stored as given and may be null.
     */
    public GuanzhuAndFensiAdapter(Context context, List<GuanZhuAndFenSi> data) {
        this.context = context;
        this.data = data;
    }

    public GuanFenHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);

        View view = mInflater.inflate(R.layout.item_guanzhu_fensi_list, parent, false);

        return new GuanFenHolder(view);
    }

    @Override
    public void onBindViewHolder(GuanFenHolder holder, final int position) {

        // A fresh listener is set on every bind, so a recycled row always opens the chat for the
        // item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context, PrivateChatActivity.class);
                // The numeric id is sent as a string under "userid", and the nickname under
                // "username".
                intent.putExtra("userid",String.valueOf(data.get(position).getUserId()));
                intent.putExtra("username",data.get(position).getNickname());
                context.startActivity(intent);
            }
        });

        holder.textView.setText(data.get(position).getNickname());
        Glide.with(context)
                .load(data.get(position).getAvatar())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100)))
                .into(holder.imageView);
    }

    public int getItemCount() {
        // With a null list the RecyclerView draws no rows instead of throwing.
        if (data == null){
            return 0;
        }
        return data.size();
    }

    public class GuanFenHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public GuanFenHolder(View itemView) {
            super(itemView);

            // The views are looked up once here, so binding does not search the row's views again.
            imageView =itemView.findViewById(R.id.item_guanzhu_fensi_avater);
            textView =itemView.findViewById(R.id.item_guanzhu_fensi_username);
        }
    }
}
