/*
 * The phone login screen, which requests an SMS code. onCreate wires the status bar, back button,
 * protocol links, tap-to-hide-keyboard and the send-code button. Send-code requires the protocol
 * checkbox to be ticked and the phone field to be non-empty. It then builds a SendCodeobj holding
 * the phone, the current time and an MD5-based sign, and posts it. On code 200 it opens
 * NumberCodeActivity with that object. onStart finishes this screen whenever a non-empty token is
 * stored, so it closes when the user comes back after NumberCodeActivity has saved a token.
 */
package com.lanvetia.diyinhao.pages.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.LoginApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SendCodeobj;
import com.lanvetia.diyinhao.pages.checkprotocol.CheckProtocol;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.zzhoujay.richtext.ext.MD5;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends Activity {

    /**
     * Each activity instance has its own Retrofit; Gson converts responses into Res.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_login);
    //透明状态栏
        initStatus();
        //返回图标监听
        initBack();

        //进入用户协议
        setKey();
        //点击空白处收起软键盘
        jumpUserxieyi();
        //进入隐私政策
        jumpYinsi();
        //发送短信验证码
        sendPhoneCode();

    }


    //===============================================================


    //透明状态栏
    private void initStatus() {
        StatusBarUtils statusBarUtils=new StatusBarUtils();
        statusBarUtils.statusBarLightMode(LoginActivity.this);
    }
    @Override
    protected void onStart() {
        super.onStart();
        TokenUtilss tokenUtilss=new TokenUtilss(getApplicationContext());
        // Any non-empty stored token counts as logged in. The equals call expects getToken to
        // return a non-null value.
        if(!tokenUtilss.getToken().equals("")){

            //已登录则关闭登录页
            LoginActivity.this.finish();
        }
        System.out.println("vvvvvvvvvvvvvvvvvvvvvvvvv");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("ffffffffff");
        // This only logs whether result data arrived and changes no state.
        if(data!=null){
            System.out.println("bbbbbbbbbbbbbbbbbbbb");
        }else {
            System.out.println("bvvvvvvvvvvvvvvvvvvvvvvvv");
        }
    }

    //返回
    private void initBack() {
        ImageView imageView=findViewById(R.id.login_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });
    }


    //发送短信验证=====================================================

    //发送短信验证码
    private void sendPhoneCode(){
        //发送验证吗事件
        findViewById(R.id.getPhoneCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            //检查是否已同意协议
                if(getCheckOk()){
                    //检查手机号是否填写
                     EditText phone=findViewById(R.id.phone_input);
                     // Only an empty field is rejected. There is no format check, so a single
                     // space gets through.
                     if(phone.getText().toString().equals("")) {
                         ToastUtils toastUtils=new ToastUtils(getApplicationContext(),"请先填写手机号");
                     }else {
                         //发送验证码并且跳转
                         try {
                             // The IOException declared by sendNumThenJump is only printed.
                             sendNumThenJump();
                         } catch (IOException e) {
                             e.printStackTrace();

                                 }
                     }



                }else {
                    //不同意
                    checkHuang();
                }

            }
        });
    }

    //发送验证码
    private void sendNumThenJump() throws IOException {
         // The phone is read from the field again at send time, after the click handler's empty
         // check.
         String phone=((EditText)findViewById(R.id.phone_input)).getText().toString();
        //把这个手机号存下，用于验证码验证界面
        SendCodeobj sendCodeobj=new SendCodeobj();

        sendCodeobj.setPhone(phone);
        Date date=new Date();

        // The time is in milliseconds since the epoch. It goes into both the object and the signed
        // string, so the two must use the same value.
        long time = date.getTime();

        sendCodeobj.setTime(time);
        System.out.println(time);
        StringBuffer stringBuffer=new StringBuffer("phone=");
        // The string to sign has the form phone=<phone>&time=<ms>&privateKey=<key>. For example,
        // phone 12345 and time 1000 give "phone=12345&time=1000&privateKey=" followed by the key
        // text.
        stringBuffer.append(sendCodeobj.getPhone()).append("&time=").append(sendCodeobj.getTime()).append("&privateKey=YOUR_PRIVATE_KEY");
        //md5验证生成sign
        String sign=MD5.generate(stringBuffer.toString()).toUpperCase(Locale.ROOT);
        // The digest is upper-cased and only its first 16 characters are kept as the sign.
        sendCodeobj.setSign(sign.substring(0,16));

        // Retrofit on Android delivers the callback on the main thread. A null body returns
        // silently, and a network failure is ignored.
        retrofit.create(LoginApi.class).sendCodeByPhoneNumber(sendCodeobj).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {

                System.out.println(response.body());
                Res res=response.body();
                if(res==null){
                    return;
                }
                //返回码为200表示发送成功
                if(res.getCode()==200){


                    //跳转到验证验证码界面
                    ToastUtils toastUtils=new ToastUtils(getApplicationContext(),"验证码发送成功");
                    // The whole SendCodeobj is passed on, so a resend on the next screen reuses
                    // this same phone, time and sign.
                    Intent intent=new Intent(LoginActivity.this,NumberCodeActivity.class);
                    intent.putExtra("number",sendCodeobj);
                    startActivity(intent);

                }else {
                    // Any non-200 code shows the server's message text.
                    ToastUtils toastUtils=new ToastUtils(getApplicationContext(),res.getMessage());

                }

            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });

    }
    private void checkHuang() {
        ToastUtils toastUtils =new ToastUtils(this,"请先勾选隐私协议和隐私政策");


    }

    //协议选择按钮监听
    private boolean getCheckOk(){
        //获取选项框状态
        CheckBox checkBox=findViewById(R.id.checkbox_protocol);
        // The checkbox is read at click time, so ticking it after an earlier refusal lets the next
        // click through.
        boolean checked = checkBox.isChecked();
        return checked;
    }

    //跳转隐私政策页面
    private void jumpYinsi(){
        findViewById(R.id.private_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(LoginActivity.this, CheckProtocol.class);
                // The protocol_type extra tells CheckProtocol which text to show; this link passes
                // "private_protocol".
                intent.putExtra("protocol_type","private_protocol");
                startActivity(intent);

            }
        });
    }
    //点击页面空白处收起软键盘
    private void jumpUserxieyi() {
        findViewById(R.id.login_activity_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.login_activity_box) {
                    //登录页面点击，软键盘消失
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the tapped view's window token to hide the soft keyboard for the
                    // window.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

    }

    //进入用户协议
    private void setKey() {

        findViewById(R.id.user_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(LoginActivity.this, CheckProtocol.class);
                // Same target as the privacy link, told apart only by the "user_protocol" value.
                intent.putExtra("protocol_type","user_protocol");
                startActivity(intent);

            }
        });

    }
}
