/*
 * Builds a screen with an image banner and a two-column staggered grid of cities, each filled by
 * its own asynchronous Retrofit request started in onCreate. The banner request collects image
 * URLs and starts an auto-playing carousel. The city request drops the "全国" entry and gives the
 * rest to IndexDaoYouAdapter, whose cells open the per-city guide list. A failed request leaves
 * its view unfilled, and the back icon closes the screen.
 */
package com.lanvetia.diyinhao.pages.indexdaoyou;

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

public class IndexDaoyouActivity extends AppCompatActivity {
    /**
     * Built in the instance initializer, which runs before the constructor body, so it already
     * exists when onCreate uses it.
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
        setContentView(R.layout.activity_index_daoyou);
        // Only enqueues the banner request, so the grid setup below runs without waiting for the
        // banner response.
        initBanner();
        ImageView imageView = findViewById(R.id.indexdaoyouback);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.indexdaoyou_recyc);
        // Two columns laid out vertically; cells may differ in height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        SelectCityApi selectCityApi = retrofit.create(SelectCityApi.class);
        Call<Res<List<City>>> call = selectCityApi.getCityAll();
        // Retrofit on Android delivers these callbacks on the main thread, which lets onResponse
        // set the adapter directly.
        call.enqueue(new Callback<Res<List<City>>>() {
            @Override
            public void onResponse(Call<Res<List<City>>> call, Response<Res<List<City>>> response) {
                // A missing body is ignored; a body must hold a non-null list. Every city name must be
                // non-null, since equals is called on it.
                if (response.body() == null) {
                    return;
                }
                List<City> data = response.body().getData();
                ArrayList<City> objects = new ArrayList<>();
                // Keeps the remaining cities in the order received; for example, [全国, A, B]
                // becomes [A, B].
                for (int i = 0; i < data.size(); i++) {
                    if (!data.get(i).getCityName().equals("全国")) {
                        objects.add(data.get(i));
                    }
                }
                // Each response creates a new adapter, replacing any adapter already on the grid.
                IndexDaoYouAdapter adapter = new IndexDaoYouAdapter(IndexDaoyouActivity.this, objects);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<Res<List<City>>> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches banner entries and, when the body is non-null, configures and starts the carousel.
     * The body's list must itself be non-null, since its size is read without a check.
     */
    private void initBanner() {
        Banner banner;
        banner = findViewById(R.id.indexdaoyou_list_banner);
        IndexApi indexApi = retrofit.create(IndexApi.class);
        Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> indexDaoyouBanner = indexApi.getIndexDaoyouBanner();
        indexDaoyouBanner.enqueue(new Callback<Res<List<com.lanvetia.diyinhao.bean.Banner>>>() {
            @Override
            public void onResponse(Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call, Response<Res<List<com.lanvetia.diyinhao.bean.Banner>>> response) {
                if (response.body() == null) {
                    return;
                }
                List<com.lanvetia.diyinhao.bean.Banner> data = response.body().getData();
                ArrayList<String> list = new ArrayList<>();
                // Only the image URLs are kept, and the banner loads them through BannerLoader.
                for (int i = 0; i < data.size(); i++) {
                    list.add(data.get(i).getImageUrl());
                }
                banner.setBannerStyle(0);
                banner.setIndicatorGravity(7);
                banner.setImageLoader(new BannerLoader());
                banner.setBannerAnimation(Transformer.Default);
                banner.setImages(list);
                // Slides change every 2500 ms once start is called.
                banner.setDelayTime(2500);
                banner.start();
            }

            @Override
            public void onFailure(Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call, Throwable t) {

            }
        });
    }
}
