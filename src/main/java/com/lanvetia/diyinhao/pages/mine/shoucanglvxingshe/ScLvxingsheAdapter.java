/*
 * Binds LvXingShe records to rows showing an image, a name, a description and a delete control.
 * Tapping the delete control sends calDaoyou with the token and that record's agency id. The
 * record is removed from the list and every row is redrawn only when the reply body carries code
 * 200. Tapping the row opens LvXingSheInfoActivity with the record attached. The list is the one
 * passed in by the caller, so removals change that same list object.
 */
package com.lanvetia.diyinhao.pages.mine.shoucanglvxingshe;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.mine.SCLvxingsheApi;
import com.lanvetia.diyinhao.bean.LvXingShe;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.lvxingshe.lvxingsheinfo.LvXingSheInfoActivity;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ScLvxingsheAdapter extends RecyclerView.Adapter<ScLvxingsheAdapter.SCLvxingsheHolder>{
    /**
     * May be null; getItemCount treats null as an empty list.
     */
    List<LvXingShe> data;
    Context context;
    TokenUtilss tokenUtilss;

    public ScLvxingsheAdapter(Context context, List<LvXingShe> data) {
        this.context = context;
        this.data = data;
        // Built from the application context rather than the context passed in.
        tokenUtilss = new TokenUtilss(context.getApplicationContext());
    }

    /**
     * A separate Retrofit instance with the same base URL and converter as the activity's.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/").addConverterFactory(GsonConverterFactory.create()).build();

    @NonNull
    @Override
    public SCLvxingsheHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shoucanglvxingshe, parent, false);
        SCLvxingsheHolder scLvxingsheHolder = new SCLvxingsheHolder(view);
        return scLvxingsheHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SCLvxingsheHolder holder, int position) {
        // Glide center-crops the image first, then rounds its corners with a 10-pixel radius, in
        // that order.
        Glide.with(context).load(data.get(position).getHeaderUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(holder.imageView);
        holder.textViewname.setText(data.get(position).getAgencyName());
        holder.textViewdesc.setText(data.get(position).getDescription());
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCLvxingsheApi scLvxingsheApi = retrofit.create(SCLvxingsheApi.class);
                // The record is captured by reference so the later removal targets this object,
                // not an index that may have shifted by the time the reply arrives.
                final LvXingShe item = data.get(position);
                scLvxingsheApi.calDaoyou(tokenUtilss.getToken(), item.getAgencyId())
                        .enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) return;
                                System.out.println(response.body());
                                // Only a body code of 200 counts as success; any other code leaves
                                // the row in place.
                                if (response.body() != null && response.body().getCode()==200){
                                    // Removes by object, so other rows already removed do not
                                    // change which record is dropped.
                                    data.remove(item);
                                    // A full refresh rebinds every row, which also gives each
                                    // click listener its current position again.
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {

                            }
                        });
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LvXingSheInfoActivity.class);
                // The whole record is passed as an extra under the key "lvxingshe".
                intent.putExtra("lvxingshe",data.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, for example when the activity received no data.
        return data==null?0:data.size();
    }

    /**
     * Holds the four child views, which are looked up once for each inflated row and reused on
     * each bind.
     */
    public class SCLvxingsheHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textViewname;
        TextView textViewdesc;

        LinearLayout del;

        public SCLvxingsheHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.lvxingsheitem_image);
            textViewname = itemView.findViewById(R.id.lvxingsheitem_name);
            textViewdesc = itemView.findViewById(R.id.lvxingsheitem_desc);

            del = itemView.findViewById(R.id.sclvxingshe_del);
        }
    }
}
