/*
 * Binds a list of city articles to grid cells, each showing the article's title over a rounded,
 * center-cropped cover image, and opens the article screen when a cell is tapped. The fragment
 * builds it from a fetched list. RecyclerView creates holders from the item layout, and binding
 * reads each entry's nested content object for the title, the image and the click payload.
 */
package com.lanvetia.diyinhao.pages.city;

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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.CityArticle;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;

import java.util.List;

public class CityArticleAdapter extends  RecyclerView.Adapter<CityArticleAdapter.CityArticleAdapterHolder> {
    /**
     * Context for inflating rows, running Glide loads and starting the article screen; the
     * fragment passes its activity.
     */
    Context context;
    List<CityArticle> data;
    public CityArticleAdapter(Context context,List<CityArticle> data){
        this.context =context;
        this.data= data;
    }
    @NonNull
    @Override
    public CityArticleAdapter.CityArticleAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent, because RecyclerView adds them
        // itself.
        return new CityArticleAdapterHolder(LayoutInflater.from(context).inflate(R.layout.item_water_pub,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityArticleAdapter.CityArticleAdapterHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转ArticleActivity
                Intent intent =new Intent(context, ArticleActivity.class);
                // The article screen gets the type "city" plus the whole nested content object, so
                // that object's type must be Serializable or Parcelable to go into the intent.
                intent.putExtra("type","city");
                intent.putExtra("article",data.get(position).getCityArtcleContent());
                context.startActivity(intent);
            }
        });
        holder.textView.setText(data.get(position).getCityArtcleContent().getArtcleTitle());
        // CenterCrop runs before RoundedCorners(10), so the 10 px corners are cut on the
        // already-cropped bitmap and stay visible at the cell edges.
        Glide.with(context).load(data.get(position).getCityArtcleContent().getImageUrl()).apply(RequestOptions.
                bitmapTransform(new MultiTransformation(new CenterCrop(),new RoundedCorners(10)))).into(holder.imageView);
        //照片圆角
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of throwing.
        return data==null?0:data.size();
    }

    public class CityArticleAdapterHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public CityArticleAdapterHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.waterpub_image);
            textView=itemView.findViewById(R.id.waterpub_text);
        }
    }
}
