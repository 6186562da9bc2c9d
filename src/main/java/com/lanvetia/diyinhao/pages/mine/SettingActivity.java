/*
 * Shows the settings screen and routes its rows to other screens. onCreate must call init before
 * setListenner, because setListenner attaches listeners to the fields that init fills; in the
 * reverse order those fields would be null. initzhuxiao reads the stored token, hides the
 * account-cancellation row when the token is empty, and on click sends that token to
 * AppApi.calUser. Only a reply with code 200 clears the stored token, shows a toast and closes the
 * screen. The shared retrofit field is built when the activity object is created, so it already
 * exists when that click callback runs.
 */
package com.lanvetia.diyinhao.pages.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.checkprotocol.CheckProtocol;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SettingActivity extends AppCompatActivity {

    // 返回键
    ImageView backicon;
    // 隐私相关
    RelativeLayout yinsi;
    // 关于我们
    RelativeLayout guanyuwomen;
    // retrofit
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // 设置状态栏颜色
        initStatus();
        // 初始化
        init();
        // 设置监听器
        setListenner();
        // initzhuxiao looks up its own view and touches no field set by init, so its position
        // after setListenner does not matter.
        initzhuxiao();
    }



    private void initzhuxiao(){
        // 获取默认token值
        LinearLayout zhuxiao = findViewById(R.id.setting_zhuxiao);
        final TokenUtilss tokenUtilss = new TokenUtilss(getApplicationContext());
        // An empty stored token hides the row; the listener below is still attached but cannot be
        // reached while the row is GONE.
        if(tokenUtilss.getToken().equals("")){
            zhuxiao.setVisibility(View.GONE);
        }
        zhuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read again at click time rather than captured at creation, so it is
                // the value stored at the moment of the tap.
                retrofit.create(AppApi.class).calUser(tokenUtilss.getToken()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        //是否注销成功
                        Res body = response.body();
                        // A null body, for example from a non-success HTTP status, ends the
                        // callback with no change to the token or the screen.
                        if(body == null) {
                            return;
                        }
                        int sucess = body.getCode();
                        // Any code other than 200 leaves the token and the screen as they are, and
                        // the user gets no message.
                        if(sucess==200) {
                            // After this the token is empty, so the next time this screen opens,
                            // the check above hides the cancellation row.
                            tokenUtilss.setToken("");
                            new ToastUtils(getApplicationContext(), "账号已注销");
                            finish();
                        }
                    }

                    // Network failures are dropped without feedback, so the user can tap again.
                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
          }
        });
    }

    /**
     * 设置监听器
     */
    private void setListenner() {
        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "protocol_type" extra tells CheckProtocol which text to open; here it passes
                // the value "private_protocol".
                Intent intent = new Intent(SettingActivity.this, CheckProtocol.class);
                intent.putExtra("protocol_type", "private_protocol");
                startActivity(intent);
            }
        });
        guanyuwomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, AboutMineActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * 初始化
     */
    private void init() {
        // These three fields must be assigned before setListenner runs, or its setOnClickListener
        // calls throw a NullPointerException.
        backicon = (ImageView) findViewById(R.id.setting_backicon);
        yinsi = (RelativeLayout) findViewById(R.id.setting_yinsi);
        guanyuwomen = (RelativeLayout) findViewById(R.id.setting_guanyuwomen);
        RelativeLayout caljihuo = (RelativeLayout) findViewById(R.id.setting_cal);
        // This row only shows a toast and changes no stored state.
        caljihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ToastUtils(getApplicationContext(), "已关闭");
            }
        });

    }

    /**
     * 设置状态栏
     */
    private void initStatus() {
        // A new helper is created for each call, and it switches the status bar to light mode for
        // this activity.
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }
}
