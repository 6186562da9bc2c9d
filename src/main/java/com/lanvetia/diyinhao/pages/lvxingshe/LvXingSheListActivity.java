/*
 * Shows the travel agencies for one city. The city name comes from the launching intent. Two
 * asynchronous Retrofit calls through the shared retrofit instance then fill an image banner and a
 * list. When the reply reports no agencies, the list view is hidden and a notice layout is shown
 * instead. The back image closes the activity.
 */
package com.lanvetia.diyinhao.pages.lvxingshe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.daoyou.DaoYouapi;
import com.lanvetia.diyinhao.bean.LvXingShe;
import com.lanvetia.diyinhao.bean.Page;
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

public class LvXingSheListActivity extends AppCompatActivity {

    /**
     * One Retrofit instance, built when the activity is constructed, serves both the banner and
     * the list requests and converts their JSON replies with Gson.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Default city; onCreate replaces it with the intent's cityname extra before either request
     * reads it.
     */
    String cityname = "北京";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //UI初始化
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv_xing_she_list);
        // Must follow setContentView, because it looks up the back view in the inflated layout.
        initBack();
        //获取城市名
        Intent intent = getIntent();
        // This assignment has to come before initBanner and the list request, since both pass
        // cityname to the server.
        cityname = intent.getStringExtra("cityname");
        //Banner初始化
        initBanner();
        //网络请求初始化
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.lvxingshe_recyc);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lvxingshenotishi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DaoYouapi daoYouapi = retrofit.create(DaoYouapi.class);
        // Retrofit on Android delivers this callback on the main thread, so it can change views
        // directly.
        daoYouapi.getLvXingShe(cityname,1,99999999).enqueue(new Callback<Res<Page<List<LvXingShe>>>>() {
            @Override
            public void onResponse(Call<Res<Page<List<LvXingShe>>>> call, Response<Res<Page<List<LvXingShe>>>> response) {
                // An absent body, for example on a non-2xx reply, leaves the list empty and the
                // notice hidden.
                if (response.body() == null) return;
                System.out.println(response.body());
                if (response.body() == null) {
                    return;
                }
                // The decision uses the page's total count, not the size of the returned list; a
                // total of 0 swaps the list for the notice layout.
                if (response.body().getPage().getTotal() != 0) {
                    LvXingSheListAdapter lvXingSheListAdapter = new LvXingSheListAdapter(LvXingSheListActivity.this,response.body().getPage().getList());
                    recyclerView.setAdapter(lvXingSheListAdapter);
                }
                else {
                    recyclerView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Res<Page<List<LvXingShe>>>> call, Throwable t) {

            }
        });




    }

    private void initBanner() {
        Banner banner = (Banner) findViewById(R.id.lvxingshe_list_banner);
        DaoYouapi daoYouapi =retrofit.create(DaoYouapi.class);
        // Banners are requested for the same city as the list.
        Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call = daoYouapi.getlvxingsheBanner(cityname);
        call.enqueue(new Callback<Res<List<com.lanvetia.diyinhao.bean.Banner>>>() {
            @Override
            public void onResponse(Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call, Response<Res<List<com.lanvetia.diyinhao.bean.Banner>>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                List<com.lanvetia.diyinhao.bean.Banner> banners = response.body().getData();
                // Collects image URLs in the order of the returned banners; an empty data list
                // yields no URLs, and the banner is still configured and started with none.
                ArrayList<String> images = new ArrayList<>();
                if (banners.size() != 0) {
                    for (int i =0;i<banners.size();i++) {
                        images.add(banners.get(i).getImageUrl());
                    }
                }

                banner.setBannerStyle(0);
                banner.setIndicatorGravity(7);
                banner.setImageLoader(new BannerLoader());
                banner.setBannerAnimation(Transformer.Default);
                banner.setImages(images);
                // Each image stays for 2500 ms before the banner moves on.
                banner.setDelayTime(2500);
                banner.start();
            }

            @Override
            public void onFailure(Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call, Throwable t) {

            }
        });

    }

    private void initBack() {
        ImageView back = (ImageView) findViewById(R.id.lvxingshe_back);
        // Tapping the back image finishes this activity and returns to the previous screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
