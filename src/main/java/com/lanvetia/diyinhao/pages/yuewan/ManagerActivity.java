/*
 * Lists the users returned for the id passed as the "id" intent extra and lets the viewer remove
 * them. onCreate stores a token helper and that id, wires the back icon, then requests the users
 * with status 2 and hands the returned list to an inner adapter. Each row shows an avatar and
 * nickname. Tapping the row opens that user's detail screen, and tapping its remove box calls the
 * server with the same token and id; on code 200 the user is dropped from the shown list.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.yuwan.YueWanApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.YueUser;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ManagerActivity extends AppCompatActivity {
    /**
     * Created in onCreate from the application context; every request reads its token through it,
     * so it must be set before initData runs.
     */
    TokenUtilss tokenUtilss;
    Integer id;
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager);
        tokenUtilss=new TokenUtilss(getApplicationContext());
        // Defaults to 0 when the extra is absent; the same id is sent with the list request and
        // with each removal request.
        id = getIntent().getIntExtra("id",0);
        initBack();
        initData();
    }

    private void initData() {
        RecyclerView recyclerView = findViewById(R.id.eyuser_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(ManagerActivity.this));
        retrofit.create(YueWanApi.class).getUserBystatus(tokenUtilss.getToken(),id,2).enqueue(new Callback<Res<List<YueUser>>>() {
            @Override
            public void onResponse(Call<Res<List<YueUser>>> call, Response<Res<List<YueUser>>> response) {
                // A null body leaves the list without an adapter; a body whose data is null still
                // yields an adapter, which then reports zero items.
                if (response.body() == null) return;
                List<YueUser> data = response.body().getData();
                System.out.println("00000"+data);
                recyclerView.setAdapter(new YUserAdapter(data));
            }

            @Override
            public void onFailure(Call<Res<List<YueUser>>> call, Throwable t) {

            }
        });

    }

    private void initBack() {
        ImageView back = findViewById(R.id.eyuser_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //用户列表
    private class YUserAdapter extends RecyclerView.Adapter<YUserAdapter.Holder>{
        List<YueUser> data;
        /**
         * Keeps a reference to the caller's list, so the removals below change the same list the
         * response produced.
         */
        public YUserAdapter(List<YueUser> data ) {
            this.data=data;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new Holder(LayoutInflater.from(ManagerActivity.this).inflate(R.layout.item_yuser,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, final int position) {
            System.out.println(data);
            // Glide loads the avatar URL asynchronously into the row's image view, tied to this
            // activity's lifecycle.
            Glide.with(ManagerActivity.this).load(data.get(position).getAvatar()).into(holder.avater);
            holder.yusername.setText(data.get(position).getNickname());//名字
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ManagerActivity.this, UserInfoActivity.class);
                    // The user id is passed as a string under the "userinfo" extra.
                    intent.putExtra("userinfo",String.valueOf(data.get(position).getUserId()));
                    startActivity(intent);
                }
            });//点击逃出到详情
            holder.movebox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read when the box is tapped, using the position this row was
                    // bound with, and is kept final so the callback removes that exact object.
                    final YueUser item = data.get(position);
                    retrofit.create(YueWanApi.class).outYuewan(tokenUtilss.getToken(),id,item.getUserId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            // Only code 200 removes the user; any other code just shows the server
                            // message, and a failed call or null body leaves the list untouched
                            // with no message.
                            if (response.body().getCode()==200){
                                // Removing by object rather than by index, then reporting a full
                                // data change, redraws every row so the remaining users shift up.
                                data.remove(item);
                                notifyDataSetChanged();
                                new ToastUtils(getApplicationContext(),response.body().getMessage());
                            }else {
                                new ToastUtils(getApplicationContext(),response.body().getMessage());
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
            // A null list, as when the response carried no data, shows an empty list instead of
            // throwing.
            return data==null?0:data.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            ImageView avater;
            TextView yusername;
            LinearLayout movebox;

            /**
             * Looks up the three child views once per inflated row, so binding only has to set
             * their content.
             */
            public Holder(@NonNull View itemView) {
                super(itemView);
                avater=itemView.findViewById(R.id.yuser_touxiang);
                yusername=itemView.findViewById(R.id.yuser_name);
                movebox=itemView.findViewById(R.id.yuser_move);
            }
        }
    }
}
