/*
 * Collects a name, an ID number and a phone number for live-streaming authentication and submits
 * them. Each field's TextWatcher copies the current text into one shared LiveSubAuth bean as the
 * user types. The submit button checks only that bean, never the EditTexts, in the order name, ID
 * number, phone, and toasts the first empty one. When all three are filled it posts the bean with
 * the stored token. A code of 200 toasts the server message and closes the screen; any other code
 * toasts the message and leaves the form open.
 */
package com.lanvetia.diyinhao.pages.live;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.LiveSubAuth;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LiveAutnActivity extends AppCompatActivity {
    EditText name;
    EditText idnum;
    EditText phonenum;
    LinearLayout subbtn;
    /**
     * Built from the application context in onCreate; getToken supplies the credential sent with
     * the submit request.
     */
    TokenUtilss tokenUtilss;
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Single request body shared by the three text watchers and the submit handler; it lives as
     * long as the activity.
     */
    LiveSubAuth liveSubAuth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_autn);
        // The three text fields are preset to "" so the equals("") checks in the submit handler
        // work before the user has typed anything. Type is always sent as 0.
        liveSubAuth=new LiveSubAuth();
        liveSubAuth.setType(0);
        liveSubAuth.setBusinessLicense("");
        liveSubAuth.setFrontIdCard("");
        liveSubAuth.setMobile("");
        tokenUtilss=new TokenUtilss(getApplicationContext());
        initview();
    }

    private void initview() {
        name=(EditText)findViewById(R.id.live_auth_name);
        idnum=(EditText)findViewById(R.id.live_auth_num);
        phonenum=(EditText)findViewById(R.id.liveauth_phonenumber);
        subbtn=(LinearLayout)findViewById(R.id.liveauth_subbtn);
        subbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exact emptiness is rejected, so whitespace-only input passes. The checks
                // stop at the first empty field, so one toast appears per tap.
                if(liveSubAuth.getBusinessLicense().equals("")){
                    new ToastUtils(getApplicationContext(),"姓名不能为空");
                }else if(liveSubAuth.getFrontIdCard().equals("")){
                    new ToastUtils(getApplicationContext(),"身份证号码不能为空");
                }else if(liveSubAuth.getMobile().equals("")){
                    new ToastUtils(getApplicationContext(),"手机号码不能为空");
                }else{
                    // A new LiveApi proxy is created on every tap; the token is passed as the
                    // first argument alongside the bean.
                    retrofit.create(LiveApi.class).subrenzheng(tokenUtilss.getToken(),liveSubAuth).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            // A missing body (for example from an HTTP error or a conversion
                            // failure) ends the callback silently and keeps the form open.
                            if (response.body() == null) return;
                            System.out.println(response.body());
                          if(response.body()==null){
                              return;
                          }
                          // Code 200 is the only path that closes the screen; any other code shows
                          // the server's message so the user can correct the form and resubmit.
                          if(response.body().getCode()==200){
                              new ToastUtils(getApplicationContext(),response.body().getMessage());
                              finish();
                          }else{
                              new ToastUtils(getApplicationContext(),response.body().getMessage());
                          }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            }
        });
        phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the whole current text, not just the change, so the bean
                // always mirrors the field. Clearing the field sets the value back to "".
                liveSubAuth.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        idnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The ID number is stored in the bean's frontIdCard field, which is the one the
                // submit check reads.
                liveSubAuth.setFrontIdCard(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name is stored in the bean's businessLicense field, so the first submit
                // check (businessLicense empty) is the name check.
                liveSubAuth.setBusinessLicense(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ((ImageView) findViewById(R.id.liveauth_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without submitting discards the bean; nothing is saved.
                finish();
            }
        });
    }
}
