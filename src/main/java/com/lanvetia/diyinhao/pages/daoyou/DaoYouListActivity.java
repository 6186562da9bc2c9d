/*
 * Shows a city's guides as a banner of images and a list, both fetched through DaoYouapi with
 * Retrofit and Gson. onCreate reads the city name from the launching intent before initBanner and
 * initList start their requests, since both send that name. Each request runs asynchronously and
 * fills its view in its callback, which Retrofit on Android delivers on the main thread. The list
 * area shows either the guides or a notice when the total is zero.
 */
package com.lanvetia.diyinhao.pages.daoyou;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.daoyou.DaoYouapi;
import com.lanvetia.diyinhao.bean.Daoyou;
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

public class DaoYouListActivity extends AppCompatActivity {
    /**
     * One Retrofit instance serves both requests; Gson turns response bodies into Res wrappers.
     */
    Retrofit retrofit=new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    String cityname="北京";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dao_you_list);
        // Replaces the default name with the intent extra; getStringExtra returns null when the
        // extra is absent.
        cityname = getIntent().getStringExtra("cityname");
        initBanner();
        initList();
        ImageView image=findViewById(R.id.daoyou_back);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initBanner() {
        // Final so the anonymous callback can still reach it after onCreate has returned.
        final Banner banner=findViewById(R.id.daoyou_list_banner);

        retrofit.create(DaoYouapi.class).getdaoyouBanner(cityname).enqueue(new Callback<Res<List<com.lanvetia.diyinhao.bean.Banner>>>() {
            @Override
            public void onResponse(Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call, Response<Res<List<com.lanvetia.diyinhao.bean.Banner>>> response) {
                // A response that is unsuccessful or unparsed has no body, so the banner is left
                // unconfigured.
                if (response.body() == null) {
                    return;
                }
                List<com.lanvetia.diyinhao.bean.Banner> data=response.body().getData();
                List<String> imageurls=new ArrayList<>();
                // Collects the image URL of each banner entry in order; an empty list leaves
                // imageurls empty.
                if (data.size()!=0){
                    for (int i=0;i<data.size();i++){
                        imageurls.add(data.get(i).getImageUrl());
                    }
                }
                //设置样式

                banner.setBannerStyle(0);
                //设置指示器位置
                banner.setIndicatorGravity(7);
                //设置图片加载器
                banner.setImageLoader(new BannerLoader());
                //设置动画效果
                banner.setBannerAnimation(Transformer.Default);

                //banner设置方法全部调用完毕时最后调用
                banner.setImages(imageurls);
                // Each image stays 2500 ms before the banner moves on; start() then begins showing
                // the images just set.
                banner.setDelayTime(2500);
                banner.start();

            }

            @Override
            public void onFailure(Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call, Throwable t) {

            }
        });

    }
    private void initList(){
        final RecyclerView recyclerView=findViewById(R.id.daoyou_recyc);
        final LinearLayout notishi=findViewById(R.id.daoyounotishi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        retrofit.create(DaoYouapi.class).getDaoyou(cityname,1,99999999).enqueue(new Callback<Res<Page<List<Daoyou>>>>() {
            @Override
            public void onResponse(Call<Res<Page<List<Daoyou>>>> call, Response<Res<Page<List<Daoyou>>>> response) {
                if (response.body() == null) return;
                System.out.println("111"+String.valueOf(response.body()));
                if (response.body() == null) {
                    return;
                }
                // The total, not the list size, picks the branch: any nonzero total shows the list
                // and hides the notice, while zero does the reverse.
                if (response.body().getPage().getTotal()!=0){
                    //有数据
                    recyclerView.setVisibility(View.VISIBLE);
                    // A new adapter is built for each response and holds the page's list directly.
                    DaoYouListAdapter daoYouListAdapter=new DaoYouListAdapter(DaoYouListActivity.this,response.body().getPage().getList());
                    recyclerView.setAdapter(daoYouListAdapter);
                    notishi.setVisibility(View.GONE);
                }else {
                    //显示通知
                    recyclerView.setVisibility(View.GONE);
                    notishi.setVisibility(View.VISIBLE);
                }
            }

            // On failure neither view is touched, so both keep whatever visibility they already
            // had.
            @Override
            public void onFailure(Call<Res<Page<List<Daoyou>>>> call, Throwable t) {

            }
        });
    }
}
