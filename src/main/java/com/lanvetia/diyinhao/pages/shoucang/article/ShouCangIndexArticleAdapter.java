/*
 * Binds saved home-page articles (IndexArticle) to waterfall cards built from the same
 * item_water_pub layout as the city and theme adapters. Each card shows the title and a rounded,
 * center-cropped Glide image. A tap starts ArticleActivity with the item under "article" and the
 * constructor's type under "type". Item count, binding and click handling all read the list passed
 * in, without copying it.
 */
package com.lanvetia.diyinhao.pages.shoucang.article;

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

public class ShouCangIndexArticleAdapter extends RecyclerView.Adapter<ShouCangIndexArticleAdapter.ShouCangIndexArticleHolder> {
    Context context;
    List<IndexArticle> data;
    /**
     * Extra sent to ArticleActivity with every tapped article; the fragment passes "index".
     */
    String type;
    public ShouCangIndexArticleAdapter(Context context, List<IndexArticle> data,String type) {
        this.context = context;
        this.data = data;
        this.type=type;
    }

    @NonNull
    @Override
    public ShouCangIndexArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShouCangIndexArticleHolder(LayoutInflater.from(context).inflate(R.layout.item_water_pub,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShouCangIndexArticleHolder holder, int position) {
        holder.textView.setText(data.get(position).getArtcleTitle());
        // The transforms apply in order: crop to the view's bounds first, then round the corners
        // by 10 pixels. Reordering them would lose the rounding at the edges.
        Glide.with(context)
                .load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(holder.imageView);
        // The click reads data at the position captured during this bind. Rebinding on recycle
        // replaces the listener, so taps follow the card's current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ArticleActivity.class);
                intent.putExtra("type",type);
                // IndexArticle must be Serializable or Parcelable for this putExtra overload to
                // exist; ArticleActivity reads the item back under the "article" key.
                intent.putExtra("article",data.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so RecyclerView binds nothing.
        return data==null?0:data.size();
    }
    /**
     * Holder that caches the card's image and title views, looked up by the ids of item_water_pub.
     */
    public class ShouCangIndexArticleHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView textView;
        public ShouCangIndexArticleHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.waterpub_image);
            textView = itemView.findViewById(R.id.waterpub_text);
        }
    }
}
