/*
 * Fetches a list of ConsultUser entries with the stored token and shows it in a RecyclerView.
 * onCreate sets the layout, the light status bar and the back button, then enqueues
 * ConsultApi.getGuanzhuList. Retrofit runs the callback on the main thread, where it picks between
 * the empty-state hint and the list and hands the received list to GunazhuListAdapter for drawing.
 */
package com.lanvetia.diyinhao.pages.cityconsult.guanzhulist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.consult.ConsultApi;
import com.lanvetia.diyinhao.bean.ConsultUser;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GuanChuListActivity extends AppCompatActivity {

    /**
     * One Retrofit instance per activity, using Gson to turn the JSON reply into
     * Res<List<ConsultUser>>.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its token is read once, when the request is built below, so a token that changes later
        // is not used by this request.
        TokenUtilss tokenUtilss = new TokenUtilss(getApplicationContext());
        setContentView(R.layout.activity_guan_chu_list);
        initStatus();
        initBack();
        RecyclerView recyclerView = findViewById(R.id.guanzhilist_recyc);
        LinearLayout tishi = findViewById(R.id.list_null_tishi);
        recyclerView.setLayoutManager(new LinearLayoutManager(GuanChuListActivity.this));

        ConsultApi cityApi = retrofit.create(ConsultApi.class);
        Call<Res<List<ConsultUser>>> page = cityApi.getGuanzhuList(tokenUtilss.getToken());

        page.enqueue(new Callback<Res<List<ConsultUser>>>() {
            @Override
            public void onResponse(Call<Res<List<ConsultUser>>> call, Response<Res<List<ConsultUser>>> response) {
                Res<List<ConsultUser>> body = response.body();
                // A reply with no parseable body leaves the screen as laid out; Retrofit leaves
                // body() null for a non-2xx status, for example.
                if (body == null) return;
                System.out.println(body.getData());

                // A null list and an empty list both count as empty: the hint is shown and the
                // list hidden. Any other list gets the reverse.
                if(body.getData() == null || body.getData().size() == 0){
                    tishi.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else {
                    tishi.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // The adapter is set even when the list is null, since its getItemCount returns 0
                // for null.
                GunazhuListAdapter gunazhuListAdapter = new GunazhuListAdapter(GuanChuListActivity.this, body.getData());
                recyclerView.setAdapter(gunazhuListAdapter);
            }

            @Override
            public void onFailure(Call<Res<List<ConsultUser>>> call, Throwable t) {

            }
        });


    }

    private void initBack() {
        ImageView backimg = findViewById(R.id.guanzhulist_back);
        backimg.setOnClickListener(new View.OnClickListener() {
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
