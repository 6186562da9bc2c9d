/*
 * Shows one agreement text chosen by the "protocol_type" extra. onCreate sets the toolbar title
 * and sends one of four requests, and the matching callback writes the returned text into
 * protocolText. user_protocol and private_protocol go to the first Retrofit host and return a
 * Res<XieYi> whose content is shown. zanzhu and xunbao go to retrofitNode with the saved token and
 * return the text directly as data. Any other type, or none, leaves title and text as laid out and
 * sends nothing.
 */
package com.lanvetia.diyinhao.pages.checkprotocol;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.protocol.ProtocolApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.XieYi;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//查看协议 protocol_type: user_protocol / private_protocol / zanzhu / xunbao
public class CheckProtocol extends AppCompatActivity {
    TextView protocolText;
    TextView tooltitle;
    /**
     * Serves user_protocol and private_protocol; neither call sends the token.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Serves zanzhu and xunbao, whose calls carry the token.
     */
    Retrofit retrofitNode = new Retrofit.Builder()
            .baseUrl("https://node.server.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_protocol);
        protocolText = findViewById(R.id.protocol_text);
        tooltitle = findViewById(R.id.tooltitle);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The comparisons below are written as literal.equals(type), so a missing extra (null)
        // matches no branch instead of throwing.
        String type = getIntent().getStringExtra("protocol_type");
        ProtocolApi protocolApi = retrofit.create(ProtocolApi.class);
        String token = new TokenUtilss(getApplicationContext()).getToken();
        if ("user_protocol".equals(type)) {
            tooltitle.setText("用户协议");
            protocolApi.getUserText().enqueue(xieyiCallback);
        } else if ("private_protocol".equals(type)) {
            tooltitle.setText("隐私政策");
            protocolApi.getYinsi().enqueue(xieyiCallback);
        } else if ("zanzhu".equals(type)) {
            tooltitle.setText("赞助协议");
            retrofitNode.create(ProtocolApi.class).getZanzhu(token).enqueue(textCallback);
        } else if ("xunbao".equals(type)) {
            tooltitle.setText("寻宝协议");
            retrofitNode.create(ProtocolApi.class).getxunbao(token).enqueue(textCallback);
        }
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so both callbacks
     * exist when onCreate enqueues with them; Retrofit delivers results on the Android main
     * thread, where setText is allowed.
     */
    Callback<Res<XieYi>> xieyiCallback = new Callback<Res<XieYi>>() {
        @Override
        public void onResponse(Call<Res<XieYi>> call, Response<Res<XieYi>> response) {
            if (response.body() != null && response.body().getData() != null) {
                protocolText.setText(response.body().getData().getContent());
            }
        }

        @Override
        public void onFailure(Call<Res<XieYi>> call, Throwable t) {

        }
    };

    /**
     * Uses the raw Res type and casts data to String, so it relies on these two endpoints
     * returning the agreement as a JSON string; a null body or null data leaves the view
     * unchanged.
     */
    Callback<Res> textCallback = new Callback<Res>() {
        @Override
        public void onResponse(Call<Res> call, Response<Res> response) {
            if (response.body() != null && response.body().getData() != null) {
                protocolText.setText((String) response.body().getData());
            }
        }

        @Override
        public void onFailure(Call<Res> call, Throwable t) {

        }
    };
}
