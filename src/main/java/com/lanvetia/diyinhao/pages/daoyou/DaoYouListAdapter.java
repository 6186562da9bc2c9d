/*
 * Shows guides as rows with a round avatar, full name and description, taken from a list of Daoyou
 * objects. Tapping a row starts DaoYouInfoActivity and passes it that row's Daoyou under the key
 * "daoyou".
 */
package com.lanvetia.diyinhao.pages.daoyou;

import android.content.Context;
import android.content.Intent;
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
import com.lanvetia.diyinhao.bean.Daoyou;
import com.lanvetia.diyinhao.pages.daoyou.daoyouinfo.DaoYouInfoActivity;

import java.util.List;

public class DaoYouListAdapter extends RecyclerView.Adapter<DaoYouListAdapter.DaoYouListHolder> {

    Context context;
    List<Daoyou> data;


    public DaoYouListAdapter(Context context, List<Daoyou> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public DaoYouListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new DaoYouListHolder(LayoutInflater.from(context).inflate(R.layout.item_daoyou, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final DaoYouListHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,DaoYouInfoActivity.class);
                // putExtra accepts an object only as Serializable or Parcelable, so Daoyou must be
                // one of these for this call to compile.
                intent.putExtra("daoyou",data.get(position));
                context.startActivity(intent);
            }
        });
        // A 500 px corner radius after CenterCrop turns a square crop up to 1000 px wide into a
        // circle.
        Glide.with(context)
                .load(data.get(position).getHeaderUrl())
                .apply(new RequestOptions()
                        //圆角
                        .transform(new CenterCrop(), new RoundedCorners(500)))
                .into(holder.daoyouimage);
        // Text is set on every bind, so recycled rows never show an earlier guide's name or
        // description.
        holder.daoyouname.setText(data.get(position).getFullname());
        holder.daoyoudesc.setText(data.get(position).getDescription());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are built.
        return data == null ? 0 : data.size();
    }

    //自定义DaoYouListHolder，继承自RecyclerView.ViewHolder
    public class DaoYouListHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so binding a row needs no findViewById calls.
         */
        ImageView daoyouimage;
        TextView daoyouname;
        TextView daoyoudesc;

        public DaoYouListHolder(@NonNull View itemView) {
            super(itemView);
            daoyouimage = itemView.findViewById(R.id.daoyou_image);
            daoyouname=itemView.findViewById(R.id.daoyou_name);
            daoyoudesc=itemView.findViewById(R.id.daoyou_desc);
        }
    }


}
