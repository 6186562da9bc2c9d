/*
 * Binds each ConsultUser to a row that shows a round avatar and the nickname, and sends calGuanzhu
 * with the stored token and that user's id when the row's box is tapped. A reply with code 200
 * shows the server message, removes that user from the list and redraws all rows; any other code
 * only shows the message. The adapter keeps the list object it was given, so a removal also
 * changes the caller's list.
 */
package com.lanvetia.diyinhao.pages.cityconsult.guanzhulist;

import android.content.Context;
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
import com.lanvetia.diyinhao.api.consult.ConsultApi;
import com.lanvetia.diyinhao.bean.ConsultUser;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GunazhuListAdapter extends RecyclerView.Adapter<GunazhuListAdapter.GuanzhuListHolder> {
    List<ConsultUser> data;
    Context context;
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Set again on every bind and read by the click handler when it builds the request.
     */
    TokenUtilss tokenUtilss;
    public GunazhuListAdapter(Context context, List<ConsultUser> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public GuanzhuListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_guanzhulist_list, parent, false);

        return new GuanzhuListHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull GuanzhuListHolder holder, int position) {
        tokenUtilss = new TokenUtilss(context.getApplicationContext());
        // CenterCrop runs before RoundedCorners, so the avatar first fills the square view and
        // then gets corners of radius 100 pixels.
        Glide.with(context)
                .load(data.get(position).getUserAvatar())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100)))
                .into(holder.avater);
        holder.textView.setText(data.get(position).getAuthNickName());
        holder.guanzhubox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is looked up at click time from the position captured at bind. This
                // stays correct because notifyDataSetChanged below rebinds every row after a
                // removal, which refreshes each captured position.
                final ConsultUser item = data.get(position);
                retrofit.create(ConsultApi.class).calGuanzhu(tokenUtilss.getToken(), item.getUserId()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        // No body means no toast and no change to the list.
                        if(response.body() == null) return;
                        if(response.body().getCode() == 200){
                            new ToastUtils(context.getApplicationContext(),response.body().getMessage());
                            // remove(Object) drops the first element equal to item, which is the
                            // same object taken from the list above.
                            data.remove(item);
                            notifyDataSetChanged();

                        }else {
                            new ToastUtils(context.getApplicationContext(),response.body().getMessage());

                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return data == null?0:data.size();
    }

    /**
     * Looks up the row's views once per inflated row, so later binds reuse them.
     */
    public class GuanzhuListHolder extends  RecyclerView.ViewHolder{
        TextView textView;
        ImageView avater;
        TextView guanzhu;
        TextView noguanzhu;
        LinearLayout guanzhubox;
        public GuanzhuListHolder(@NonNull View itemView) {
            super(itemView);
            avater = itemView.findViewById(R.id.guanzhulist_img);
            textView = itemView.findViewById(R.id.guanzhulist_text);
            guanzhubox = itemView.findViewById(R.id.guanzhulist_guanzhubox);
            guanzhu = itemView.findViewById(R.id.guanzhulist_guanzhu);
            noguanzhu = itemView.findViewById(R.id.guanzhulist_noguanzhu);
        }
    }
}
