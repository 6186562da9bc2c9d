/*
 * Displays, in a two-column staggered grid, the list the server returns for the current token;
 * each cell shows an image, a name and a creation time. initView is called from onCreate after the
 * layout is set. It makes the back arrow call finish and enqueues one asynchronous request, whose
 * callback builds the inner JiangPinAdapter from the response data and attaches it. Nothing here
 * sends further requests, so cells are display-only.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.anode.xunbao.XunBaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xunbao.MineJiang;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MineJiangPinActivity extends AppCompatActivity {
    ImageView back;
    RecyclerView recyclerView;
    /**
     * Created with each activity instance, with Gson turning response bodies into Res objects.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://node.server.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_jiang_pin);
        initView();
    }
    private void initView() {
        back = findViewById(R.id.jiangpin_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.jiangpin_recyc);
        // Two spans laid out vertically; in a staggered grid, cells of different heights are not
        // forced into aligned rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        // The only argument is the token from TokenUtilss; the callback runs on the main thread,
        // as Retrofit callbacks do on Android.
        retrofit.create(XunBaoApi.class).getMineJiang(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res<List<MineJiang>>>() {
            @Override
            public void onResponse(Call<Res<List<MineJiang>>> call, Response<Res<List<MineJiang>>> response) {
                // With no body, as on an error status, this returns before any adapter is set,
                // leaving the grid empty.
                if (response.body() == null) {
                    return;
                }
                List<MineJiang> data  = response.body().getData();
                    // Null data still yields an adapter, because getItemCount then returns 0.
                    MineJiangPinActivity.JiangPinAdapter adapter = new MineJiangPinActivity.JiangPinAdapter(MineJiangPinActivity.this,data);
                    recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<Res<List<MineJiang>>> call, Throwable t) {

            }
        });
    }
    /**
     * An inner adapter whose rows use item_water_pub_jiang; each row binds three views from one
     * MineJiang entry.
     */
    public class JiangPinAdapter extends RecyclerView.Adapter<MineJiangPinActivity.JiangPinAdapter.Holder> {
        Context context;
        List<MineJiang> data;

        public JiangPinAdapter(Context context, List<MineJiang> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public MineJiangPinActivity.JiangPinAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view  = LayoutInflater.from(context).inflate(R.layout.item_water_pub_jiang,parent,false);
            return new MineJiangPinActivity.JiangPinAdapter.Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MineJiangPinActivity.JiangPinAdapter.Holder holder, int position) {
            // Center-crop runs before the 20-pixel corner rounding, so the corners are cut from
            // the already cropped image.
            Glide.with(context)
                    .load(data.get(position).getImages())
                    .apply(new RequestOptions()
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCorners(20)
                            ))
                    .into(holder.imageView);
            holder.textView.setText(data.get(position).getJiang_name());
            // The creation time is passed straight to setText as getCreate_time returns it, with
            // no formatting here.
            holder.time.setText(data.get(position).getCreate_time());
        }


        @Override
        public int getItemCount() {
            return data==null ? 0:data.size();
        }

        /**
         * Looks up its three views once, when the holder is created, so binding does not repeat
         * findViewById each time the holder is reused.
         */
        public class Holder extends RecyclerView.ViewHolder{
            ImageView imageView ;
            TextView textView ,time;
            public Holder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.jiang_image);
                textView =itemView.findViewById(R.id.jiang_text) ;
                time= itemView.findViewById(R.id.jiang_time);
            }
        }
    }
}
