/*
 * A splash screen that shows a server-provided start image for three seconds, then opens
 * MainActivity. onCreate applies the same greyscale rule as the launch screen, wires the skip
 * button, loads the image and schedules the jump. The task field links these parts: jumpPage
 * stores the pending jump in it, and the skip button and the image click cancel it before opening
 * their own page, so MainActivity does not open a second time on top of them. Tapping the image
 * opens its link in a web view, or its article when no link is set.
 */
package com.lanvetia.diyinhao.pages.start;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.bean.Black;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.StartPage;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TwoActivity extends AppCompatActivity {
    ImageView bgimg;
    LinearLayout tiaoguo;
    /**
     * The pending jump to MainActivity, assigned in jumpPage; handlers cancel it when the user
     * leaves early.
     */
    TimerTask task;
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        bgimg = (ImageView)findViewById(R.id.start_image);
        tiaoguo = (LinearLayout)findViewById(R.id.start_tiaoguo);
        //黑白模式
        AppApi appApi = retrofit.create(AppApi.class);
        Call<Res<Black>> black = appApi.getBlack();
        black.enqueue(new Callback<Res<Black>>() {
            @Override
            public void onResponse(Call<Res<Black>> call, Response<Res<Black>> response) {
                if(response.body()==null || response.body().getData()==null) return;
                // Any status except "0" renders the window in greyscale through a saturation-0
                // layer paint.
                if(!"0".equals(response.body().getData().getStatus())){
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE,paint);
                }
            }

            @Override
            public void onFailure(Call<Res<Black>> call, Throwable t) {

            }
        });
        //跳过按钮点击事件
        tiaoguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling before starting MainActivity stops the timer from opening it a second
                // time.
                if(task!=null) {
                    task.cancel();
                }
                startActivity(new Intent(TwoActivity.this,MainActivity.class));
            }
        });

        //获取启动图
        initdata();
        // The jump is scheduled right away, so the three seconds run while the image request is
        // still in flight.
        jumpPage();
    }

    private void initdata(){
        AppApi appApi = retrofit.create(AppApi.class);
        Call<Res<StartPage>> page = appApi.getpage();
        page.enqueue(new Callback<Res<StartPage>>() {
            @Override
            public void onResponse(Call<Res<StartPage>> call, Response<Res<StartPage>> response) {
                // With no data, the default image stays and tapping it does nothing.
                if(response.body()==null || response.body().getData()==null) return;
                final StartPage data = response.body().getData();
                System.out.println("ffffffffffffffffffff"+data.getUrl());
                Glide.with(TwoActivity.this).load(data.getUrl()).into(bgimg);
                bgimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-empty link URL takes precedence; the article branch is reached
                        // only when the link is null or "".
                        if (!"".equals(data.getLinkUrl()) && data.getLinkUrl() != null) {
                            Intent intent = new Intent(TwoActivity.this, WebViewActivity.class);
                            intent.putExtra("url", (String) data.getLinkUrl());
                            //取消跳转
                            if(task!=null) {
                                task.cancel();
                            }
                            startActivity(intent);
                        } else if (!"".equals(data.getArticleId()) && data.getArticleId() != null) {
                            Intent intent = new Intent(TwoActivity.this, ArticleActivity.class);
                            intent.putExtra("type", "free");
                            intent.putExtra("articleid", data.getArticleId());
                            //取消跳转
                            if(task!=null) {
                                task.cancel();
                            }
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<Res<StartPage>> call, Throwable t) {

            }
        });
    }
    private void jumpPage(){
        Intent it = new Intent(TwoActivity.this,MainActivity.class);
        Timer timer = new Timer();
        // The task is stored as it is scheduled so that the click handlers can cancel it; after
        // 3000 ms the Timer thread starts MainActivity.
        timer.schedule(task=new TimerTask() {
            @Override
            public void run() {
                startActivity(it);
            }
        },3000);
    }

}
