/*
 * Shows the details of one merchant, fetched by id. onCreate parses the "id" string extra from the
 * launching Intent, then initinfo wires the back button and requests the record through the MapApi
 * Retrofit interface. When the asynchronous response arrives, the callback shows and fills the
 * video player, image banner and description only where those values are present, and makes the
 * phone row open the dialer. id must be set before initinfo runs, because the request reads it.
 */
package com.lanvetia.diyinhao.pages.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JzvdStd;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.map.MapApi;
import com.lanvetia.diyinhao.bean.MapShangjia;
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

public class ShangInfoActivity extends AppCompatActivity {
    /**
     * Retrofit client built per activity instance, with Gson turning response bodies into
     * Res<MapShangjia>.
     */
    Retrofit retrofit=new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    Integer id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_info);
        // The extra arrives as text, so "12" becomes 12; a non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        id=Integer.valueOf(getIntent().getStringExtra("id"));
        System.out.println(id);
        initinfo();
    }

    private void initinfo() {
        // Views are looked up before the request so the anonymous callback can capture them as
        // effectively final locals.
        JzvdStd jzvdStd=findViewById(R.id.sinfo_jz);
        ImageView sinfo_back=findViewById(R.id.sinfo_back);
        sinfo_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShangInfoActivity.this.finish();
            }
        });
        Banner banner=findViewById(R.id.sinfo_banner);
        TextView desc=findViewById(R.id.sinfo_desc);
        LinearLayout tel=findViewById(R.id.sinfo_tel);
        retrofit.create(MapApi.class)
                .getshangjiaby(id)
                .enqueue(new Callback<Res<MapShangjia>>() {
                    @Override
                    public void onResponse(Call<Res<MapShangjia>> call, Response<Res<MapShangjia>> response) {
                        System.out.println(response.body());
                        Res<MapShangjia> res=response.body();
                        // An empty body or absent data returns early, leaving every view as the
                        // layout defined it.
                        if (res==null || res.getData()==null){
                            return;
                        }
                        MapShangjia mapShangjia=res.getData();
                        // The player and banner are made visible only when their URL fields are
                        // non-null.
                        if (mapShangjia.getVideoUrl()!=null){
                            jzvdStd.setVisibility(View.VISIBLE);
                            jzvdStd.setUp((String) mapShangjia.getVideoUrl(),"");
                        }
                        if (mapShangjia.getImageUrl()!=null){
                            banner.setVisibility(View.VISIBLE);
                            // The image field holds comma-separated URLs, so "a.jpg,b.jpg" yields
                            // a two-item list and two banner pages.
                            String [] strings= mapShangjia.getImageUrl().split(",");
                            List<String> stringList=new ArrayList<>();
                            for (int i=0;i<strings.length;i++){
                                stringList.add(strings[i]);
                            }
                            banner.setBannerStyle(0);
                            banner.setIndicatorGravity(7);
                            banner.setImageLoader(new BannerLoader());
                            banner.setBannerAnimation(Transformer.Default);
                            banner.setImages(stringList);
                            banner.setDelayTime(2500);
                            // All configuration is applied before start(), which begins showing
                            // the list and advances pages every 2500 milliseconds.
                            banner.start();
                        }
                        if (mapShangjia.getIntroduction()!=null){
                            desc.setText(mapShangjia.getIntroduction());
                        }
                        // The listener is attached only after data arrives, so taps before the
                        // response do nothing; the number is read from the captured record.
                        tel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + mapShangjia.getMobile()));
                                startActivity(intent);
                            }
                        });
                    }

                    // Failures are ignored, so the page keeps its initial layout.
                    @Override
                    public void onFailure(Call<Res<MapShangjia>> call, Throwable t) {

                    }
                });
    }
}
