/*
 * Shows the authentication guide: `onCreate` requests its text once through `getzhinan` and puts
 * it into a `TextView`, and the back image closes the screen. Nothing is cached or refreshed, so
 * reopening the screen fetches the text again.
 */
package com.lanvetia.diyinhao.pages.authcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.renzheng.RenZhengXieYi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.ZhiNan;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ZhiNanActivity extends AppCompatActivity {

    /**
     * Separate Retrofit client built the same way as the auth centre's, with the same base URL and
     * Gson converter.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_nan);
        TextView zhinancontent = (TextView) findViewById(R.id.zhinancontent);

        ImageView zhinanback = (ImageView) findViewById(R.id.zhinan_back);
        zhinanback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        retrofit.create(RenZhengXieYi.class).getzhinan().enqueue(new Callback<Res<ZhiNan>>() {
            @Override
            public void onResponse(Call<Res<ZhiNan>> call, Response<Res<ZhiNan>> response) {
                // When the body or its data is missing the method returns and the `TextView` keeps
                // its layout text; failed calls are ignored in `onFailure`.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                ZhiNan zhiNan = response.body().getData();
                zhinancontent.setText(zhiNan.getContent());
            }

            @Override
            public void onFailure(Call<Res<ZhiNan>> call, Throwable t) {

            }
        });

    }
}
