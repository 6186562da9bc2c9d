/*
 * Registers a merchant for display on the map. onCreate creates an empty Shang and then fills it
 * in steps: the current location, a type chosen from a server-loaded list and, on submit, the
 * typed name, phone and description. The type chooser is wired only after the type list arrives,
 * so tapping the type field before then does nothing. Submission checks the name, then the type,
 * then the phone, and sends the Shang only when all three are present. On code 200 it toasts that
 * the entry awaits review and closes; otherwise it toasts the server's message.
 */
package com.lanvetia.diyinhao.pages.map;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.map.MapApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Shang;
import com.lanvetia.diyinhao.bean.ShangLeiXing;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//商家入驻,提交后显示在地图上
public class SubShangActivity extends AppCompatActivity {
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    EditText name;
    EditText mobile;
    EditText desc;
    TextView type;
    /**
     * The request object built up across init steps and submitted as is; typeName stays null until
     * a type is picked.
     */
    Shang shang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_shang);
        // Must exist before initLocation and initType, which write into it.
        shang = new Shang();
        initStatus();
        initBack();
        initWeiget();
        initLocation();
        initType();
        initSub();
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initBack() {
        ImageView back = findViewById(R.id.subshang_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWeiget() {
        name = findViewById(R.id.subshang_name);
        mobile = findViewById(R.id.subshang_mobile);
        desc = findViewById(R.id.subshang_desc);
        type = findViewById(R.id.subshang_type);
    }

    //商家位置取当前定位
    private void initLocation() {
        // The location is read once, here; the stored coordinates are not refreshed later, even if
        // the user moves before submitting.
        Map<String, Double> location = new LocationUtil(getApplicationContext()).getLocation();
        // The map keys are "lon" and "lat"; the same values are stored and shown as longitude and
        // latitude.
        shang.setLongitude(location.get("lon"));
        shang.setLatitude(location.get("lat"));
        TextView jing = findViewById(R.id.subshang_jing);
        TextView wei = findViewById(R.id.subshang_wei);
        jing.setText("经度:" + location.get("lon"));
        wei.setText("纬度:" + location.get("lat"));
    }

    //商家分类,加载后点击选择
    private void initType() {
        retrofit.create(MapApi.class).getType().enqueue(new Callback<Res<List<ShangLeiXing>>>() {
            @Override
            public void onResponse(Call<Res<List<ShangLeiXing>>> call, Response<Res<List<ShangLeiXing>>> response) {
                if (response.body() == null) return;
                List<ShangLeiXing> types = response.body().getData();
                // names parallels the type list by index, so the dialog's index i maps straight to
                // names[i].
                String[] names = new String[types.size()];
                for (int i = 0; i < types.size(); i++) {
                    names[i] = types.get(i).getName();
                }
                type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SubShangActivity.this);
                        builder.setTitle("选择商家类型");
                        builder.setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Only the type's name is stored in the request; no id is kept.
                                shang.setTypeName(names[i]);
                                type.setText(names[i]);
                            }
                        });
                        builder.create().show();
                    }
                });
            }

            @Override
            public void onFailure(Call<Res<List<ShangLeiXing>>> call, Throwable t) {

            }
        });
    }

    private void initSub() {
        LinearLayout sub = findViewById(R.id.subshang_sub);
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are copied on every tap, so a rejected submit can be corrected and
                // retried with the same Shang.
                shang.setName(name.getText().toString());
                shang.setMobile(mobile.getText().toString());
                shang.setIntroduction(desc.getText().toString());
                // Checks run in this order and stop at the first miss; the description is not
                // checked and may be empty.
                if (shang.getName().equals("")) {
                    new ToastUtils(getApplicationContext(), "请填写商家名称");
                } else if (shang.getTypeName() == null) {
                    new ToastUtils(getApplicationContext(), "请选择商家类型");
                } else if (shang.getMobile().equals("")) {
                    new ToastUtils(getApplicationContext(), "请填写联系电话");
                } else {
                    retrofit.create(MapApi.class).subshang(shang).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            // Only code 200 closes the screen; any other code leaves the form
                            // filled so the user can correct it and submit again.
                            if (response.body().getCode() == 200) {
                                new ToastUtils(getApplicationContext(), "已提交,审核通过后将显示在地图上");
                                finish();
                            } else {
                                new ToastUtils(getApplicationContext(), response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            }
        });
    }
}
