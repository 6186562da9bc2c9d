/*
 * Shows IndexArticle items as title-and-image cells in a list that grows as pages are appended,
 * and opens ArticleActivity for a tapped item. The tapped IndexArticle itself goes into the intent
 * under "article" with type "index", so it must be a type that Intent.putExtra accepts.
 * IndexArticleFragment creates this adapter with the first page and calls addList for each later
 * page.
 */
package com.lanvetia.diyinhao.pages.index;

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
import com.lanvetia.diyinhao.bean.IndexArticle;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;

import java.util.List;

public class IndexArticleAdapter  extends RecyclerView.Adapter<IndexArticleAdapter.IndexArticleHolder>  {

    /**
     * Backing list owned jointly with the caller; addList appends to it directly.
     */
    List<IndexArticle> data;
    Context context;

    public IndexArticleAdapter(Context context, List<IndexArticle> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public IndexArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndexArticleHolder holder = new IndexArticleHolder(LayoutInflater.from(context).inflate(R.layout.item_water_pub, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull IndexArticleHolder holder, int position) {

        // The position captured here is read again on tap, so items must only be appended, never
        // removed or reordered, without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticleActivity.class);
                intent.putExtra("type","index");
                intent.putExtra("article",data.get(position));
                context.startActivity(intent);
            }
        });

        holder.textView.setText(data.get(position).getArtcleTitle());
        // The image is center-cropped and then given 10-pixel rounded corners, in that order.
        Glide.with(context).load(data.get(position).getImageUrl())
            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Appends to the same list passed to the constructor, so the caller's list grows too, then
     * rebinds every cell. The list must be non-null and mutable, because the null guard in
     * getItemCount does not cover this method.
     */
    public void addList(List<IndexArticle> addList){
        data.addAll(addList);
        notifyDataSetChanged();

    }

    public class IndexArticleHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView textView;

        public IndexArticleHolder(@NonNull View itemView) {
            super(itemView);
           imageView = itemView.findViewById(R.id.waterpub_image);
           textView = itemView.findViewById(R.id.waterpub_text);
        }
    }

}
