/*
 * Binds each saved Daoyou to a row showing a rounded avatar, a name and a description. Tapping the
 * row opens DaoYouInfoActivity with the item as an extra. The delete control sends calDaoyou with
 * the token and the item's tourId. Only after the server answers with code 200 does it remove the
 * item from the list and redraw. The list is the same object the activity passed in, so removals
 * change the activity's data too.
 */
package com.lanvetia.diyinhao.pages.mine.shoucangdaoyou;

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
import com.lanvetia.diyinhao.api.mine.ShouCangDaoYouApi;
import com.lanvetia.diyinhao.bean.Daoyou;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.daoyou.daoyouinfo.DaoYouInfoActivity;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShouCangDaoYouAdapter extends RecyclerView.Adapter<ShouCangDaoYouAdapter.ShouCangDaoYouHolder>{

    /**
     * Used for inflating rows, loading images with Glide and starting the detail activity.
     */
    Context context;
    List<Daoyou> data;
    TokenUtilss tokenUtilss;
    /**
     * Separate client for the delete call, configured like the activity's.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public ShouCangDaoYouAdapter(Context context, List<Daoyou> data){
        this.context = context;
        this.data = data;
        // The token helper gets the application context, so it does not hold on to the activity.
        tokenUtilss = new TokenUtilss(context.getApplicationContext());
    }

    @NonNull
    @Override
    public ShouCangDaoYouHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shoucangdaoyou, parent, false);
        return new ShouCangDaoYouHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ShouCangDaoYouHolder holder, int position) {
        // CenterCrop fills the image view first, then a 500-pixel corner radius rounds the cropped
        // image. On a small avatar, the corners meet and the image looks round.
        Glide.with(context).load(data.get(position).getHeaderUrl())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),new RoundedCorners(500)))
                .into(holder.daoyouimage);
        holder.daoyouname.setText(data.get(position).getFullname());
        holder.daoyoudesc.setText(data.get(position).getDescription());

        holder.daoyoudel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured before the asynchronous call, so the later remove matches
                // it by equals rather than by index.
                final Daoyou item = data.get(position);
                retrofit.create(ShouCangDaoYouApi.class)
                        .calDaoyou(tokenUtilss.getToken(),item.getTourId())
                        .enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                // A null body or any other code leaves the list unchanged. Without
                                // this check, a rejected delete would still hide the row.
                                if (response.body() != null && response.body().getCode() == 200){
                                    data.remove(item);
                                    // A full refresh rebinds every visible row, so their click
                                    // handlers pick up the shifted positions.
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
                Intent intent = new Intent(context, DaoYouInfoActivity.class);
                // This putExtra overload accepts the object only if Daoyou is Parcelable or
                // Serializable. The detail screen reads it back under the key "daoyou".
                intent.putExtra("daoyou",data.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which the activity passes when the response had no data, yields zero rows
        // instead of throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * Caches the row's views once per inflated layout, so binding avoids repeated findViewById
     * calls.
     */
    public class ShouCangDaoYouHolder extends RecyclerView.ViewHolder{
        ImageView daoyouimage;
        TextView daoyouname;
        TextView daoyoudesc;
        LinearLayout daoyoudel;
        public ShouCangDaoYouHolder(@NonNull View itemView) {
            super(itemView);
            daoyouimage = itemView.findViewById(R.id.daoyou_image);
            daoyouname = itemView.findViewById(R.id.daoyou_name);
            daoyoudesc = itemView.findViewById(R.id.daoyou_desc);
            daoyoudel = itemView.findViewById(R.id.shoucangdaoyou_del);
        }
    }
}
