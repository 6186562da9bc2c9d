/*
 * Lists emergency phone numbers for the city passed in the "cityname" extra. onCreate sets a light
 * status bar, wires the back icon to finish, and then initList requests the list through
 * JinjiPhoneApi using Retrofit with Gson conversion. The RecyclerView gets its layout manager up
 * front but receives a JinJiAdapter only when a response with a body arrives. A missing body or a
 * failed call leaves the list empty.
 */
package com.lanvetia.diyinhao.pages.city.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.city.JinjiPhoneApi;
import com.lanvetia.diyinhao.bean.JinJiPhone;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CallActivity extends AppCompatActivity {
    /**
     * Gson converts each JSON reply into the Res wrapper that JinjiPhoneApi declares.
     */
    Retrofit retrofit=new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        initStatus();
        initBack();
        initList();

    }

    private void initBack() {
        ImageView back=findViewById(R.id.jinjidianhua_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils=new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initList() {
        String cityname=getIntent().getStringExtra("cityname");
        RecyclerView recyclerView=findViewById(R.id.phone_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        System.out.println(cityname);
        // enqueue runs the request in the background and, on Android, Retrofit delivers the
        // callbacks on the main thread, so setAdapter below can touch the view directly.
        retrofit.create(JinjiPhoneApi.class).getPhoneList(cityname).enqueue(new Callback<Res<List<JinJiPhone>>>() {
            @Override
            public void onResponse(Call<Res<List<JinJiPhone>>> call, Response<Res<List<JinJiPhone>>> response) {
                Res<List<JinJiPhone>> body=response.body();
                // body() is null for non-2xx responses, so error replies return here and leave the
                // list empty.
                if (body==null) {
                    return;
                }
                List<JinJiPhone> data=body.getData();
                System.out.println(data);
                // A new adapter is built for each reply using the data list as it is; a null list
                // shows zero rows, because JinJiAdapter counts null as empty.
                JinJiAdapter jinJiAdapter=new JinJiAdapter(CallActivity.this,data);
                recyclerView.setAdapter(jinJiAdapter);
            }

            // Network or conversion failures are dropped here, and the screen keeps its empty
            // list.
            @Override
            public void onFailure(Call<Res<List<JinJiPhone>>> call, Throwable throwable) {

            }
        });



    }
}
