/*
 * Shows the signed-in user's saved Daoyou list. On creation it wires the back button, then asks
 * the server for the list using the stored token. When the answer arrives it shows or hides the
 * empty-state hint and hands the list to ShouCangDaoYouAdapter. The adapter shares that same list
 * and updates it when items are deleted.
 */
package com.lanvetia.diyinhao.pages.mine.shoucangdaoyou;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.mine.ShouCangDaoYouApi;
import com.lanvetia.diyinhao.bean.Daoyou;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShouCangDaoYouActivity extends AppCompatActivity {

    /**
     * Each activity instance builds its own Retrofit client with Gson conversion. The adapter
     * builds a second one with the same base URL.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Empty-state hint. It must be looked up in onCreate before initdata runs, because the
     * response callback uses it.
     */
    LinearLayout notishi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_cang_dao_you);

        notishi = findViewById(R.id.shoucangdaoyou_notishi);

        initback();
        initdata();
    }

    private void initdata() {
        TokenUtilss tokenUtilss = new TokenUtilss(ShouCangDaoYouActivity.this);
        RecyclerView recyclerView = findViewById(R.id.shoucangdaoyou_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(ShouCangDaoYouActivity.this));

        // The request runs asynchronously. On Android, Retrofit delivers the callback on the main
        // thread, so it can touch views directly.
        retrofit.create(ShouCangDaoYouApi.class)
                .getDaoYouList(tokenUtilss.getToken())
                .enqueue(new Callback<Res<List<Daoyou>>>() {
                    @Override
                    public void onResponse(Call<Res<List<Daoyou>>> call, Response<Res<List<Daoyou>>> response) {
                        Res<List<Daoyou>> body = response.body();
                        // A missing body, such as from a non-2xx response, is treated the same as
                        // a body without data.
                        List<Daoyou> data = body == null ? null : body.getData();
                        // Only null shows the hint. An empty list is non-null, so the hint stays
                        // hidden and no rows are drawn.
                        if (data == null){
                            notishi.setVisibility(View.VISIBLE);
                        }else {
                            notishi.setVisibility(View.GONE);
                        }
                        // The adapter is set even when data is null, because its getItemCount
                        // returns 0 for null.
                        ShouCangDaoYouAdapter adapter = new ShouCangDaoYouAdapter(ShouCangDaoYouActivity.this,data);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(Call<Res<List<Daoyou>>> call, Throwable t) {

                    }
                });
    }

    private void initback(){
        ImageView back = findViewById(R.id.shoucangdaoyou_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
