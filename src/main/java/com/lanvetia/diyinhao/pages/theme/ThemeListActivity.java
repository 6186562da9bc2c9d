/*
 * Shows the child themes of one parent theme, chosen by the "themeid" extra of the launching
 * intent, in a two-column staggered list with an auto-rotating image banner. onCreate inflates the
 * layout before the init methods look up their views. The list and the banner each load through
 * their own ThemeApi call and fill their views in the Retrofit callback, which runs on the main
 * thread. ThemeChildAdapter handles clicks on the list cells.
 */
package com.lanvetia.diyinhao.pages.theme;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.ThemeApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ThemeListActivity extends AppCompatActivity {
    /**
     * One Retrofit instance with a Gson converter serves both requests; as a field it exists
     * before onCreate runs.
     */
    Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_list);
        initThemeList();
        initStatus();
        initBanner();

    }

    private void initStatus(){
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initBanner(){
        Banner banner = (Banner)findViewById(R.id.zhuti_list_banner);
        ThemeApi themeApi = retrofit.create(ThemeApi.class);
        themeApi.getThemebanner().enqueue(new Callback<Res<List<com.lanvetia.diyinhao.bean.Banner>>>() {
            @Override
            public void onResponse(Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call, Response<Res<List<com.lanvetia.diyinhao.bean.Banner>>> response) {
                // Returns when there is no body or no data list, so the loop below never gets
                // null; in that case the banner is never started.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                List<com.lanvetia.diyinhao.bean.Banner> dataList = response.body().getData();
                ArrayList<String> imageList = new ArrayList<>();
                // An empty list skips the loop but still reaches setImages and start, with no
                // images.
                if(dataList.size() != 0){
                    for(int i=0; i<dataList.size();i++){
                        imageList.add(dataList.get(i).getImageUrl());
                    }
                }
                //设置样式
                banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                //设置指示器位置
                banner.setIndicatorGravity(BannerConfig.RIGHT);
                //设置加载图片
                banner.setImageLoader(new BannerLoader());
                //设置动画效果
                banner.setBannerAnimation(Transformer.Default);
                //设置图片网址或地址的集合
                banner.setImages(imageList);
                // Each slide is shown for 2500 ms.
                banner.setDelayTime(2500);
                //设置轮播
                banner.start();
            }

            @Override
            public void onFailure(Call<Res<List<com.lanvetia.diyinhao.bean.Banner>>> call, Throwable t) {

            }
        });
    }

    private void initThemeList(){
        ImageView backButton = (ImageView)findViewById(R.id.themelist_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Gives 0 when the intent has no "themeid" extra; the int is boxed into an Integer and
        // passed to getThemeChildList.
        Integer themeId = getIntent().getIntExtra("themeid", 0);
        RecyclerView list = (RecyclerView)findViewById(R.id.theme_list);
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ThemeApi themeApi = retrofit.create(ThemeApi.class);
        // The adapter is built from getPage only after the response arrives; a null body leaves
        // the list with no adapter, so it stays empty.
        themeApi.getThemeChildList(themeId).enqueue(new Callback<Res<List<Theme>>>() {
            @Override
            public void onResponse(Call<Res<List<Theme>>> call, Response<Res<List<Theme>>> response) {
                if (response.body() == null) {
                    return;
                }
                List<Theme> dataList = response.body().getPage();
                ThemeChildAdapter themeChildAdapter = new ThemeChildAdapter(ThemeListActivity.this, dataList);
                list.setAdapter(themeChildAdapter);
            }

            @Override
            public void onFailure(Call<Res<List<Theme>>> call, Throwable t) {

            }
        });
    }
}
