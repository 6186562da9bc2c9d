/*
 * Shows a screen with an image carousel and a two-column staggered grid, each filled by its own
 * asynchronous request through one Retrofit client with a Gson converter. onCreate sets the layout
 * and lightens the status bar. It then starts the list request before the banner request, and each
 * callback fills its own view when its response arrives, so they may finish in either order.
 * Tapping a grid item opens the city video detail screen for that item's city id, and the back
 * icon closes the activity.
 */
package com.lanvetia.diyinhao.pages.yinxiang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.YinXiangApi;
import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.YinBanner;
import com.lanvetia.diyinhao.bean.YinXiang;
import com.lanvetia.diyinhao.pages.cityvideo.videoinfo.CityVideoInfoActivity;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class YinXiangActivity extends AppCompatActivity {
    /**
     * Both requests below share this client, which each activity instance builds for itself.
     */
    Retrofit retrofit=new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every init method looks up its views by id and
        // those lookups would return null before this.
        setContentView(R.layout.activity_yin_xiang);
        initStatus();
        initList();
        initBanner();
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils=new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    /**
     * The banner view is found here but configured and started only inside onResponse, so it stays
     * empty until a successful response arrives.
     */
    private void initBanner() {
        Banner banner = findViewById(R.id.cityyinxiang_banner);
        retrofit.create(YinXiangApi.class).getYinXiangBanner().enqueue(new Callback<Res<List<YinBanner>>>() {
            @Override
            public void onResponse(Call<Res<List<YinBanner>>> call, Response<Res<List<YinBanner>>> response) {
                // A missing body or missing data list ends the callback without touching the
                // banner.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                List<YinBanner> data = response.body().getData();
                ArrayList<String> imgaes = new ArrayList<>();
                System.out.println(data);
                // One image URL is kept per banner entry, in the same order; an empty list gives
                // an empty image list, and the banner is still started with it.
                if (data.size()!=0){
                    for (int i = 0; i < data.size(); i++) {
                        imgaes.add(data.get(i).getUrl());
                    }
                }
                //设置banner样式
                banner.setBannerStyle(0);
                //设置指示器位置（当banner模式中有指示器时）
                banner.setIndicatorGravity(7);
                //设置图片加载器
                banner.setImageLoader(new BannerLoader());
                //设置轮播的动画效果
                banner.setBannerAnimation(Transformer.Default);
                //设置图片网址或地址的集合
                banner.setImages(imgaes);
                //轮播时间
                banner.setDelayTime(2500);
                //开始轮播
                banner.start();
            }

            @Override
            public void onFailure(Call<Res<List<YinBanner>>> call, Throwable t) {

            }
        });
    }

    private void initList() {
        ImageView back =findViewById(R.id.yinxiang_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The callback captures this map of paging values. Asking for page 1 with a page size of
        // 99999999 makes the single request cover the whole list, and the response's total count
        // is written back under "total".
        final HashMap<String, Integer> map = new HashMap<>();
        map.put("pageSize",99999999);
        map.put("pageNum",1);
        map.put("total",0);
        final RecyclerView recyclerView=findViewById(R.id.yinxiang_recycleview);
        // Two vertical columns whose item heights may differ.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        retrofit.create(YinXiangApi.class).getYinXiangList(
                map.get("pageNum"),
                map.get("pageSize")
        ).enqueue(new Callback<Res<Page2<List<YinXiang>>>>() {
            @Override
            public void onResponse(Call<Res<Page2<List<YinXiang>>>> call, Response<Res<Page2<List<YinXiang>>>> response) {
                // Held as final so the click listener below can read the same list later.
                final Res<Page2<List<YinXiang>>> res = response.body();
                if (res == null) {
                    return;
                }
                System.out.println(res);
                map.put("total", (int) res.getPage().getTotalCount());
                //获取适配器实例
                YinXiangAdapter adapter=new YinXiangAdapter(YinXiangActivity.this,res.getPage().getList());
                //设值得RecyclerView的适配器
                recyclerView.setAdapter(adapter);
                //点击事件
                adapter.setOnClickRecyclerItemListener(new YinXiangAdapter.onClickRecyclerItemListener() {
                    @Override
                    public void onRecyclerItemClick(int position, YinXiangAdapter.YinXiangHolder holder) {
                        System.out.println("dianjile ,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,");
                        Intent intent=new Intent(YinXiangActivity.this, CityVideoInfoActivity.class);
                        // Looks up the tapped item by its adapter position in that shared list;
                        // for example, position 3 sends the fourth item's city id as the "cityId"
                        // extra.
                        intent.putExtra("cityId",res.getPage().getList().get(position).getCityId());
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void onFailure(Call<Res<Page2<List<YinXiang>>>> call, Throwable t) {
                // Only prints the error; the grid gets no adapter and stays empty.
                System.out.println(t);
            }
        });
    }
}
