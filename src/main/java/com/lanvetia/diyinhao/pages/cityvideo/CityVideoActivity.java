/*
 * Plays the videos of one city in a vertical list. onCreate reads the string extra "id", converts
 * it to an int and requests CityVideoApi.getVideoListById. When the reply arrives, the inner
 * CityVideoAdapter shows each entry in a JzvdStd player with a Glide-loaded poster and auto-starts
 * only the first row. Tapping a row opens CityVideoInfoActivity with that entry's city id, and
 * leaving through onPause or a back press releases all Jzvd players.
 */
package com.lanvetia.diyinhao.pages.cityvideo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.cityvideo.CityVideoApi;
import com.lanvetia.diyinhao.bean.CityVideo;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.cityvideo.videoinfo.CityVideoInfoActivity;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CityVideoActivity extends AppCompatActivity {
    /**
     * Ends up holding the player of whichever row holder was created last, because each holder
     * constructor assigns it.
     */
    JzvdStd avideoPlayer;
    /**
     * Raw value of the "id" extra; it must be a numeric string.
     */
    String id;
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause runs on every way of leaving the screen, so playback stops even when another
        // activity covers this one.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, for example to leave fullscreen, the activity
        // stays open.
        if (Jzvd.backPress()){
            return;
        }
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_video);
        initStatus();
        initBack();
        Intent intent = getIntent();
        // Integer.valueOf below throws NumberFormatException if this extra is missing or not a
        // number, so callers must put a numeric string here.
        id = intent.getStringExtra("id");

        CityVideoApi cityVideoApi = retrofit.create(CityVideoApi.class);
        Call<Res<List<CityVideo>>> page = cityVideoApi.getVideoListById(Integer.valueOf(id));
        page.enqueue(new Callback<Res<List<CityVideo>>>() {
            @Override
            public void onResponse(Call<Res<List<CityVideo>>> call, Response<Res<List<CityVideo>>> response) {
                Res res = response.body();
                if (res == null) {
                    return;
                }
                System.out.println("lllllllllllll"+res);
                // The RecyclerView and its layout manager are set up only once a body arrives;
                // until then the list stays empty.
                RecyclerView recyclerView = CityVideoActivity.this.findViewById(R.id.cityvideo_recycleview);
                recyclerView.setLayoutManager(new LinearLayoutManager(CityVideoActivity.this));
                // The list comes from the response's page value, cast to a raw List and assumed to
                // hold CityVideo items.
                CityVideoAdapter adapte = new CityVideoAdapter((List) res.getPage());
                recyclerView.setAdapter(adapte);
            }

            @Override
            public void onFailure(Call<Res<List<CityVideo>>> call, Throwable t) {

            }
        });

    }


    private void initBack() {
        ImageView backimg = findViewById(R.id.cityvideo_back);
        backimg.setOnClickListener(new View.OnClickListener() {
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


    private class CityVideoAdapter extends RecyclerView.Adapter<CityVideoAdapter.CityVideoHolder>    {
        List<CityVideo> data;

        /**
         * Keeps the given list without copying it; a null list gives zero rows.
         */
        public CityVideoAdapter(List data) {
        this.data = data;

        }

        @NonNull
        @Override
        public CityVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(CityVideoActivity.this).inflate(R.layout.item_cityvideo_recycleview, parent, false);
            return new CityVideoHolder(layout);
        }

        @Override
        public void onBindViewHolder(@NonNull CityVideoHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.videoPlayer.setUp(data.get(position).getVideoUrl(),data.get(position).getTitle());
            Glide.with(CityVideoActivity.this)
                    .load(data.get(position).getImageUrl())
                    .into(holder.videoPlayer.posterImageView);
            // Only row 0 starts playing. It does so each time row 0 is bound, including when it is
            // scrolled back into view.
            if(position == 0 ){
                holder.videoPlayer.startVideo();
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.out.println(data.get(position));
                    Intent intent = new Intent(CityVideoActivity.this, CityVideoInfoActivity.class);
                    System.out.println(data.get(position).getCityId());
                    // CityVideoInfoActivity reads this key with getIntExtra and a default of 0.
                    intent.putExtra("cityId",data.get(position).getCityId());
                    CityVideoActivity.this.startActivity(intent);
                }
            });
        }



        @Override
        public int getItemCount() {
            return data == null?0:data.size();
        }

        public class CityVideoHolder extends RecyclerView.ViewHolder{

            public CityVideoHolder(@NonNull View view) {
                super(view);
                videoPlayer = view.findViewById(R.id.city_video_player);
                avideoPlayer = view.findViewById(R.id.city_video_player);

            }

            JzvdStd videoPlayer;




        }

    }
}
