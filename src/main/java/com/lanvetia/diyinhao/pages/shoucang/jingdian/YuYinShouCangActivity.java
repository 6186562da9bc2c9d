/*
 * Shows the user's saved audio clips, fetched from a server, and plays one when its row is tapped.
 * onCreate wires the back button and calls initList, which sends the stored token and attaches a
 * ShouCangYuYinAdapter once the list arrives. The adapter and the activity share the mediaPlayer
 * and current fields: a row tap plays that clip and records its position, and a rebind shows the
 * play image only on that row. The cancel icon asks the server to remove the clip and drops it
 * from the list when the reply code is 200. The player is created in onResume and in the adapter
 * constructor, and released in onPause.
 */
package com.lanvetia.diyinhao.pages.shoucang.jingdian;

import android.content.Context;
import android.media.MediaPlayer;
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

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.shoucang.ShouCangYuYinApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.ShouCangYuYin;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class YuYinShouCangActivity extends AppCompatActivity {
    /**
     * Empty-list hint, made visible when the server returns no data and hidden when it returns a
     * list.
     */
    LinearLayout notishi;
    TokenUtilss tokenUtilss;
    /**
     * One Retrofit instance serves both the list fetch and the remove calls; Gson turns each reply
     * body into a Res wrapper.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    boolean playstatus = false;
    /**
     * Adapter position of the row now playing; -1 means none, so every row hides its play image.
     */
    int current = -1;
    /**
     * A single player shared by all rows, so starting one clip stops the previous one; it is
     * replaced in onResume and in the adapter constructor.
     */
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yin_shou_cang);

        // The token helper must exist before initList runs, because every request sends its token.
        tokenUtilss = new TokenUtilss(getApplicationContext());
        ImageView backbtn = findViewById(R.id.shoucangyuyin_back);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        notishi = (LinearLayout)findViewById(R.id.shoucangyuyin_notishi);
        initStatus();
        initList();
    }
    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Frees the player's native resources; onResume creates a new one, so playback still works
        // after the user returns.
        mediaPlayer.release();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mediaPlayer.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the release in onPause so that a usable player exists whenever the screen is
        // visible.
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Sets the layout manager, then fetches the list asynchronously; the adapter is attached only
     * in onResponse, so the list stays empty until the reply arrives.
     */
    private void initList(){
        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.shoucangyuyin_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ShouCangYuYinApi shouCangYuYinApi = retrofit.create(ShouCangYuYinApi.class);
        shouCangYuYinApi.getShouCangYuYinList(tokenUtilss.getToken()).enqueue(new Callback<Res<List<ShouCangYuYin>>>() {
            @Override
            public void onResponse(Call<Res<List<ShouCangYuYin>>> call, Response<Res<List<ShouCangYuYin>>> response) {
                // A null body, as on a non-2xx reply, leaves the screen unchanged.
                if (response.body() == null) return;
                System.out.println(response.body());
                if(response.body()==null){
                    notishi.setVisibility(View.VISIBLE);
                    return;
                }
                List<ShouCangYuYin> data = response.body().getData();
                System.out.println(data);
                // Null data shows the hint, but the adapter is still attached; getItemCount turns
                // the null list into zero rows.
                if(response.body().getData()==null){
                    notishi.setVisibility(View.VISIBLE);
                }else{
                    notishi.setVisibility(View.GONE);
                }
                // The adapter keeps this same list, so the remove in the cancel callback changes
                // what is displayed.
                ShouCangYuYinAdapter shouCangYuYinAdapter = new ShouCangYuYinAdapter(YuYinShouCangActivity.this,response.body().getData());
                recyclerView.setAdapter(shouCangYuYinAdapter);


            }

            @Override
            public void onFailure(Call<Res<List<ShouCangYuYin>>> call, Throwable t) {

            }
        });
    }
    class ShouCangYuYinAdapter extends RecyclerView.Adapter<ShouCangYuYinAdapter.ShouCangYuYinHolder>{

        Context context;
        List<ShouCangYuYin> data;


        /**
         * Replaces the activity's player with a fresh one each time an adapter is built.
         */
        public ShouCangYuYinAdapter(Context context,List<ShouCangYuYin> data) {
            this.context = context;
            this.data = data;
            mediaPlayer = new MediaPlayer();
        }

        @NonNull
        @Override
        public ShouCangYuYinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShouCangYuYinHolder holder = new ShouCangYuYinHolder(LayoutInflater.from(context).inflate(R.layout.item_shoucangyuyin,parent,false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ShouCangYuYinHolder holder, int position) {
            System.out.println(current);
            holder.textView.setText(data.get(position).getSpotName());
            // Example: after a tap on row 2, current is 2, so the rebind shows the image on row 2
            // and hides it on every other row.
            if(current==position){
                holder.imageView.setVisibility(View.VISIBLE);
            }else{
                holder.imageView.setVisibility(View.GONE);
            }
            // The listener captures the position at bind time; notifyDataSetChanged rebinds every
            // row, which keeps the captured positions in step after removals.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // reset returns the player to idle, so setDataSource is accepted even
                        // while another clip is playing.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(data.get(position).getSpotUrl());
                        // prepare blocks until the clip is ready; an IOException skips the lines
                        // after it, so current and the row images stay as they were.
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        playstatus = true;
                        current = position;
                        //通知数据更新
                        ShouCangYuYinAdapter.this.notifyDataSetChanged();
                    }catch (IOException i){
                        i.printStackTrace();

                    }
                }
            });
            holder.quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stops whatever is playing and clears the play indicator, whichever row's
                    // cancel icon was tapped.
                    mediaPlayer.reset();
                    current = -1;
                    ShouCangYuYinApi shouCangYuYinApi = retrofit.create(ShouCangYuYinApi.class);
                    // The item object is captured so that the callback removes that exact entry,
                    // even if the rows have shifted before the reply arrives.
                    final ShouCangYuYin item = data.get(position);
                    Call<Res> houcang = shouCangYuYinApi.calHoucang(tokenUtilss.getToken(), item.getSpotId());
                    houcang.enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if(response.body()==null){
                                return;
                            }
                            // Code 200 means the server removed the clip; only then is the entry
                            // dropped and the list rebound. Any other code passes the server's
                            // message to ToastUtils.
                            if(response.body().getCode()==200){
                                data.remove(item);
                                ShouCangYuYinAdapter.this.notifyDataSetChanged();
                            }else{
                                ToastUtils toastUtils = new ToastUtils(context.getApplicationContext(),response.body().getMessage());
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
            // A null list gives zero rows instead of throwing.
            return data==null?0:data.size();
        }

        /**
         * Caches the title view, the play indicator and the cancel icon for each row.
         */
        public class ShouCangYuYinHolder extends RecyclerView.ViewHolder{
            TextView textView;
            ImageView imageView;
            ImageView quxiao;
            public ShouCangYuYinHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.shoucangyuyinitem_text);
                imageView = itemView.findViewById(R.id.shoucangyuyinitem_playimage);
                quxiao = itemView.findViewById(R.id.shoucangyuyin_shoucang_icon);
            }
        }
    }
}
