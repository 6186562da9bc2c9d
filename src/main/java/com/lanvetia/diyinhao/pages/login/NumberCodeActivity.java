/*
 * The verification-code screen, opened by LoginActivity with a SendCodeobj under the "number"
 * extra. It shows the phone number and can resend the code by posting the same object again. On
 * confirm it posts the phone, the entered code and a fixed device string to the login endpoint. On
 * code 200 it stores the returned token and finishes, which lets LoginActivity's onStart close
 * that screen as well.
 */
package com.lanvetia.diyinhao.pages.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.LoginApi;
import com.lanvetia.diyinhao.bean.Login;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SendCodeobj;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//验证码页面
public class NumberCodeActivity extends Activity {

    /**
     * Set in onCreate from the intent extra. If the extra is absent, this is null and the setText
     * call in onCreate throws.
     */
    SendCodeobj number;
    Retrofit retrofit=new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    /**
     * Filled in by the confirm click just before loginNumCode reads it.
     */
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_code);
        initStatus();
        number = (SendCodeobj) getIntent().getSerializableExtra("number");

        ((TextView)findViewById(R.id.phone_text)).setText(number.getPhone());



        //返回关闭页面
        findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NumberCodeActivity.this.finish();
            }
        });
        //重新发送验证码
        findViewById(R.id.again_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-posts the original object with its first timestamp and sign unchanged; no new
                // time or sign is computed. A null body or a network failure shows nothing.
                retrofit.create(LoginApi.class).sendCodeByPhoneNumber(number).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        Res res=response.body();
                        if(res==null){
                            return;
                        }
                        if(res.getCode()==200){
                            ToastUtils toastUtils=new ToastUtils(getApplicationContext(),"验证码已重新发送");
                        }else {
                            ToastUtils toastUtils=new ToastUtils(getApplicationContext(),res.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
        //登录按钮
        findViewById(R.id.number_code_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证是否为空
              EditText editText= findViewById(R.id.number_code);
                // Only an empty field is blocked; the code's length and characters are left to the
                // server.
                if(!editText.getText().toString().equals("")){
                    //获取验证码
                    code = editText.getText().toString();
                    //使用验证码登录
                 loginNumCode();
                }else {
                    ToastUtils toastUtils=new ToastUtils(getApplicationContext(),"请先填写验证码");
                }
            }
        });



    }
    //透明状态栏
    private void initStatus() {
        StatusBarUtils statusBarUtils=new StatusBarUtils();
        statusBarUtils.statusBarLightMode(NumberCodeActivity.this);
    }

    //验证码登录
    private void loginNumCode(){

        // The third argument is always the same fixed string.
        retrofit.create(LoginApi.class).loginWithPhoneAndCode(number.getPhone(),code,"未知").enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {

                Login login=response.body();
                if(login==null){
                    return;
                }
                if(login.getCode()==200){
                    //登录成功
                    //由于login实体类封装了token所以应该存一下token
                    TokenUtilss tokenUtilss=new TokenUtilss(getApplicationContext());
                    // The token is saved before finish, so LoginActivity's onStart finds it
                    // non-empty when it is shown again and closes too.
                    tokenUtilss.setToken(login.getToken());
                    NumberCodeActivity.this.finish();
                }else {
                    //登录失败，提示一下用户
                    ToastUtils toastUtils=new ToastUtils(getApplicationContext(),login.getMessage());
                }


            }

            // A network failure is ignored, so the user gets no message and stays on this screen.
            @Override
            public void onFailure(Call<Login> call, Throwable t) {


            }
        });

    }
}
