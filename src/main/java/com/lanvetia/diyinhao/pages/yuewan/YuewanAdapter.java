/*
 * Shows outing posts (YueWan) as cards in a RecyclerView and sends a tap to one of two detail
 * screens, depending on whether the current user owns the post. If a token is stored, the
 * constructor asks the server for the user's info in the background and saves the user id in a
 * shared field. Each card loads its image through Glide, fills its text views from the matching
 * list element, and picks a badge from the post's state. The list is the one the caller passed in,
 * and addList appends to it in place.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.UserApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.User;
import com.lanvetia.diyinhao.bean.YueWan;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class YuewanAdapter extends RecyclerView.Adapter<YuewanAdapter.Holder> {

    List<YueWan> data;
    Context context;
    TokenUtilss tokenUtilss;
    /**
     * A value of -1 means the current user is not known yet. Only a user-info response that
     * carries data replaces it, so until then, or after a failure, every tap goes to the general
     * detail screen.
     */
    Integer userid=-1;
    /**
     * Each adapter builds its own Retrofit client, and Gson turns the JSON response into
     * Res<User>.
     */
    Retrofit retrofit =new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public YuewanAdapter(Context context,List<YueWan> data){
        this.context = context;
        this.data=data;
        tokenUtilss=new TokenUtilss(context.getApplicationContext());
        // An empty token skips the request, so userid keeps its -1 value.
        if (!tokenUtilss.getToken().equals("")){
            retrofit.create(UserApi.class).getUserInfo(tokenUtilss.getToken()).enqueue(new Callback<Res<User>>() {
                @Override
                public void onResponse(Call<Res<User>> call, Response<Res<User>> response) {
                    // A null body (for example on a non-2xx status) or null data leaves userid
                    // unchanged.
                    if (response.body() != null && response.body().getData() != null) {
                        userid=response.body().getData().getUserId();
                    }
                }

                // Network failures are ignored, and the adapter keeps treating the user as
                // unknown.
                @Override
                public void onFailure(Call<Res<User>> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_yuewan,parent,false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        //设置holder
        holder.setIsRecyclable(false);

        Glide.with(this.context)
                .load(data.get(position).getImageUrl())
                .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(30)))
                .into(holder.bgimg);
        holder.mudidi.setText(data.get(position).getDestination());
        holder.title.setText(data.get(position).getTitle());
        holder.chuxingfangshi.setText(data.get(position).getTravelWayId());
        holder.chuxingtianshu.setText(data.get(position).getDays()+"天");
        holder.shijian.setText(data.get(position).getTravelDate()+"出发");
        // With a travel count of 5 and a current count of 3, this shows "需要5人 现有3人".
        holder.renshu.setText("需要"+data.get(position).getTravelCount()+"人 现有"+data.get(position).getCurrentCount()+"人");
        // Only the exact string "1" gets the not-started badge; every other value falls through to
        // the in-progress badge.
        if(data.get(position).getState().equals("1")){
            holder.zhuangtaibox.setBackgroundResource(R.drawable.style_yuewan_jiao_radius);
            holder.zhuangtaitext.setText("未开始");
        }else {
            holder.zhuangtaibox.setBackgroundResource(R.drawable.style_yuewan_kaishijiao_radius);
            holder.zhuangtaitext.setText("进行中");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is compared with the post's user id only when it is known. A match opens
                // the owner's screen (MineYueWanInfoActivity), and anything else opens
                // YueWanInfoActivity.
                if(userid!=-1){
                    if(userid.equals(data.get(position).getUserId())){
                        Intent intent=new Intent(context, MineYueWanInfoActivity.class);
                        // The post id goes into the intent under the key "id".
                        intent.putExtra("id",data.get(position).getId());
                        context.startActivity(intent);
                    }else{
                        Intent intent=new Intent(context, YueWanInfoActivity.class);
                        intent.putExtra("id",data.get(position).getId());
                        context.startActivity(intent);
                    }
                }else{
                    Intent intent=new Intent(context, YueWanInfoActivity.class);
                    intent.putExtra("id",data.get(position).getId());
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return data==null?0:data.size();
    }

    public void addList(List<YueWan> d){
        // The new items are appended to the same list object that was given to the constructor,
        // and then every row is bound again.
        this.data.addAll(d);
        this.notifyDataSetChanged();
    }

    /**
     * Looks up the card's views from item_yuewan once per inflated row, so binding does not search
     * the layout again.
     */
    public class Holder extends RecyclerView.ViewHolder{

        ImageView bgimg;
        TextView mudidi;
        LinearLayout zhuangtaibox;
        TextView zhuangtaitext;
        TextView title;
        TextView chuxingfangshi;
        TextView chuxingtianshu;
        TextView renshu;
        TextView shijian;

        public Holder(View itemView) {
            super(itemView);
            bgimg=itemView.findViewById(R.id.yuewan_item_bgimg);
            mudidi=itemView.findViewById(R.id.yuewan_item_mudidi);
            zhuangtaibox=itemView.findViewById(R.id.yuewan_item_zhuangtaibox);
            zhuangtaitext=itemView.findViewById(R.id.yuewan_item_zhuangtai);
            title=itemView.findViewById(R.id.yuewan_item_yuewantitile);
            chuxingfangshi=itemView.findViewById(R.id.yuewan_item_chuxingfangshi);
            chuxingtianshu=itemView.findViewById(R.id.yuewan_item_chuxingtianshu);
            renshu=itemView.findViewById(R.id.yuewan_item_renshu);
            shijian=itemView.findViewById(R.id.yuewan_item_chufashijian);
        }
    }

}
