/*
 * Binds LvXingSheChanPin items to item_lvxingshe_chanpin rows that show a rounded image and a
 * title. A tap picks one of two screens: an item with a non-empty linkedUrl opens WebViewActivity
 * with the URL as "url", and any other item opens EditorActivity with its article as the "text"
 * extra. Console prints mark which branch ran. The list is held as passed, and a null list yields
 * no rows.
 */
package com.lanvetia.diyinhao.pages.lvxingshe.lvxingsheinfo;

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
import com.lanvetia.diyinhao.bean.LvXingSheChanPin;
import com.lanvetia.diyinhao.pages.editor.EditorActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;

import java.util.List;

public class ChanpinAdapter extends RecyclerView.Adapter<ChanpinAdapter.ChanPinHolder> {
    Context context;
    List<LvXingSheChanPin> data ;

    public ChanpinAdapter(Context context, List<LvXingSheChanPin> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ChanPinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChanPinHolder(LayoutInflater.from(context).inflate(R.layout.item_lvxingshe_chanpin,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ChanPinHolder holder, final int position) {
        // Same CenterCrop then 10-pixel RoundedCorners chain as the list rows, so images are
        // cropped before their corners are rounded.
        Glide.with(context).load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(10))).into(holder.imageView);
        holder.name.setText(data.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "".equals is null-safe and the null check is joined with &&, so both an empty
                // and a null linkedUrl fall to the editor branch; for example, "" or null opens
                // EditorActivity, and any other string opens WebViewActivity.
                if (!"".equals(data.get(position).getLinkedUrl()) && data.get(position).getLinkedUrl()!= null){
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // The cast selects the String overload of putExtra, so the URL is stored as a
                    // string extra under "url".
                    intent.putExtra("url",(String) data.get(position).getLinkedUrl());
                    context.startActivity(intent);
                    System.out.println("webview");

                }
                else {
                    // Logs the article body before handing it to the editor as the "text" extra.
                    System.out.println(data.get(position).getArticle());
                    Intent intent = new Intent(context, EditorActivity.class);
                    intent.putExtra("text",data.get(position).getArticle());
                    context.startActivity(intent);
                    System.out.println("richtext");

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of throwing.
        return data==null?0:data.size();
    }

    /**
     * Caches the image and title views once per inflated row, so binding only sets their contents.
     */
    public class ChanPinHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView name;
        public ChanPinHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.chanpin_image);
            name = (TextView) itemView.findViewById(R.id.chanpin_name);
        }
    }
}
