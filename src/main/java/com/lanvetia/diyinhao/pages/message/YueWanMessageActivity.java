/*
 * Lists ShenQingYueWan entries fetched with the stored token. Each row shows the requesting user's
 * nickname and avatar and the AboutToPlay title, with accept and decline buttons. Either button
 * sends the token, the AboutToPlay id and the requester's user id. On code 200 the entry is
 * dropped from the adapter's list and the list is redrawn; in every case with a body, the server's
 * message goes to ToastUtils. Tapping an avatar opens UserInfoActivity. tokenUtilss is created in
 * onCreate before initdata runs, because the list request and both button requests read the token
 * from it.
 */
package com.lanvetia.diyinhao.pages.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.yuwan.YueWanApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.ShenQingYueWan;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class YueWanMessageActivity extends AppCompatActivity {
    /**
     * Null until onCreate assigns it; every request in this class needs it first.
     */
    TokenUtilss tokenUtilss;
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue_wan_message);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        initBack();
        initdata();
    }

    private void initdata() {
        // Declared final so the anonymous callback can set the adapter on it.
        final RecyclerView recyclerView = findViewById(R.id.yshengqing_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        retrofit.create(YueWanApi.class).getShenQingList(tokenUtilss.getToken()).enqueue(new Callback<Res<List<ShenQingYueWan>>>() {
            @Override
            public void onResponse(Call<Res<List<ShenQingYueWan>>> call, Response<Res<List<ShenQingYueWan>>> response) {
                // With no body no adapter is set, and the list stays empty.
                if (response.body() == null) return;
                List<ShenQingYueWan> data1 = response.body().getData();
                // A null data list becomes zero rows through getItemCount.
                recyclerView.setAdapter(new ShenqingAdapter(data1));
            }

            @Override
            public void onFailure(Call<Res<List<ShenQingYueWan>>> call, Throwable t) {

            }
        });
    }

    private void initBack() {
        findViewById(R.id.yshenqing_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YueWanMessageActivity.this.finish();
            }
        });
    }

    /**
     * Holds the server list itself; the accept and decline handlers remove entries from it, so the
     * list shrinks as responses succeed.
     */
    private class ShenqingAdapter extends RecyclerView.Adapter<ShenqingAdapter.Holder>{
        List<ShenQingYueWan> data;

        public ShenqingAdapter(List<ShenQingYueWan> data) {
            this.data = data;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(YueWanMessageActivity.this).inflate(R.layout.item_yuewan_message,parent,false));
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            holder.username.setText(data.get(position).getSocialUser().getNickname());
            holder.lvxingname.setText(data.get(position).getAboutToPlay().getTitle());
            Glide.with(YueWanMessageActivity.this).load(data.get(position).getSocialUser().getAvatar()).into(holder.touxiang);
            // Captured as an object so removal targets this exact entry: with [A, B, C], accepting
            // B removes B by identity and leaves [A, C], even if an earlier removal shifted the
            // indexes.
            final ShenQingYueWan item = data.get(position);
            //同意邀请
            holder.ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Requests are built from the entry at the bound position, using the
                    // AboutToPlay id and the social user's id.
                    retrofit.create(YueWanApi.class).okaddyuewan(tokenUtilss.getToken(),data.get(position).getAboutToPlay().getId(),data.get(position).getSocialUser().getUserId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            // Only code 200 removes the row; any other code keeps it and just
                            // shows the message, so the user can try again.
                            if (response.body().getCode()==200){
                                data.remove(item);
                                // A full redraw rebinds every visible row, so each row's listeners
                                // pick up its new position after the removal.
                                ShenqingAdapter.this.notifyDataSetChanged();
                                // Both branches pass the server's message text to ToastUtils.
                                new ToastUtils(YueWanMessageActivity.this.getApplicationContext(),response.body().getMessage());
                            }else {
                                new ToastUtils(YueWanMessageActivity.this.getApplicationContext(),response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            });

            holder.touxiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(YueWanMessageActivity.this, UserInfoActivity.class);
                    // Uses the entry's own getUserId, not the social user's id, turned into a
                    // String under the "userinfo" key.
                    intent.putExtra("userinfo",String.valueOf(data.get(position).getUserId()));
                    YueWanMessageActivity.this.startActivity(intent);
                }
            });
            //拒绝邀请
            holder.no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as accept but calls noaddyuewan; success also removes the row.
                    retrofit.create(YueWanApi.class).noaddyuewan(tokenUtilss.getToken(),data.get(position).getAboutToPlay().getId(),data.get(position).getSocialUser().getUserId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            if (response.body().getCode()==200){
                                data.remove(item);
                                ShenqingAdapter.this.notifyDataSetChanged();
                                new ToastUtils(YueWanMessageActivity.this.getApplicationContext(),response.body().getMessage());
                            }else {
                                new ToastUtils(YueWanMessageActivity.this.getApplicationContext(),response.body().getMessage());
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
            // A null list counts as zero rows rather than throwing.
            return data==null?0:data.size();
        }

        public class Holder extends RecyclerView.ViewHolder{
            TextView username,lvxingname;
            /**
             * ok and no are LinearLayouts that act as the accept and decline buttons through their
             * click listeners.
             */
            LinearLayout ok,no;
            ImageView touxiang;
            public Holder(View itemView) {
                super(itemView);
                username = itemView.findViewById(R.id.yme_username);
                lvxingname = itemView.findViewById(R.id.yme_lvxing);
                ok = itemView.findViewById(R.id.yme_tongyi);
                no = itemView.findViewById(R.id.yme_jujue);
                touxiang = itemView.findViewById(R.id.yme_touxiang);
            }
        }
    }
}
