/*
 * Binds a list of LvXingShe objects to item_lvxingshe rows, each showing a rounded header image,
 * the agency name and the description. Tapping a row starts LvXingSheInfoActivity with the whole
 * LvXingShe object passed as the "lvxingshe" extra. The holder looks up its three views once, and
 * onBindViewHolder only fills them. The list is kept by reference, exactly as the caller passed
 * it.
 */
package com.lanvetia.diyinhao.pages.lvxingshe;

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
import com.lanvetia.diyinhao.bean.LvXingShe;
import com.lanvetia.diyinhao.pages.lvxingshe.lvxingsheinfo.LvXingSheInfoActivity;

import java.util.List;

public class LvXingSheListAdapter extends RecyclerView.Adapter<LvXingSheListAdapter.LvXingSheListHolder> {

    /**
     * Used to inflate rows, as the Glide context and to start the detail activity.
     */
    Context context;
    List<LvXingShe> data;

    public LvXingSheListAdapter(Context context, List<LvXingShe> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public LvXingSheListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LvXingSheListHolder(LayoutInflater.from(context).inflate(R.layout.item_lvxingshe,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull LvXingSheListHolder holder, final int position) {
        // The click handler uses the position this row was bound with to pick the item it sends.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LvXingSheInfoActivity.class);
                // This putExtra overload needs LvXingShe to be Serializable or Parcelable, so the
                // detail screen receives the whole object.
                intent.putExtra("lvxingshe",data.get(position));
                context.startActivity(intent);

            }
        });
        // CenterCrop fills the view first, then RoundedCorners(10) rounds the cropped result with
        // a 10-pixel radius; the order matters because rounding before cropping would trim the
        // corners away.
        Glide.with(context).load(data.get(position).getHeaderUrl())
                .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(10))).into(holder.imageView);
        holder.textViewname.setText(data.get(position).getAgencyName());
        holder.textViewdesc.setText(data.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built straight from a page whose
        // list is missing.
        return data == null?0:data.size();
    }

    public class LvXingSheListHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textViewname ;
        TextView textViewdesc;
        public LvXingSheListHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.lvxingsheitem_image);
            textViewname = (TextView) itemView.findViewById(R.id.lvxingsheitem_name);
            textViewdesc = (TextView) itemView.findViewById(R.id.lvxingsheitem_desc);
        }
    }
}
