/*
 * Builds a screen with an image banner and a two-column staggered grid of cities, each filled by
 * its own asynchronous Retrofit request started in onCreate. The banner request turns entries into
 * image URLs for an auto-playing carousel. The city request drops the "全国" entry and gives the
 * rest to ZongLvXingSheAdapter, whose cells open the per-city agency list. Both callbacks ignore
 * non-success statuses and empty bodies. A network failure leaves its view unfilled, and the back
 * icon closes the screen.
 */
package com.lanvetia.diyinhao.pages.indexlvxingshe;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.index.IndexApi;
import com.lanvetia.diyinhao.api.selectcity.SelectCityApi;
import com.lanvetia.diyinhao.bean.City;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IndexLvXingSheActivity extends AppCompatActivity {
    /**
     * Built in the instance initializer, which runs before the constructor body, so it is ready
     * when onCreate and initBanner call create on it.
     */
    Retrofit retrofit;

    {
        retrofit = new Retrofit.Builder()
                .baseUrl("https://203.0.113.1:9000/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_lv_xing_she);
        // Only enqueues the banner request, so the grid below is set up without waiting for it.
        initBanner();
        ImageView imageView = findViewById(R.id.index_lvxinghe_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.indexlvxingshe_recyc);
        // Two columns stacked vertically, where cells may differ in height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        SelectCityApi selectCityApi = retrofit.create(SelectCityApi.class);
        Call<Res<List<City>>> call = selectCityApi.getCityAll();
        // Retrofit on Android runs these callbacks on the main thread, so the adapter can be set
        // directly inside onResponse.
        call.enqueue(new Callback<Res<List<City>>>() {
            @Override
            public void onResponse(Call<Res<List<City>>> call, Response<Res<List<City>>> response) {
                // An error status or empty body leaves the grid empty. A body requires a non-null
                // list. Every city name must be non-null for the equals check below.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                List<City> data = response.body().getData();
                ArrayList<City> list = new ArrayList<>();
                // Filters out the "全国" entry and keeps the rest in the order received; for
                // example, [全国, A, B] becomes [A, B].
                for (int i = 0; i < data.size(); i++) {
                    if (!data.get(i).getCityName().equals("全国")) {
                        list.add(data.get(i));
                    }
                }
                // Each response installs a new adapter over the filtered copy, leaving the server
                // list untouched.
                ZongLvXingSheAdapter adapter = new ZongLvXingSheAdapter(IndexLvXingSheActivity.this, list);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<Res<List<City>>> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the banner entries for this screen and, on a successful non-null response, fills and
     * starts the carousel.
     */
    private void initBanner() {
        Banner banner;
        banner = findViewById(R.id.indexlvxingshe_list_banner);
        IndexApi indexApi = retrofit.create(IndexApi.class);
        Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> bannerList = indexApi.getIndexlvxingsheBanner();
        bannerList.enqueue(new Callback<Res<List<com.lanvetia.diyinhao.bean.Banner>>>() {
            @Override
            public void onResponse(Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call, Response<Res<List<com.lanvetia.diyinhao.bean.Banner>>> response) {
                // A non-success status or a missing body leaves the banner unconfigured.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                List<com.lanvetia.diyinhao.bean.Banner> data = response.body().getData();
                ArrayList<String> list = new ArrayList<>();
                // The size check only skips an empty loop; an empty list still goes to setImages
                // and start, giving a carousel with no images.
                if (data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        list.add(data.get(i).getImageUrl());
                    }
                }
                banner.setBannerStyle(0);
                banner.setIndicatorGravity(7);
                banner.setImageLoader(new BannerLoader());
                banner.setBannerAnimation(Transformer.Default);
                banner.setImages(list);
                banner.setDelayTime(2500);
                // Starts rotation with the settings above, changing slides every 2500 ms.
                banner.start();
            }

            @Override
            public void onFailure(Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call, Throwable t) {

            }
        });
    }
}
