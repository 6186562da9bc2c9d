/*
 * Shows article search results as cards, each with an image and a title. Glide loads each image
 * with a center crop and rounded corners. Tapping a card opens ArticleActivity with "type" set to
 * "search" and the ListDTO under "article". SearchResultActivity creates the adapter with the
 * first page and appends later pages through addList. That works only because the list passed in
 * is kept by reference and is mutable.
 */
package com.lanvetia.diyinhao.pages.search;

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
import com.lanvetia.diyinhao.bean.SousuoOne;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {
    Context context;
    /**
     * Shared with addList, which appends into this same list instance.
     */
    List<SousuoOne.PageDTO.ListDTO> data;

    public SearchAdapter(Context context, List<SousuoOne.PageDTO.ListDTO> data) {
        this.context = context;
        this.data = data;
    }

    public class SearchHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        public SearchHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.waterpub_image);
            textView = itemView.findViewById(R.id.waterpub_text);
        }
    }

    /**
     * Appends into the list given to the constructor, so that list must be non-null and must
     * support addAll. notifyDataSetChanged rebinds every row, not only the new range: with 10
     * shown and 10 added, all 20 are redrawn.
     */
    public void addList(List<SousuoOne.PageDTO.ListDTO> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHolder(LayoutInflater.from(context).inflate(R.layout.item_water_pub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHolder holder, int position) {
        // The listener is reassigned on every bind because holders are recycled; it sends the item
        // found at the position captured during this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ArticleActivity.class)
                        .putExtra("type", "search")
                        .putExtra("article", data.get(position));
                context.startActivity(intent);
            }
        });
        holder.textView.setText(data.get(position).getTitle());

        // Glide ties the request to the context's lifecycle. into() replaces any pending load on a
        // recycled ImageView, so an earlier row's image does not land here. CenterCrop runs before
        // RoundedCorners, so the 10-pixel radius is applied to the cropped bitmap.
        Glide.with(context)
                .load(data.get(position).getImgUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(holder.imageView);
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return data == null ? 0 : data.size();
    }
}
