/*
 * Shows the notices for the city named in the launching intent's "cityname" extra. onCreate sets
 * the layout, starts an asynchronous Retrofit request for that city, turns on the light status bar
 * and makes the back image close the screen. When a reply with a non-null body arrives, its data
 * list is given to a NoticeAdapter on the RecyclerView.
 */
package com.lanvetia.diyinhao.pages.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.city.NoticeApi;
import com.lanvetia.diyinhao.bean.Notice;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 通知页面
 * @see : 用来展示城市的通知标题和内容
 */
public class NoticeActivity extends AppCompatActivity {
    /**
     * Built once per activity instance; Gson turns the JSON reply into Res objects, and initList
     * creates the NoticeApi proxy from it.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the init methods, because they look up notice_recyc and notice_back by
        // id in this layout.
        setContentView(R.layout.activity_notice);

//        初始化通知列表
        initList();
//        初始化状态栏
        initStatus();
//        初始化返回
        initBack();
    }

    //    初始化返回
    private void initBack() {
        ImageView imageView = findViewById(R.id.notice_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }
//    初始化列表
    private void initList() {
        // This is null when the intent has no such extra, and the value goes to getNotice as it
        // is.
        String cityname = getIntent().getStringExtra("cityname");
        RecyclerView recyclerView = findViewById(R.id.notice_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        NoticeApi noticeApi = retrofit.create(NoticeApi.class);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the RecyclerView can be changed inside them.
        noticeApi.getNotice(cityname).enqueue(new Callback<Res<List<Notice>>>() {
            @Override
            public void onResponse(Call<Res<List<Notice>>> call, Response<Res<List<Notice>>> response) {
                if (response.body() == null) return;
                System.out.println(response.body());
                if (response.body() == null) {
                    return;
                }
                // The list has no adapter until this point; onFailure does nothing, so after a
                // failed call the list stays empty.
                NoticeAdapter noticeAdapter = new NoticeAdapter(NoticeActivity.this,response.body().getData());
                recyclerView.setAdapter(noticeAdapter);
            }

            @Override
            public void onFailure(Call<Res<List<Notice>>> call, Throwable t) {

            }
        });
    }
}
