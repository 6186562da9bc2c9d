/*
 * Lists, one row each, the entries the server returns for the id this screen was started with.
 * onCreate first sets up the token helper and reads the "id" intent extra, because initList builds
 * its request from both. It then sets a light status bar, makes the back arrow call finish, and
 * enqueues the request. The callback wraps the returned list in JiangPinAdapter, which shows an
 * image and a name for each entry.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.anode.xunbao.XunBaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xunbao.JiangPin;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JiangPinListActivity extends AppCompatActivity {
    /**
     * Each activity instance builds its own Retrofit with a Gson converter.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://node.server.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    TokenUtilss tokenUtilss;
    Integer id ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiang_pin_list);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        // When the "id" extra is absent, getIntExtra yields 0, and the request is then sent with
        // id 0.
        id = getIntent().getIntExtra("id",0);
        initStatus();
        initBack();
        initList();
    }

    private void initBack() {
        ImageView imageView = this.findViewById(R.id.jinjidianhua_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initStatus(){
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initList(){
        String name = getIntent().getStringExtra("cityname");
        RecyclerView recyclerView = this.findViewById(R.id.phone_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        System.out.println(name);
        // Runs asynchronously; Retrofit delivers the callback on the main thread, so the adapter
        // can be attached inside it.
        retrofit.create(XunBaoApi.class).getJiangpinByXunbaoId(tokenUtilss.getToken(),id).enqueue(new Callback<Res<List<JiangPin>>>() {
            @Override
            public void onResponse(Call<Res<List<JiangPin>>> call, Response<Res<List<JiangPin>>> response) {
                // A null body leaves the list without an adapter, and the empty failure handler
                // does the same, so nothing is shown.
                if (response.body() == null) {
                    return;
                }
                List<JiangPin> data = response.body().getData();
                System.out.println(data);
                // The adapter keeps this list reference; with null data getItemCount returns 0 and
                // the list stays empty.
                JiangPinAdapter adapter = new JiangPinAdapter(JiangPinListActivity.this, data);
                recyclerView.setAdapter(adapter);
            }
            @Override
            public void onFailure(Call<Res<List<JiangPin>>> call, Throwable t) {

            }
        });
    }
    /**
     * A private inner adapter that stores the context used for inflating rows and loading images,
     * and keeps the list it was given at construction.
     */
    private class JiangPinAdapter extends RecyclerView.Adapter<JiangPinAdapter.Holder> {
        Context context;
        List<JiangPin> data;

        public JiangPinAdapter(Context context, List<JiangPin> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public JiangPinAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view  = LayoutInflater.from(context).inflate(R.layout.item_jiangpin_list,parent,false);
            return new JiangPinAdapter.Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull JiangPinAdapter.Holder holder, int position) {
            System.out.println(data.get(position));
            // Images are center-cropped and then rounded with a 10-pixel radius, half the radius
            // used in the two grid screens.
            Glide.with(context)
                    .load(data.get(position).getImages())
                    .apply(new RequestOptions()
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCorners(10)
                            ))
                    .into(holder.imageView);
            // Only the image and the name are bound, and the holder has no click handling, so rows
            // are display-only.
            holder.name.setText(data.get(position).getJiang_name());

        }

        @Override
        public int getItemCount() {
            return data==null ? 0:data.size();
        }

        public class Holder extends RecyclerView.ViewHolder{
            TextView name ;
            ImageView imageView ;
            public Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.jphone_name);
                imageView = itemView.findViewById(R.id.jphone_image);
            }
        }
    }
}
