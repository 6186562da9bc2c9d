/*
 * Lets the user view and save a recipient name, phone number and address. A single Address object
 * is the form's model: onCreate seeds it with empty strings, the three text watchers copy each
 * edit into it, and the getAdd response replaces it with the stored address and refills the
 * fields. The save button checks the three values and posts the object with setAdd, closing the
 * page when the server answers with code 200.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.anode.xunbao.XunBaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xunbao.Address;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DiZhiActivity extends AppCompatActivity {

    Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl("https://quiz-api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    ImageView back;

    EditText username;
    EditText phone;
    EditText dizhi;

    LinearLayout btn;

    Address address;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_di_zhi);
        // The fields start as empty strings rather than nulls, so the save checks treat unfilled
        // fields as empty before any edit or server data arrives.
        address = new Address();
        address.setUser_name("");
        address.setPhone("");
        address.setAddress("");

        initView();
    }
    private void initView() {

        back = findViewById(R.id.dizhi_back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        username = findViewById(R.id.dizhi_title);
        phone = findViewById(R.id.dizhi_chufadi);
        dizhi = findViewById(R.id.dizhi_mudidi);
        btn = findViewById(R.id.dizhi_addbtn);

        // The checks run in the order address, phone, name, and only the first empty field is
        // reported before the request is skipped.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(address.getAddress())) {
                    new ToastUtils(getApplicationContext(), "地址不能为空");
                    return;
                }
                if ("".equals(address.getPhone())) {
                    new ToastUtils(getApplicationContext(), "手机号码不能为空");
                    return;
                }
                if ("".equals(address.getUser_name())) {
                    new ToastUtils(getApplicationContext(), "姓名不能为空");
                    return;
                }

                retrofit.create(XunBaoApi.class).setAdd(new TokenUtilss(getApplicationContext()).getToken(), address).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        // Only code 200 shows the server's message and closes the page; any other
                        // answer, or a network failure, keeps the form open for another try.
                        if (response.body() != null && response.body().getCode() == 200) {
                            new ToastUtils(getApplicationContext(), response.body().getMessage());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {
                        
                    }
                });
            }
        });

        // onTextChanged runs on every edit, so address holds each field's current text and the
        // save handler never reads the views directly.
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setUser_name(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dizhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setAddress(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Prefills the form with the saved address. address is swapped for the server's object
        // first, so the setText calls that follow fire the watchers and write into the new object.
        // A reply that arrives after the user has typed replaces those edits. No body, no data or
        // a network failure leaves the form as it is.
        retrofit.create(XunBaoApi.class).getAdd(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res<Address>>() {
            @Override
            public void onResponse(Call<Res<Address>> call, Response<Res<Address>> response) {
                if (response.body() != null && response.body().getData() != null){
                    address = response.body().getData();
                    username.setText(address.getUser_name());
                    phone.setText(address.getPhone());
                    dizhi.setText(address.getAddress());
                }
            }

            @Override
            public void onFailure(Call<Res<Address>> call, Throwable t) {

            }
        });
    }
}
