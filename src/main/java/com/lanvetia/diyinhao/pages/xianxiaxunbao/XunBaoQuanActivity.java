/*
 * Shows a vertical list of Baojilu records fetched from a remote service, with a back button that
 * closes the screen. onCreate inflates the layout, then initView sets up the RecyclerView and
 * sends an asynchronous Retrofit request carrying the stored token. When a response with data
 * arrives, the nested Res wrapper is unwrapped to a list and handed to QuanAdapter, which binds
 * each record's text and images into an item_quan row.
 */
package com.lanvetia.diyinhao.pages.xianxiaxunbao;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.aspringboot.xbao.XbaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xbao.Baojilu;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class XunBaoQuanActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Built once per activity instance with a Gson converter, so JSON responses are parsed
     * straight into the Res and Baojilu types declared by XbaoApi.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.4:9099").addConverterFactory(GsonConverterFactory.create()).build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xun_bao_quan);
        initView();
        initBack();
    }



    private void initBack() {
        ImageView back = findViewById(R.id.xq_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        recyclerView = findViewById(R.id.xunbaoquan_recyc);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        XbaoApi xbaoApi = retrofit.create(XbaoApi.class);
        TokenUtilss tokenUtilss = new TokenUtilss(getApplicationContext());
        // The token is read from TokenUtilss on each screen creation and sent as the first
        // argument of getjilu, together with the two fixed integers.
        String token = tokenUtilss.getToken();
        Call<Res<Res<List<Baojilu>>>> getjilu = xbaoApi.getjilu(token, Integer.valueOf(1), Integer.valueOf(999999));
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callback on the main thread, which is why onResponse can set the adapter directly.
        getjilu.enqueue(new Callback<Res<Res<List<Baojilu>>>>() {
            @Override
            public void onResponse(Call<Res<Res<List<Baojilu>>>> call, Response<Res<Res<List<Baojilu>>>> response) {
                // error responses carry no body
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // The outer Res holds another Res as its data, and only the inner one's getList
                // carries the rows; that list may still be null, which getItemCount turns into
                // zero rows.
                Res<List<Baojilu>> body = response.body().getData();
                List<Baojilu> list = body.getList();
                QuanAdapter quanAdapter = new QuanAdapter(XunBaoQuanActivity.this,list);
                // The adapter is attached only after a successful response, so until then the
                // RecyclerView has no adapter and shows nothing.
                recyclerView.setAdapter(quanAdapter);
            }

            @Override
            public void onFailure(Call<Res<Res<List<Baojilu>>>> call, Throwable t) {

            }
        });



    }


    /**
     * Keeps the given context for inflating rows and the list reference exactly as received from
     * the response.
     */
    private class QuanAdapter extends RecyclerView.Adapter<QuanAdapter.Holder> {
        Context context;
        List<Baojilu> data;

        public QuanAdapter(Context context, List<Baojilu> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_quan,parent,false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.huodong.setText(data.get(position).getXbaoName());
            holder.name.setText(data.get(position).getNickname());
            holder.time.setText(data.get(position).getCreateTime());
            // Glide.with on the activity ties these image loads to the activity lifecycle, so
            // pending loads are dropped when the screen is destroyed.
            Glide.with(XunBaoQuanActivity.this).load(data.get(position).getImages()).into(holder.img);
            Glide.with(XunBaoQuanActivity.this).load(data.get(position).getAvatar()).into(holder.tou);


        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of an exception when the response had no list.
            return data == null ? 0:data.size();
        }
        /**
         * Looks up the five row views once per inflated row, so rebinding a recycled row reuses
         * them without repeated findViewById calls.
         */
        public class Holder extends RecyclerView.ViewHolder {
            TextView huodong,name,time;
            ImageView tou,img;
            public Holder(@NonNull View itemView) {
                super(itemView);
                tou = itemView.findViewById(R.id.quan_touxiang);
                img = itemView.findViewById(R.id.quan_img);
                name = itemView.findViewById(R.id.quan_name);
                time = itemView.findViewById(R.id.quan_time);
                huodong = itemView.findViewById(R.id.quan_huodong);
            }
        }
    }



}
