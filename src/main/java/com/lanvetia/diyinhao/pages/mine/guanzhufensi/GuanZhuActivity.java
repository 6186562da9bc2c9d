/*
 * Displays a vertical list of GuanZhuAndFenSi entries returned by getGuanzhuList for the stored
 * token, drawn with GuanzhuAndFensiAdapter. onCreate binds the layout and makes the back icon
 * finish the activity, then calls initList. initList gives the RecyclerView a linear layout
 * manager and enqueues the request. The adapter is created only inside the response callback, so
 * nothing is listed before the response arrives or when it is rejected.
 */
package com.lanvetia.diyinhao.pages.mine.guanzhufensi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.mine.GuanZhuAndFenSiApi;
import com.lanvetia.diyinhao.bean.GuanZhuAndFenSi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GuanZhuActivity extends AppCompatActivity {

    /**
     * Each activity object builds its own Retrofit client when constructed; GsonConverterFactory
     * parses the response JSON into the generic Res wrapper.
     */
    Retrofit retrofit =new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guan_zhu);

        ImageView guanzhu_back =findViewById(R.id.guanzhu_back);
        guanzhu_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initList();
    }

    private void initList() {
        // The token is read through TokenUtilss with the application context and passed as the
        // only argument of the request.
        TokenUtilss tokenUtilss = new TokenUtilss(getApplicationContext());
        RecyclerView recyclerView = findViewById(R.id.guanzhu_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // enqueue returns at once; on Android, Retrofit delivers onResponse on the main thread,
        // which is why the adapter can be set there directly.
        retrofit.create(GuanZhuAndFenSiApi.class).getGuanzhuList(tokenUtilss.getToken())
                .enqueue(new Callback<Res<List<GuanZhuAndFenSi>>>() {
                    @Override
                    public void onResponse(Call<Res<List<GuanZhuAndFenSi>>> call, Response<Res<List<GuanZhuAndFenSi>>> response) {
                        // Both a failed HTTP status and an empty body end here, leaving
                        // recyclerView without an adapter.
                        if (!response.isSuccessful() || response.body() == null) {
                            return;
                        }
                        List<GuanZhuAndFenSi> data = response.body().getData();
                        GuanzhuAndFensiAdapter guanzhuAndFensiAdapter = new GuanzhuAndFensiAdapter(GuanZhuActivity.this,data);
                        recyclerView.setAdapter(guanzhuAndFensiAdapter);
                    }

                    @Override
                    public void onFailure(Call<Res<List<GuanZhuAndFenSi>>> call, Throwable t) {

                    }
                });
    }
}
