/*
 * Fetches a list of LvXingShe records for the stored token and shows them in a vertical
 * RecyclerView, or shows a notice layout when the reply has no body or no data. onCreate inflates
 * the layout, looks up the notice view, wires the back button, and then calls initdata, which
 * starts an asynchronous Retrofit call. That call's callback fills the adapter. The notice view is
 * a field shared with that callback, so it has to be assigned before initdata runs.
 */
package com.lanvetia.diyinhao.pages.mine.shoucanglvxingshe;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.mine.SCLvxingsheApi;
import com.lanvetia.diyinhao.bean.LvXingShe;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SCLvXingSheActivity extends AppCompatActivity {

    /**
     * One Retrofit instance per activity, using Gson to turn JSON bodies into Res objects; API
     * interfaces are created from it.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    LinearLayout notishi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sclv_xing_she);

        // Assigned before initdata because the response callback reads this field.
        notishi = findViewById(R.id.sclvxingshe_notishi);
        initback();
        initdata();

    }

    private void initdata() {
        TokenUtilss tokenUtilss = new TokenUtilss(this);
        RecyclerView recyclerView = findViewById(R.id.sclvxingshe_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SCLvxingsheApi daoyou = retrofit.create(SCLvxingsheApi.class);
        // enqueue returns at once; on Android, Retrofit runs the callback on the main thread, so
        // it can touch views directly.
        daoyou.getDaoYouList(tokenUtilss.getToken())
                .enqueue(new Callback<Res<List<LvXingShe>>>() {
                    @Override
                    public void onResponse(Call<Res<List<LvXingShe>>> call, Response<Res<List<LvXingShe>>> response) {
                        // A null body comes back for non-2xx replies or an empty body; the notice
                        // is shown and no adapter is set.
                        if (response.body() == null) {
                            notishi.setVisibility(View.VISIBLE);
                            return;
                        }
                        List<LvXingShe> data = response.body().getData();
                        if (data==null){
                            notishi.setVisibility(View.VISIBLE);
                        }else {
                            notishi.setVisibility(View.GONE);
                        }
                        // The adapter is attached even when data is null; its getItemCount then
                        // reports zero rows, so only the notice is visible.
                        ScLvxingsheAdapter scLvxingsheAdapter = new ScLvxingsheAdapter(SCLvXingSheActivity.this, data);
                        recyclerView.setAdapter(scLvxingsheAdapter);
                    }
                    @Override
                    public void onFailure(Call<Res<List<LvXingShe>>> call, Throwable t) {
                    }
                });
    }

    private void initback() {
        ImageView back = findViewById(R.id.sclvxingshe_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
