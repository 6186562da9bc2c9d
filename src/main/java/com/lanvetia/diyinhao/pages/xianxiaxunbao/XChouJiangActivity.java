/*
 * Runs a draw for the id passed in the intent on a grid of eight cells. onCreate starts three
 * independent requests that fill the shared chouJiang object: the banner images, the Jiang list
 * (also drawn into up to eight cells), and the user id from a second client. The button calls
 * chouDongHua, which moves a red highlight round the cells every 100 ms for three seconds, then
 * requests the result and shows the returned Jiang in the tip overlay. The chou flag allows one
 * draw at a time, and onDestroy clears every pending Handler task.
 */
package com.lanvetia.diyinhao.pages.xianxiaxunbao;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.UserApi;
import com.lanvetia.diyinhao.api.aspringboot.xbao.XbaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.User;
import com.lanvetia.diyinhao.bean.xbao.ChouJiang;
import com.lanvetia.diyinhao.bean.xbao.Jiang;
import com.lanvetia.diyinhao.bean.xbao.xBaoBanner;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.lanvetia.diyinhao.utils.ToastUtils;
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

//线下寻宝抽奖,与线上抽奖共用布局
public class XChouJiangActivity extends AppCompatActivity {
    /**
     * retrofit serves every XbaoApi call; retrofit2 is used only for the user info request.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9099").addConverterFactory(GsonConverterFactory.create()).build();
    Retrofit retrofit2 = new Retrofit.Builder().baseUrl("https://203.0.113.1:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    Integer id;
    TokenUtilss tokenUtilss;
    /**
     * Request body of the draw. baoId is set in onCreate, while list and userId are set by the
     * async loads, so a draw sent before those responses arrive carries only what is set at that
     * moment.
     */
    ChouJiang chouJiang;
    /**
     * Cells indexed 0 to 7 in the order of the layout ids bg1 to bg8 and img1 to img8; the
     * highlight cycles over bgs and the loaded items fill imgs.
     */
    RelativeLayout[] bgs = new RelativeLayout[8];
    ImageView[] imgs = new ImageView[8];
    RelativeLayout choutip;
    ImageView chouokimg;
    /**
     * True from the button press until the result request responds or fails; while it is true,
     * further presses start nothing.
     */
    boolean chou = false;
    /**
     * Index of the highlighted cell, always within 0 to 7. It is never reset, so each draw's
     * highlight starts where the previous one stopped.
     */
    int chounum = 0;
    /**
     * Created on the main thread with that thread's looper, so every posted runnable changes views
     * on the main thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxun_bao_chou_jiang);
        id = getIntent().getIntExtra("id", 0);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        chouJiang = new ChouJiang();
        chouJiang.setBaoId(id);
        initView();
        initAdBanner();
        initJiang();
        initUser();
    }

    private void initView() {
        LinearLayout back = findViewById(R.id.choujiang_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bgs[0] = findViewById(R.id.choujiang_bg1);
        bgs[1] = findViewById(R.id.choujiang_bg2);
        bgs[2] = findViewById(R.id.choujiang_bg3);
        bgs[3] = findViewById(R.id.choujiang_bg4);
        bgs[4] = findViewById(R.id.choujiang_bg5);
        bgs[5] = findViewById(R.id.choujiang_bg6);
        bgs[6] = findViewById(R.id.choujiang_bg7);
        bgs[7] = findViewById(R.id.choujiang_bg8);
        imgs[0] = findViewById(R.id.choujiang_img1);
        imgs[1] = findViewById(R.id.choujiang_img2);
        imgs[2] = findViewById(R.id.choujiang_img3);
        imgs[3] = findViewById(R.id.choujiang_img4);
        imgs[4] = findViewById(R.id.choujiang_img5);
        imgs[5] = findViewById(R.id.choujiang_img6);
        imgs[6] = findViewById(R.id.choujiang_img7);
        imgs[7] = findViewById(R.id.choujiang_img8);
        chouokimg = findViewById(R.id.choujiang_okimg);
        choutip = findViewById(R.id.choujiang_tip);
        // Tapping the tip overlay hides it again until the next successful draw.
        choutip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choutip.setVisibility(View.GONE);
            }
        });
        LinearLayout choubtn = findViewById(R.id.choujiang_btn);
        choubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chouDongHua();
            }
        });
    }

    //该宝的轮播图
    private void initAdBanner() {
        Banner banner = findViewById(R.id.choujiang_ad_banner);
        retrofit.create(XbaoApi.class).getBanner(tokenUtilss.getToken(), id).enqueue(new Callback<Res<List<xBaoBanner>>>() {
            @Override
            public void onResponse(Call<Res<List<xBaoBanner>>> call, Response<Res<List<xBaoBanner>>> response) {
                // A missing body skips the banner setup; otherwise only each entry's image URL is
                // passed to the banner.
                if (response.body() == null) return;
                List<xBaoBanner> list = response.body().getData();
                List<String> url = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    url.add(list.get(i).getImage());
                }
                // No indicator, the default transition, and 2.5 seconds per image.
                banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                banner.setImageLoader(new BannerLoader());
                banner.setBannerAnimation(Transformer.Default);
                banner.setImages(url);
                banner.setDelayTime(2500);
                banner.start();
            }

            @Override
            public void onFailure(Call<Res<List<xBaoBanner>>> call, Throwable t) {

            }
        });
    }

    //奖品,最多显示八格
    private void initJiang() {
        retrofit.create(XbaoApi.class).getJiang(tokenUtilss.getToken(), id).enqueue(new Callback<Res<List<Jiang>>>() {
            @Override
            public void onResponse(Call<Res<List<Jiang>>> call, Response<Res<List<Jiang>>> response) {
                if (response.body() == null) {
                    return;
                }
                List<Jiang> list = response.body().getData();
                // The full list goes into chouJiang even when it has more than eight entries.
                chouJiang.setList(list);
                // Stops at the shorter of the list and the eight cells: 5 items fill cells 0 to 4
                // and leave 5 to 7 as laid out, while 10 items fill all eight and leave the last
                // two off the grid.
                for (int i = 0; i < list.size() && i < imgs.length; i++) {
                    Glide.with(XChouJiangActivity.this).load(list.get(i).getJiangImage()).into(imgs[i]);
                }
            }

            @Override
            public void onFailure(Call<Res<List<Jiang>>> call, Throwable t) {

            }
        });
    }

    //抽奖需要用户id
    private void initUser() {
        retrofit2.create(UserApi.class).getUserInfo(tokenUtilss.getToken()).enqueue(new Callback<Res<User>>() {
            @Override
            public void onResponse(Call<Res<User>> call, Response<Res<User>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // Only the user id is taken from the response, for the draw request.
                chouJiang.setUserId(response.body().getData().getUserId());
            }

            @Override
            public void onFailure(Call<Res<User>> call, Throwable t) {

            }
        });
    }

    //抽奖动画,3秒后取结果
    private void chouDongHua() {
        // A press during a running draw is ignored.
        if (chou) {
            return;
        }
        chou = true;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick whitens the current cell, advances the index by one with a wrap at 8
                // (from 7, (7 + 1) % 8 = 0), paints the new cell red, and schedules itself 100 ms
                // later.
                bgs[chounum].setBackgroundColor(Color.parseColor("#ffffff"));
                chounum = (chounum + 1) % bgs.length;
                bgs[chounum].setBackgroundColor(Color.parseColor("#ff0033"));
                handler.postDelayed(this, 100);
            }
        };
        // The first step runs at once, so roughly thirty steps pass before the stop task fires at
        // 3000 ms.
        handler.post(runnable);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removing the runnable first stops the cycle, so the whitening on the next line
                // is final and no cell stays red while the result loads.
                handler.removeCallbacks(runnable);
                bgs[chounum].setBackgroundColor(Color.parseColor("#ffffff"));
                retrofit.create(XbaoApi.class).getJiangResult(tokenUtilss.getToken(), chouJiang).enqueue(new Callback<Res<Jiang>>() {
                    @Override
                    public void onResponse(Call<Res<Jiang>> call, Response<Res<Jiang>> response) {
                        // chou is cleared before any check in both callbacks, so a missing body,
                        // an error code or a network failure still allows another draw.
                        chou = false;
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            Jiang jiang = response.body().getData();
                            // On code 200 the returned Jiang's image fills the tip overlay and its
                            // name goes into a toast; the overlay stays until it is tapped.
                            choutip.setVisibility(View.VISIBLE);
                            Glide.with(XChouJiangActivity.this).load(jiang.getJiangImage()).into(chouokimg);
                            new ToastUtils(getApplicationContext(), "恭喜获得" + jiang.getJiangName());
                        } else {
                            new ToastUtils(getApplicationContext(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<Jiang>> call, Throwable t) {
                        chou = false;
                    }
                });
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending task, both the cycling runnable and the 3-second stop
        // task, so neither touches views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
