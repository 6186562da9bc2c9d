/*
 * Shows the about screen: it sets a light status bar, makes the back icon close the page and
 * writes a fixed version string into the version label. It then asks the Setting API for a list of
 * HeZuo records over the network. When a response with a body arrives, it binds that list to the
 * page's ListView through AboutMineListAdapter. The request runs asynchronously, so the list stays
 * blank until a response arrives, and it stays blank if the request fails.
 */
package com.lanvetia.diyinhao.pages.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.setting.Setting;
import com.lanvetia.diyinhao.bean.HeZuo;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AboutMineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_mine);
        initStatus();
        initback();
        TextView versionText = findViewById(R.id.version_text);
        versionText.setText("2.8.2");

        // A new Retrofit instance is built on each onCreate, pointed at a fixed host and port,
        // with Gson turning the JSON reply into Res objects.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://203.0.113.1:9000/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit.create(Setting.class).getHeZuo().enqueue(new Callback<Res<List<HeZuo>>>() {
            @Override
            public void onResponse(Call<Res<List<HeZuo>>> call, Response<Res<List<HeZuo>>> response) {
                // A missing body, as on a non-2xx reply, returns before any adapter is set, so the
                // list shows nothing.
                if (response.body() == null) {
                    return;
                }
                List<HeZuo> heZuos = response.body().getData();
                // The callback runs after setContentView, so the ListView lookup here finds the
                // inflated layout.
                ListView hezuoList = findViewById(R.id.about_mine_list);
                AboutMineListAdapter aboutMineListAdapter = new AboutMineListAdapter(AboutMineActivity.this, heZuos);
                hezuoList.setAdapter(aboutMineListAdapter);
            }

            // Network errors are ignored, and the list keeps no adapter.
            @Override
            public void onFailure(Call<Res<List<HeZuo>>> call, Throwable t) {

            }
        });


    }

    private void initback() {
        ImageView backicon = findViewById(R.id.about_mine_backicon);
        backicon.setOnClickListener(new View.OnClickListener() {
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
}
