/*
 * Sends a text-only feedback message. It reuses the complaint layout, hides its image list and
 * replaces the hint, and it mirrors every edit of the text box into a YiJianCommit. On submit it
 * posts that object with the stored token: code 200 thanks the user and closes the screen, 600
 * opens the login screen, and any other code shows the server's message.
 */
package com.lanvetia.diyinhao.pages.mine.yijianfanhui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.mine.YiJianFanKui;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.YiJianCommit;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//意见反馈,与投诉共用布局,只提交文字
public class YiJianActivity extends AppCompatActivity {
    /**
     * A single client for the feedback call, built when the activity object is constructed.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_su);
        TokenUtilss tokenUtilss = new TokenUtilss(getApplicationContext());
        YiJianCommit yiJianCommit = new YiJianCommit();
        // Starting the content at the empty string lets the submit check call equals on it before
        // the user has typed anything, rather than on null.
        yiJianCommit.setContent("");
        initStatus();
        initBack();
        //反馈不带图片
        RecyclerView recyclerView = findViewById(R.id.tousu_recyc);
        recyclerView.setVisibility(View.GONE);
        EditText text = findViewById(R.id.tousu_text);
        text.setHint("请输入您的意见或建议");
        LinearLayout sub = findViewById(R.id.tousu_sub);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the full current text on every change, so yiJianCommit always matches the
                // box; clearing the box sets the content back to "" and submit is refused again.
                yiJianCommit.setContent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly empty content is blocked; text made only of spaces is still sent.
                if (yiJianCommit.getContent().equals("")) {
                    new ToastUtils(getApplicationContext(), "内容不能为空");
                    return;
                }
                // tokenUtilss is a local of onCreate captured by this listener, and getToken is
                // called at tap time rather than when the screen opened.
                retrofit.create(YiJianFanKui.class).sendYijian(tokenUtilss.getToken(), yiJianCommit).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            new ToastUtils(getApplicationContext(), "感谢您的反馈");
                            finish();
                        } else if (response.body().getCode() == 600) {
                            startActivity(new Intent(YiJianActivity.this, LoginActivity.class));
                        } else {
                            new ToastUtils(getApplicationContext(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initBack() {
        ImageView back = findViewById(R.id.tousu_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
