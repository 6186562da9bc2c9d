/*
 * Shows the Jiang items for the id passed in the intent as a vertical list. onCreate reads the id,
 * defaulting to 0, and initList requests that id's items and sets a new JiangAdapter on the list
 * once the reply arrives. The adapter binds each Jiang's image and name into an item_jiangpin_list
 * row kept by Holder.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.aspringboot.xbao.XbaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xbao.Jiang;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//线下寻宝 该宝的奖品
public class JiangListActivity extends AppCompatActivity {
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9099").addConverterFactory(GsonConverterFactory.create()).build();
    Integer id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiang_list);
        // A missing extra yields 0, which is still sent to the server as the id.
        id = getIntent().getIntExtra("id", 0);
        initStatus();
        initBack();
        initList();
    }

    private void initBack() {
        ImageView imageView = findViewById(R.id.jinjidianhua_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initList() {
        RecyclerView recyclerView = findViewById(R.id.phone_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The token is read once, here. The adapter is created only inside the response callback,
        // so the list stays blank until a reply arrives and stays blank after a network failure.
        retrofit.create(XbaoApi.class).getJiang(new TokenUtilss(getApplicationContext()).getToken(), id).enqueue(new Callback<Res<List<Jiang>>>() {
            @Override
            public void onResponse(Call<Res<List<Jiang>>> call, Response<Res<List<Jiang>>> response) {
                // A missing body gives null data, which the adapter turns into zero rows; an
                // adapter is still set.
                List<Jiang> data = response.body() == null ? null : response.body().getData();
                JiangAdapter adapter = new JiangAdapter(JiangListActivity.this, data);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<Res<List<Jiang>>> call, Throwable t) {

            }
        });
    }

    /**
     * Keeps the list it is given without copying. getItemCount returns 0 for null, so
     * onBindViewHolder only runs for positions inside a non-null list.
     */
    private class JiangAdapter extends RecyclerView.Adapter<JiangAdapter.Holder> {
        Context context;
        List<Jiang> data;

        public JiangAdapter(Context context, List<Jiang> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_jiangpin_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Center-crops each image, then rounds its corners with a radius of 10 pixels.
            Glide.with(context)
                    .load(data.get(position).getJiangImage())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                    .into(holder.imageView);
            holder.name.setText(data.get(position).getJiangName());
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        /**
         * Looks up the name and image views once for each inflated row, so rebinding a recycled
         * row does not search the view tree again.
         */
        public class Holder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView imageView;

            public Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.jphone_name);
                imageView = itemView.findViewById(R.id.jphone_image);
            }
        }
    }
}
