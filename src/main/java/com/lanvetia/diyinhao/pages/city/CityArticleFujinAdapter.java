/*
 * Binds nearby-article results to grid cells showing the title, the distance and a rounded cover
 * image, and opens the article screen when a cell is tapped. It follows the city article adapter
 * but reads fields straight from each result and uses its own item layout with a distance label.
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
import com.lanvetia.diyinhao.bean.CityArticleFujin;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;

import java.util.List;

public class CityArticleFujinAdapter extends RecyclerView.Adapter<CityArticleFujinAdapter.CityArticleFujinHolder> {
        Context context;
        List<CityArticleFujin> data;
        public CityArticleFujinAdapter(Context context,List<CityArticleFujin> data){
            this.context =context;
            this.data= data;
        }
        @NonNull
        @Override
        public CityArticleFujinAdapter.CityArticleFujinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the layout that holds the distance label; the holder finds all three views
            // once, so binding does no lookups.
            return new CityArticleFujinHolder(LayoutInflater.from(context).inflate(R.layout.item_water_pub_fujin,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull CityArticleFujinAdapter.CityArticleFujinHolder holder, int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转ArticleActivity
                    Intent intent =new Intent(context, ArticleActivity.class);
                    // Unlike the city adapter, this sends type "cityfujin" and the whole result
                    // object, not a nested content object. That object must be Serializable or
                    // Parcelable to go into the intent.
                    intent.putExtra("type","cityfujin");
                    intent.putExtra("article",data.get(position));
                    context.startActivity(intent);
                }
            });
            // Distance is rounded to two decimals before the km suffix, so 1.236 becomes
            // "距你1.24km"; getCurrentDistance must return a number, since %.2f rejects other types.
            holder.fujin.setText("距你"+String.format("%.2f",data.get(position).getCurrentDistance())+"km");
            holder.textView.setText(data.get(position).getArtcleTitle());
            // Same crop-then-round transform as the city list, with a 10 px radius.
            Glide.with(context).load(data.get(position).getImageUrl()).apply(RequestOptions.
                    bitmapTransform(new MultiTransformation(new CenterCrop(),new RoundedCorners(10)))).into(holder.imageView);
            //照片圆角
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return data==null?0:data.size();
        }


        public class CityArticleFujinHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView textView,fujin;

            public CityArticleFujinHolder(@NonNull View itemView) {
                super(itemView);
                imageView=itemView.findViewById(R.id.waterpubfj_image);
                textView=itemView.findViewById(R.id.waterpubfj_text);
                fujin=itemView.findViewById(R.id.waterfj_julitext);
            }
        }
    }
