/*
 * Sends a report about one message board entry. The entry id arrives as the "id" intent extra, and
 * the text typed into the report field is copied into a SendLiuYanJuBao request as it changes.
 * Tapping the send button posts that request with the stored token through the JuBao call. A code
 * 200 reply shows the server's message and closes the screen, a code 600 reply opens
 * LoginActivity, and the back image closes the screen without sending.
 */
package com.lanvetia.diyinhao.pages.leavemessage.jubao;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.leavemessae.LiuYanMessage;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SendLiuYanJuBao;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JuBaoActivity extends AppCompatActivity {
    /**
     * Each activity instance builds its own Retrofit client, whose Gson converter turns replies
     * into Res objects.
     */
    Retrofit retrofit=new Retrofit.Builder().baseUrl(
            "https://203.0.113.10:9000/").addConverterFactory(
            GsonConverterFactory.create()).build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ju_bao);
        TokenUtilss tokenUtilss=new TokenUtilss(getApplicationContext());
        String id=getIntent().getStringExtra("id");
        SendLiuYanJuBao juBao=new SendLiuYanJuBao();
        // Integer.valueOf throws NumberFormatException when the extra is missing or not numeric,
        // so callers must pass a numeric string under "id".
        juBao.setBoardId(Integer.valueOf(id));
        // Starting with an empty string lets the send handler's equals check run safely before
        // anything is typed.
        juBao.setReportContent("");
        EditText editText=(EditText)findViewById(R.id.jubaotext);
        LinearLayout jubao_send=(LinearLayout)findViewById(R.id.jubao_send);
        jubaoback();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit overwrites the request's content, so the send handler reads the
                // request rather than the view.
                juBao.setReportContent(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        jubao_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an exactly empty string is blocked, so text made only of spaces is still
                // sent.
                if(juBao.getReportContent().equals("")){
                    new ToastUtils(getApplicationContext(),"内容不能为空");
                    return;
                }
                // The token is read at click time, so a token saved after this screen opened is
                // still used.
                Call<Res> call=retrofit.create(LiuYanMessage.class).JuBao(tokenUtilss.getToken(),juBao);
                call.enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        // On Android, Retrofit delivers this callback on the main thread, so
                        // finish and startActivity can be called directly.
                        if (response.body() == null) return;
                        System.out.println(response.body());
                        if (response.body()==null) return;
                        // 600 表示需要重新登录
                        if (response.body().getCode()==200){
                            new ToastUtils(getApplicationContext(),response.body().getMessage());
                            finish();
                        }else if (response.body().getCode()==600){
                            // This screen stays open under LoginActivity, so the user comes back
                            // to it after logging in.
                            startActivity(new Intent(JuBaoActivity.this,LoginActivity.class));
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
    }

    private void jubaoback() {
        ImageView imageView=(ImageView)findViewById(R.id.jubao_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
