/*
 * Binds JinJiPhone records to rows of item_phone_list; each row shows an image loaded by Glide, a
 * heading and a number. Tapping the call box opens the dialer with that row's number already
 * filled in, without placing the call. Tapping anywhere else on the row passes the position and
 * holder to an optional listener set through setOnClickRecyclerItemListener, then redraws every
 * row. The list is held by reference, and a null list counts as empty.
 */
package com.lanvetia.diyinhao.pages.city.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.JinJiPhone;

import java.util.List;

public class JinJiAdapter<J extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<JinJiAdapter.JinjiHolder> {
    Context context;
    List<JinJiPhone> data;
    private onClickRecyclerItemListener monClickRecyclerItemListener;
    public JinJiAdapter(Context context, List<JinJiPhone> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public JinjiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JinjiHolder(LayoutInflater.from(context).inflate(R.layout.item_phone_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JinjiHolder holder, int position) {
        // Listeners are replaced on every bind, so a recycled holder acts for the row it was last
        // bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a row tap does nothing, not even a refresh.
                if (monClickRecyclerItemListener != null) {
                    monClickRecyclerItemListener.onRecyclerItemClick(position, holder);
                notifyDataSetChanged();
                }
            }
        });
       // 绑定电话
        holder.callbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // ACTION_DIAL only fills in the dialer and needs no call permission; for example,
                // a phone value of 12345 becomes the URI tel:12345.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.get(position).getPhone())
                );
                context.startActivity(intent);
            }
        });
        Glide.with(context).
                load(data.get(position).getImageUrl()).
                into(holder.imageView);
        holder.numner.setText(data.get(position).getPhone());
        holder.name.setText(data.get(position).getHeading());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
    /**
     * Looks up the four row views once when the holder is created, so binding needs no further
     * lookups.
     */
    public static class JinjiHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView imageView;
        TextView numner;
        LinearLayout callbtn;

        public JinjiHolder(View view) {
            super(view);
            name = view.findViewById(R.id.phone_name);
            imageView = view.findViewById(R.id.phone_image);
            numner = view.findViewById(R.id.phone_number);
            callbtn = view.findViewById(R.id.phone_callbox);
        }

    }


    public void setOnClickRecyclerItemListener(onClickRecyclerItemListener listener){
        monClickRecyclerItemListener=listener;

    }

    /**
     * Callback for taps on a row outside the call box; it receives the bound position and holder.
     */
    public interface onClickRecyclerItemListener {
         void onRecyclerItemClick(int position, JinjiHolder holder);
    }
}
