/*
 * Shows one city's scenic areas: an image banner and a list, both fetched through Retrofit by the
 * cityname field, plus back, search and city-selection controls. onCreate sets cityname from the
 * launching intent before starting either request, so initCityName must run before initBanner and
 * initJingQuList. Picking a city opens SelectCityActivity. On returning, onRestart reads the city
 * name from LocationUtil and refetches the list only when LocationUtil's voice-refresh flag is
 * set, then clears that flag. Tapping a list row sends a listen-count increment for that area and
 * opens AudioPlayerActivity with the area object.
 */
package com.lanvetia.diyinhao.pages.voice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.JingQuApi;
import com.lanvetia.diyinhao.bean.JingQuBanner;
import com.lanvetia.diyinhao.bean.JingQuList;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.search.SearchActivity;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JingQuActivity extends Activity {
    LocationUtil locationUtil;
    private String cityname;
    /**
     * One Retrofit instance serves all three requests; Gson parses their JSON bodies into Res
     * wrappers.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();


    /**
     * Only prints the request code, the result code and the returned city name; nothing here
     * changes the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("request"+requestCode);
        System.out.println("res"+resultCode);
        Bundle bundle=data.getExtras();
        String city= bundle.getString("cityname");
        System.out.println(city);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm"+locationUtil.getResVoice());
        // Passing "ok" makes initCityName take the city stored in LocationUtil rather than the one
        // from the launching intent.
        initCityName("ok");

        // Only the list is refetched here; the banner keeps the images it loaded in onCreate for
        // the earlier city.
        if (locationUtil.getIsvoiceRe()){
            System.out.println("zhixing");
            initJingQuList();

        }
        // Clearing the flag makes later restarts, such as coming back from the player, skip the
        // refetch until something sets the flag again.
        locationUtil.setIsvoiceRe(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_qu);
        initStatus();

        // Kept in a field for onRestart; initCityName builds its own separate LocationUtil.
        locationUtil=new LocationUtil(getApplicationContext());

        initCityName("no");
        initBack();
        initBanner();

        initJingQuList();


    }

    private void initStatus(){
        //修改status状态

        StatusBarUtils immersionStatusBar=new StatusBarUtils();
        immersionStatusBar.statusBarLightMode(this);

    }

    /**
     * Any argument other than "ok" reads the city from the launch intent's "cityname" extra. The
     * label click starts SelectCityActivity with type "voice" through a plain startActivity, so
     * the chosen city is picked up in onRestart and not delivered as a result.
     */
    private void initCityName(String s){
        LocationUtil locationUtil=new LocationUtil(getApplicationContext());
        TextView cityName;
        if(s.equals("ok")){
            cityname=locationUtil.getVoiceCityName();
        }else {
            cityname=getIntent().getStringExtra("cityname");
        }

        cityName=findViewById(R.id.voice_cityname);
        cityName.setText(cityname);
        cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(JingQuActivity.this, SelectCityActivity.class);
                intent.putExtra("type","voice");
                startActivity(intent);
            }
        });

    }

    private void initBanner() {
        JingQuApi jingQuApi=retrofit.create(JingQuApi.class);
        Call<Res<List<JingQuBanner>>> call=jingQuApi.getJingQuBanner(cityname);
        call.enqueue(new Callback<Res<List<JingQuBanner>>>() {
            @Override
            public void onResponse(Call<Res<List<JingQuBanner>>> call, Response<Res<List<JingQuBanner>>> response) {
                // A response without a body leaves the banner unloaded; network failures are
                // likewise ignored in onFailure below.
                if(response.body()==null){
                    return;
                }
                List<JingQuBanner> data=response.body().getData();
                // Only the image URLs are handed to the banner, in the order the server returned
                // them; BannerLoader later passes each one to Glide.
                List list=new ArrayList<>();
                for(int i=0;i<data.size();i++){
                    list.add(data.get(i).getImageUrl());
                }

                Banner myBanner=findViewById(R.id.jingqu_banner);
                loadBanner(myBanner,list);


            }

            @Override
            public void onFailure(Call<Res<List<JingQuBanner>>> call, Throwable t) {

            }
        });

    }

    /**
     * Banner pages have no indicator, use the default transition, and advance every 2500 ms, which
     * is 2.5 seconds per image.
     */
    private void loadBanner(Banner name,List list) {
        //设置banner模式
        name.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        name.setImageLoader(new BannerLoader());
        //设置轮播的动画效果
        name.setBannerAnimation(Transformer.Default);
        //设置图片网址或地址的集合
        name.setImages(list);
        //设置轮播间隔时间
        name.setDelayTime(2500);

        //必须最后调用的方法，启动轮播图。
        name.start();

    }

    private void initBack(){
        ImageView backImage=findViewById(R.id.jingqu_back);
        RelativeLayout searchImage=findViewById(R.id.jingqu_search);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(JingQuActivity.this, SearchActivity.class));
            }
        });

    }

    /**
     * Each call builds a new layout manager and adapter, so a refetch replaces the whole list
     * rather than updating the existing one.
     */
    private void initJingQuList(){
        System.out.println("nnn");
        JingQuApi jingQuApi=retrofit.create(JingQuApi.class);
        Call<Res<List<JingQuList>>> call=jingQuApi.getJingQuByCityName(cityname);
        call.enqueue(new Callback<Res<List<JingQuList>>>() {
            @Override
            public void onResponse(Call<Res<List<JingQuList>>> call, Response<Res<List<JingQuList>>> response) {

                if(response.body()==null){
                    return;
                }
                System.out.println(response.body().toString());


                // Only a body code of 200 fills the list. Any other code shows the server message
                // through ToastUtils and leaves any list already on screen in place.
                if(response.body().getCode()==200){
                    List<JingQuList> data=response.body().getData();
                    RecyclerView recyclerView=findViewById(R.id.recyclerView);

                    //线性管理器
                    LinearLayoutManager manager=new LinearLayoutManager(JingQuActivity.this);
                    //设置布局管理器
                    recyclerView.setLayoutManager(manager);
                    //设置适配器
                    JingQuAdapter adapter=new JingQuAdapter(data,JingQuActivity.this);
                    recyclerView.setAdapter(adapter);

                    adapter.setOnClickRecyclerItemListener(new JingQuAdapter.onClickRecyclerItemListener() {
                        @Override
                        public void onRecyclerItemClick(int position) {
                            System.out.println("beidianji"+position);
                            // data is the list this adapter was built from, so the reported
                            // position indexes the same item the tapped row shows.
                            addJingQuListenNum(data.get(position).getSecenicId());
                            Intent intent=new Intent(JingQuActivity.this,AudioPlayerActivity.class);
                            intent.putExtra("jingqu",(Serializable) data.get(position));
                            intent.putExtra("isre",true);
                            startActivity(intent);

                        }
                    });

                }else {
                    ToastUtils toastUtils=new ToastUtils(JingQuActivity.this.getApplicationContext(),response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<Res<List<JingQuList>>> call, Throwable t) {

            }
        });
    }

    /**
     * Only sends the increment request: both the result and any failure are ignored, and the
     * player opens without waiting for this call.
     */
    private void addJingQuListenNum(Integer secenicId) {
        JingQuApi jingQuApi=retrofit.create(JingQuApi.class);
        Call<Res> call=jingQuApi.addJingQuListenNum(secenicId);
        call.enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {

            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });

    }


}
