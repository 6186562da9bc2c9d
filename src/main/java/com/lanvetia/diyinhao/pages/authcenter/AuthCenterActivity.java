/*
 * Shows the authentication-centre screen, where the user's guide and travel-agency authentication
 * results are shown and a new application can be started. On each start and resume, `initAuth`
 * fetches both statuses with the stored token and shows one of three panels: in progress or
 * passed, failed with its reason and a retry button, or not yet applied. `initClick` and
 * `viewFloat` open a prompt over the screen that loads the matching protocol text; confirming it
 * opens `DaoYouAuthActivity` or `LvXingSheAuthActivity`. On return, `onResume` refreshes the
 * panels. `initweiget` must fill the view fields before the status callbacks and click handlers
 * use them.
 */
package com.lanvetia.diyinhao.pages.authcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.renzheng.RenZhengXieYi;
import com.lanvetia.diyinhao.bean.DaoYouAuthInfo;
import com.lanvetia.diyinhao.bean.DaoYouXieYi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.authBanner;
import com.lanvetia.diyinhao.pages.daoyouorlvxingshe.DaoYouAuthActivity;
import com.lanvetia.diyinhao.pages.daoyouorlvxingshe.LvXingSheAuthActivity;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AuthCenterActivity extends AppCompatActivity {

    LinearLayout werenzhengbox;
    LinearLayout shibaibox;
    TextView shibaiyuanyin;
    TokenUtilss tokenUtilss;
    LinearLayout chongxinrenzheng;
    LinearLayout renzhengzhong;
    TextView renzhengzhongtext;

    /**
     * Single Retrofit client for this screen with a Gson converter; `RenZhengXieYi` services for
     * the banner, statuses and protocols are all built from it.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_center);

        // Created before `initAuth` runs, because both status requests read the token from it.
        tokenUtilss = new TokenUtilss(getApplicationContext());

        // Must run first: `initAuth` callbacks and `initClick` use the panel fields it assigns,
        // which stay null until then.
        initweiget();
        initAuth();
        initStatus();
        initClick();
        initBanner();

        ImageView gotoback = (ImageView) findViewById(R.id.renzhengcenter_back);
        gotoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView zhinan = (TextView) findViewById(R.id.zhinan_text);
        zhinan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AuthCenterActivity.this, ZhiNanActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // `onResume` also runs right after `onCreate`, so the statuses are requested twice on
        // first open. After returning from an auth screen it is what brings the panels up to date.
        initAuth();
    }

    private void initBanner() {
        Banner banner = (Banner) findViewById(R.id.auth_banner);


        retrofit.create(RenZhengXieYi.class).getAuthBanner().enqueue(new Callback<Res<List<authBanner>>>() {
            @Override
            public void onResponse(Call<Res<List<authBanner>>> call, Response<Res<List<authBanner>>> response) {
                // A failed HTTP status or a missing body leaves the banner unconfigured.
                if (!response.isSuccessful() || response.body() == null) return;
                List<authBanner> data = response.body().getData();
                // Only each item's image URL is kept, in server order; `BannerLoader` turns these
                // into images.
                List images = new ArrayList();
                for (int i = 0; i < data.size(); i++) {
                    images.add(data.get(i).getImageUrl());
                }

                //设置banner样式
                banner.setBannerStyle(0);
                //设置指示器位置（当banner模式中有指示器时）
                banner.setIndicatorGravity(7);
                //设置图片加载器
                banner.setImageLoader(new BannerLoader());
                //设置banner动画效果
                banner.setBannerAnimation(Transformer.Default);
                //设置图片网址或地址的集合
                banner.setImages(images);
                //设置轮播间隔时间
                banner.setDelayTime(2500);
                //必须最后调用的方法，启动轮播图。
                banner.start();
            }

            @Override
            public void onFailure(Call<Res<List<authBanner>>> call, Throwable t) {

            }
        });


    }

    private void initweiget() {

        werenzhengbox = (LinearLayout) findViewById(R.id.weirenzheng_box);
        shibaibox = (LinearLayout) findViewById(R.id.renzhengshibai_box);
        shibaiyuanyin = (TextView) findViewById(R.id.shibaiyuanyin_text);
        chongxinrenzheng = (LinearLayout) findViewById(R.id.chongxinrenzheng);
        renzhengzhong = (LinearLayout) findViewById(R.id.renzhengzong);
        renzhengzhongtext = (TextView) findViewById(R.id.renzhengzhong_text);

    }

    /**
     * The agency request is sent from inside the guide callback, so both results are at hand when
     * the panels are chosen. The guide state is checked first, and the agency state is read only
     * when the guide state is 0. Example: guide 0 and agency 3 shows the failure box with the
     * agency content and the retry button. Guide 2 shows the in-progress box with the guide-passed
     * text whatever the agency state. Any unmatched state, such as guide 0 with agency 0, changes
     * nothing, so the layout's current visibility stays.
     */
    private void initAuth() {
        //获取导游信息和路行社信息
        retrofit.create(RenZhengXieYi.class).
                getDaoyouStatus(tokenUtilss.getToken()).
                enqueue(new Callback<Res<DaoYouAuthInfo>>() {
                    @Override
                    public void onResponse(Call<Res<DaoYouAuthInfo>> call, Response<Res<DaoYouAuthInfo>> response) {
                        if (!response.isSuccessful() || response.body() == null) return;
                        DaoYouAuthInfo daoyou = response.body().getData();

                        retrofit.create(RenZhengXieYi.class).
                                getLvXingSheStatus(tokenUtilss.getToken()).
                                enqueue(new Callback<Res<DaoYouAuthInfo>>() {
                                    @Override
                                    public void onResponse(Call<Res<DaoYouAuthInfo>> call, Response<Res<DaoYouAuthInfo>> response) {
                                        // Returns without touching the panels when the agency
                                        // response has no body.
                                        if (response.body() == null) return;
                                        DaoYouAuthInfo lvxingshe = response.body().getData();

                                        // The literal is boxed to `Integer`, so `equals` matches
                                        // only when `getState` yields an `Integer` of that value.
                                        if (daoyou.getState().equals(0)) {

                                            // Agency state 1 shows the in-progress box and hides
                                            // the other two. Its text is not set here, so it keeps
                                            // whatever the box already shows.
                                            if (lvxingshe.getState().equals(1)) {
                                                //0 1

                                                renzhengzhong.setVisibility(View.VISIBLE);
                                                werenzhengbox.setVisibility(View.GONE);
                                                shibaibox.setVisibility(View.GONE);

                                            } else if (lvxingshe.getState().equals(3)) {
                                                //0 3

                                                renzhengzhong.setVisibility(View.GONE);
                                                werenzhengbox.setVisibility(View.GONE);
                                                shibaibox.setVisibility(View.VISIBLE);
                                                // The content is cast to `String`, so any other
                                                // runtime type throws `ClassCastException`; null is
                                                // shown as empty text.
                                                shibaiyuanyin.setText((String) lvxingshe.getContent());
                                                // Shows the retry control, which the retry click
                                                // handler hides again.
                                                chongxinrenzheng.setVisibility(View.VISIBLE);

                                            } else if (lvxingshe.getState().equals(2)) {
                                                //0 2
                                                renzhengzhong.setVisibility(View.VISIBLE);
                                                werenzhengbox.setVisibility(View.GONE);
                                                shibaibox.setVisibility(View.GONE);
                                                // The in-progress box is reused for a passed result,
                                                // with its text replaced.
                                                renzhengzhongtext.setText("您的旅行社认证已经通过");
                                            }


                                        } else if (daoyou.getState().equals(1)) {
                                            //1

                                            renzhengzhong.setVisibility(View.VISIBLE);
                                            werenzhengbox.setVisibility(View.GONE);
                                            shibaibox.setVisibility(View.GONE);

                                        } else if (daoyou.getState().equals(3)) {
                                            //3

                                            renzhengzhong.setVisibility(View.GONE);
                                            werenzhengbox.setVisibility(View.GONE);
                                            shibaibox.setVisibility(View.VISIBLE);
                                            // Same cast rule as the agency branch; here the reason
                                            // comes from the guide result.
                                            shibaiyuanyin.setText((String) daoyou.getContent());
                                            chongxinrenzheng.setVisibility(View.VISIBLE);

                                        } else if (daoyou.getState().equals(2)) {
                                            //2
                                            renzhengzhong.setVisibility(View.VISIBLE);
                                            werenzhengbox.setVisibility(View.GONE);
                                            shibaibox.setVisibility(View.GONE);
                                            // The guide-passed case takes priority, since the
                                            // agency result is not consulted.
                                            renzhengzhongtext.setText("您的导游认证已经通过");
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<Res<DaoYouAuthInfo>> call, Throwable t) {

                                    }

                                });

                        // Runs right after the agency request is enqueued, so it prints before
                        // that result arrives.
                        System.out.println(response.body().getData());
                        System.out.println(daoyou);
                    }

                    @Override
                    public void onFailure(Call<Res<DaoYouAuthInfo>> call, Throwable t) {

                    }

                });

    }

    private void initStatus() {
        // Puts the status bar into light mode for this activity.
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initClick() {
        LinearLayout daoyou = (LinearLayout) findViewById(R.id.authcenter_daoyou);
        LinearLayout lvxingshe = (LinearLayout) findViewById(R.id.authcenter_lvxingshe);

        daoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFloat("daoyou");
            }
        });

        lvxingshe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFloat("lvxingshe");
            }
        });

        // Switches to the not-yet-applied panel on the client only; the server status is
        // unchanged, so the next `initAuth` run, such as on resume, can bring back the failure
        // box.
        chongxinrenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chongxinrenzheng.setVisibility(View.GONE);

                werenzhengbox.setVisibility(View.VISIBLE);
                renzhengzhong.setVisibility(View.GONE);
                shibaibox.setVisibility(View.GONE);

            }
        });
    }

    /**
     * `type` `"daoyou"` selects the guide protocol and screen; any other string selects the travel
     * agency. The overlay is shown at once, and its text is filled when the request returns, so
     * until then it keeps earlier text. Each call replaces the three listeners, so confirming
     * always follows the most recent `type`.
     */
    private void viewFloat(final String type) {

        final RelativeLayout tishibox = (RelativeLayout) findViewById(R.id.auth_tishibox);
        final TextView tishitext = (TextView) findViewById(R.id.auth_tishi_text);
        final LinearLayout cal = (LinearLayout) findViewById(R.id.auth_tishi_cal);
        final LinearLayout enter = (LinearLayout) findViewById(R.id.auth_tishi_enter);


        tishibox.setVisibility(View.VISIBLE);

        if (type.equals("daoyou")) {
            retrofit.create(RenZhengXieYi.class).getDaoYouProtocol().enqueue(new Callback<Res<DaoYouXieYi>>() {
                @Override
                public void onResponse(Call<Res<DaoYouXieYi>> call, Response<Res<DaoYouXieYi>> response) {
                    if (response.body() == null) return;
                    DaoYouXieYi daoYouXieYi = response.body().getData();
                    String content = daoYouXieYi.getContent();
                    // Shows the guide protocol text; a response without a body returns early and
                    // leaves the previous text.
                    tishitext.setText(content);
                }

                @Override
                public void onFailure(Call<Res<DaoYouXieYi>> call, Throwable t) {

                }
            });
        } else {
            retrofit.create(RenZhengXieYi.class).getLvXingSheProtocol().enqueue(new Callback<Res<DaoYouXieYi>>() {
                @Override
                public void onResponse(Call<Res<DaoYouXieYi>> call, Response<Res<DaoYouXieYi>> response) {
                    if (response.body() == null) return;
                    DaoYouXieYi lvXingSheXieYi = response.body().getData();
                    String content = lvXingSheXieYi.getContent();
                    // Shows the agency protocol text, with the same early return on a missing
                    // body.
                    tishitext.setText(content);
                }

                @Override
                public void onFailure(Call<Res<DaoYouXieYi>> call, Throwable t) {

                }
            });
        }


        // Tapping the overlay background or the cancel control only hides the prompt.
        tishibox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tishibox.setVisibility(View.GONE);
            }
        });

        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tishibox.setVisibility(View.GONE);
            }
        });

        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the prompt before opening the chosen screen, so it is already closed when
                // the user comes back.
                if (type.equals("daoyou")) {
                    tishibox.setVisibility(View.GONE);
                    startActivity(new Intent(AuthCenterActivity.this, DaoYouAuthActivity.class));
                } else {
                    tishibox.setVisibility(View.GONE);
                    startActivity(new Intent(AuthCenterActivity.this, LvXingSheAuthActivity.class));
                }
            }
        });


    }

}
