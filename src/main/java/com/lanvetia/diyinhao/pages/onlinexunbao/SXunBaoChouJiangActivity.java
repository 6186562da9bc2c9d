/*
 * A screen that shows eight prize images in cells, a rotating banner, and a spin button that runs
 * a highlight animation before showing the prize the server returns. The prize list and banner are
 * requested when the screen is created. The prize list request also supplies `choujiang_id` from
 * the response's url field, and the result request later sends that value back together with `id`.
 * Tapping the button calls `ChouDongHua`, which moves a red highlight around cells 1 to 8 every
 * 100 ms. After 3000 ms it stops the highlight, asks the server for the result and shows `choutip`
 * with that prize's image. `chou`, `chounum`, `id` and `choujiang_id` are the state these steps
 * share.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.anode.xunbao.XunBaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xunbao.ChouBanner;
import com.lanvetia.diyinhao.bean.xunbao.JiangPin;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.lanvetia.diyinhao.utils.TokenUtilss;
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

public class SXunBaoChouJiangActivity extends AppCompatActivity {
    /**
     * One Retrofit instance serves all three requests; each request calls
     * `create(XunBaoApi.class)` on it, and bodies are parsed by Gson.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build();//.Builder()构建完，然后链式调用，循环往下调用
    /*
    声明控件
     */
    LinearLayout back;
    /**
     * Index of the highlighted cell, kept in 1..8. It starts at 1, so the first animation tick
     * moves it to 2, and later ticks go 2 → 3 … 8 → 1.
     */
    int chounum=1;
    ImageView chouokimg;
    Banner banner;
    LinearLayout choubtn;
    /**
     * True while the spin runs. `ChouDongHua` returns at once when it is set, so repeated taps do
     * not start overlapping loops.
     */
    boolean chou=false;
    RelativeLayout bg1,bg2,bg3,bg4,bg5,bg6,bg7,bg8,choutip;
    ImageView j1,j2,j3,j4,j5,j6,j7,j8;
    /**
     * Read from the intent extra "id"; it is sent with both the prize list request and the result
     * request.
     */
    Integer id;
    /**
     * Holds `getUrl()` of the prize list response, not its data. It stays null until that response
     * arrives and is passed unchanged to the result request.
     */
    String choujiang_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxun_bao_chou_jiang);
        /*
        接收传值
         */
        Intent intent=getIntent();
        // When the caller put no "id" extra, 8 is used.
        id=intent.getIntExtra("id",8);
        // `initView` runs after `id` is read because it sends `id` in the prize list request.
        initView();
        initAdBanner();
    }

    /*
    横幅
     */
    private void initAdBanner(){

        banner=findViewById(R.id.choujiang_ad_banner);
        retrofit.create(XunBaoApi.class)
                .getChouBanner(new TokenUtilss(getApplicationContext()).getToken())
                .enqueue(new Callback<Res<List<ChouBanner>>>() {
                    @Override
                    public void onResponse(Call<Res<List<ChouBanner>>> call, Response<Res<List<ChouBanner>>> response) {
                        // A missing body or a destroyed activity ends the callback here, so a
                        // reply arriving after the screen closes touches no views.
                        if (response.body() == null || isDestroyed()) return;
                        List<ChouBanner> list=response.body().getData();
                        List<String> url=new ArrayList();
                        // Only the image strings are kept, in server order, because the banner is
                        // given a plain list of URLs.
                        for(int i=0;i<list.size();i++){
                            url.add(list.get(i).getImage());
                        }

                        //轮播图
                        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                        banner.setIndicatorGravity(BannerConfig.RIGHT);//图标所在位置
                        banner.setImageLoader(new BannerLoader());
                        banner.setBannerAnimation(Transformer.Default);
                        banner.setImages(url);
                        banner.setDelayTime(2500);
                        // `start()` comes after all settings so the banner runs with them, turning
                        // pages every 2500 ms.
                        banner.start();

                    }
                    @Override
                    public void onFailure(Call<Res<List<ChouBanner>>> call, Throwable t) {

                    }
                });


    }

    /*
    系统按键监听
     */
    @Override
    public void onBackPressed() {
        // With `FLAG_ACTIVITY_CLEAR_TOP`, an existing home activity in the task has the activities
        // above it cleared. This screen then finishes itself, the same as the back button set in
        // `initView`.
        Intent intent = new Intent(SXunBaoChouJiangActivity.this, SXunBaoHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }



    /**
     * Maps list items 0..7 to cells `j1`..`j8`. It needs at least eight items: with fewer, `get`
     * throws `IndexOutOfBoundsException`, and items past the eighth are ignored.
     */
    private void  initImg(List<JiangPin>list){
        Glide.with(this).load(list.get(0).getImages()).into(j1);
        Glide.with(this).load(list.get(1).getImages()).into(j2);
        Glide.with(this).load(list.get(2).getImages()).into(j3);
        Glide.with(this).load(list.get(3).getImages()).into(j4);
        Glide.with(this).load(list.get(4).getImages()).into(j5);
        Glide.with(this).load(list.get(5).getImages()).into(j6);
        Glide.with(this).load(list.get(6).getImages()).into(j7);
        Glide.with(this).load(list.get(7).getImages()).into(j8);
    }
    /*
    抽奖动画
     */
    private void ChouDongHua(){

        if(chou){ return; }
        chou=true;
        // Created on the main thread from the click handler, so the runnable runs there and may
        // change views.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                //execute the task
                if(chounum>=8){
                    chounum=1;
                }else{
                    chounum++;
                }
                // Each case turns the new cell red and the previous one white, so only one cell is
                // lit at a time. For example, `chounum` 3 whitens `bg2` and reddens `bg3`. Case 1
                // whitens `bg8` because cell 1 follows cell 8.
                switch (chounum){
                    case 1:
                        bg1.setBackgroundColor(Color.parseColor("#ff0033"));
                        bg8.setBackgroundColor(Color.parseColor("#ffffff"));
                        break;
                    case 2:
                        bg1.setBackgroundColor(Color.parseColor("#ffffff"));
                        bg2.setBackgroundColor(Color.parseColor("#ff0033"));
                        break;
                    case 3:
                        bg2.setBackgroundColor(Color.parseColor("#ffffff"));
                        bg3.setBackgroundColor(Color.parseColor("#ff0033"));
                        break;
                    case 4:
                        bg3.setBackgroundColor(Color.parseColor("#ffffff"));
                        bg4.setBackgroundColor(Color.parseColor("#ff0033"));
                        break;
                    case 5:
                        bg4.setBackgroundColor(Color.parseColor("#ffffff"));
                        bg5.setBackgroundColor(Color.parseColor("#ff0033"));
                        break;
                    case 6:
                        bg5.setBackgroundColor(Color.parseColor("#ffffff"));
                        bg6.setBackgroundColor(Color.parseColor("#ff0033"));
                        break;
                    case 7:
                        bg6.setBackgroundColor(Color.parseColor("#ffffff"));
                        bg7.setBackgroundColor(Color.parseColor("#ff0033"));
                        break;
                    case 8:
                        bg7.setBackgroundColor(Color.parseColor("#ffffff"));
                        bg8.setBackgroundColor(Color.parseColor("#ff0033"));
                        break;
                }
                // Reposts itself every 100 ms. Together with the first post at 0 ms, this gives
                // about 30 steps before the stop at 3000 ms, so the loop makes a little over three
                // laps.
                handler.postDelayed(this, 100);
            }
        };
        handler.postDelayed(runnable, 0);
        // A one-shot task 3000 ms after the tap that ends the spin, asks for the result and clears
        // the highlight.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Removing the pending runnable stops the loop. It must come before the colour
                // reset below, or a later tick would paint a cell red again.
                handler.removeCallbacks(runnable);
                // `chounum` is not sent, so the prize shown depends only on the response and not
                // on the cell where the highlight stopped.
                retrofit.create(XunBaoApi.class).getchoujiangjieguo(new TokenUtilss(getApplicationContext()).getToken(), choujiang_id, id)
                                .enqueue(new Callback<Res<JiangPin>>() {
                                    @Override
                                    public void onResponse(Call<Res<JiangPin>> call, Response<Res<JiangPin>> response) {
                                        // A missing body, missing data or a destroyed activity
                                        // skips the update. Otherwise the tip becomes visible and
                                        // the prize image loads into `chouokimg`.
                                        if (response.body() == null || response.body().getData() == null || isDestroyed()) return;
                                        choutip.setVisibility(View.VISIBLE);
                                        JiangPin jiangPin=response.body().getData();
                                        Glide.with(SXunBaoChouJiangActivity.this).load(jiangPin.getImages()).into(chouokimg);
                                    }

                                    @Override
                                    public void onFailure(Call<Res<JiangPin>> call, Throwable t) {

                                    }
                                });
                // Cleared right after the request is queued, not when it returns, so a new spin
                // can start while a result is still pending.
                chou=false;
                // Whitens only the cell the loop left red; the loop has already set every other
                // cell white.
                switch (chounum){
                    case 1:
                        bg1.setBackgroundColor(Color.parseColor("#ffffff"));
                        break;
                    case 2:
                        bg2.setBackgroundColor(Color.parseColor("#ffffff"));

                        break;
                    case 3:
                        bg3.setBackgroundColor(Color.parseColor("#ffffff"));
                        break;
                    case 4:
                        bg4.setBackgroundColor(Color.parseColor("#ffffff"));
                        break;
                    case 5:
                        bg5.setBackgroundColor(Color.parseColor("#ffffff"));
                        break;
                    case 6:
                        bg6.setBackgroundColor(Color.parseColor("#ffffff"));
                        break;
                    case 7:
                        bg7.setBackgroundColor(Color.parseColor("#ffffff"));
                        break;
                    case 8:
                        bg8.setBackgroundColor(Color.parseColor("#ffffff"));
                        break;
                }
            }

        }, 3000); //3000毫秒后停止

    }

    private void initView() {
        chouokimg=findViewById(R.id.choujiang_okimg);
        choutip=findViewById(R.id.choujiang_tip);
        back=findViewById(R.id.choujiang_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 重新启动一个新的home页面，结束当前页面
                Intent intentHome = new Intent(SXunBaoChouJiangActivity.this, SXunBaoHomeActivity.class);
                intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentHome);
                finish();
            }
        });
        choubtn=findViewById(R.id.choujiang_btn);
        // Each tap starts a spin unless one is running.
        choubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChouDongHua();

            }
        });
        bg1=findViewById(R.id.choujiang_bg1);
        bg2=findViewById(R.id.choujiang_bg2);
        bg3=findViewById(R.id.choujiang_bg3);
        bg4=findViewById(R.id.choujiang_bg4);
        bg5=findViewById(R.id.choujiang_bg5);
        bg6=findViewById(R.id.choujiang_bg6);
        bg7=findViewById(R.id.choujiang_bg7);
        bg8=findViewById(R.id.choujiang_bg8);

        j1=findViewById(R.id.choujiang_img1);
        j2=findViewById(R.id.choujiang_img2);
        j3=findViewById(R.id.choujiang_img3);
        j4=findViewById(R.id.choujiang_img4);
        j5=findViewById(R.id.choujiang_img5);
        j6=findViewById(R.id.choujiang_img6);
        j7=findViewById(R.id.choujiang_img7);
        j8=findViewById(R.id.choujiang_img8);

        // The data of this response fills the eight cells, and its url field becomes
        // `choujiang_id` for later result requests.
        retrofit.create(XunBaoApi.class).getJiangpinByXunbaoIdWithChouJiang(new TokenUtilss(getApplicationContext()).getToken(), id)
                .enqueue(new Callback<Res<List<JiangPin>>>() {
            @Override
            public void onResponse(Call<Res<List<JiangPin>>> call, Response<Res<List<JiangPin>>> response) {
                if (response.body() == null || isDestroyed()) return;
                List<JiangPin> jiangPins=response.body().getData();
                // Set before `initImg`, so it is stored even if `initImg` throws on a short list.
                choujiang_id=response.body().getUrl();
                initImg(jiangPins);

            }

            @Override
            public void onFailure(Call<Res<List<JiangPin>>> call, Throwable t) {

            }
        });




    }


    /**
     * A RecyclerView adapter that shows each `ChouBanner` image in a view inflated from
     * `item_ad_banner`.
     */
    public class ChouBannerAdapter extends RecyclerView.Adapter<ChouBannerAdapter.Holder> {
        Context context;
        List<ChouBanner> data;
        public ChouBannerAdapter(Context context, List<ChouBanner> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_ad_banner,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The image is centre-cropped first and then given 10 px rounded corners, so the
            // corners cut the cropped image.
            Glide.with(context).load(data.get(position).getImage())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                    .into(holder.imageView);
            // The listener captures the bind-time `position` and prints that item to standard
            // output when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println(data.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null data counts as an empty list, so no rows are created.
            return data==null?0:data.size();
        }

        /**
         * Holds the two image views from the item layout so binding does not search the view
         * again.
         */
        public class Holder extends RecyclerView.ViewHolder {
            ImageView imageView;
            ImageView playicon;
            public Holder(@NonNull View itemView) {
                super(itemView);
                imageView=itemView.findViewById(R.id.citybanner_image);
                playicon=itemView.findViewById(R.id.citybanner_playicon);
            }
        }
    }
}
