/*
 * Lets the user view and edit their profile. On start it fetches the profile with the stored token
 * and fills the form, and the save button copies the form back into the shared mineUser object and
 * posts it. mineUser is the one piece of state every step shares: the load replaces it, the
 * birthday picker and the avatar upload write into it directly, and the save sends it whole.
 * Changing the avatar runs a permission check, then the Matisse picker, then onActivityResult
 * under request code 100, then an upload on a second Retrofit client whose returned URL is stored
 * in mineUser for the next save. Server code 600 from the load or the save opens the login screen.
 */
package com.lanvetia.diyinhao.pages.mine.userinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.UserApi;
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.MineUser;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//编辑我的资料
public class UserPofileActivity extends AppCompatActivity {
    /**
     * Client for the profile fetch and update calls; retrofitUp below is a separate client,
     * pointed at another host, used only for the avatar upload.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    Retrofit retrofitUp = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Created in onCreate from the application context, and each request reads its token from it
     * at the moment the request is made.
     */
    TokenUtilss tokenUtilss;
    /**
     * The profile being edited. It starts empty in onCreate, is replaced when the load succeeds,
     * and is what the save request sends, so edits reach the server only through its fields.
     */
    MineUser mineUser;
    ImageView avatar;
    EditText nickname;
    RadioButton nan;
    RadioButton nv;
    TextView birthday;
    EditText city;
    EditText hometown;
    EditText occupation;
    EditText hobby;
    EditText words;
    //动态权限申明
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pofile);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        mineUser = new MineUser();
        initStatus();
        initBack();
        initWeiget();
        // initClick must run after initWeiget because it attaches listeners to the avatar and
        // birthday views that initWeiget looks up; initUser comes last so its asynchronous
        // callback finds every view already bound.
        initClick();
        initUser();
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initBack() {
        ImageView back = findViewById(R.id.userprofile_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWeiget() {
        avatar = findViewById(R.id.userprofile_avatar);
        nickname = findViewById(R.id.userprofile_nickname);
        nan = findViewById(R.id.userprofile_nan);
        nv = findViewById(R.id.userprofile_nv);
        birthday = findViewById(R.id.userprofile_birthday);
        city = findViewById(R.id.userprofile_city);
        hometown = findViewById(R.id.userprofile_hometown);
        occupation = findViewById(R.id.userprofile_occupation);
        hobby = findViewById(R.id.userprofile_hobby);
        words = findViewById(R.id.userprofile_words);
    }

    //加载我的资料
    private void initUser() {
        // The callback fills the form only after passing three checks: a missing body or missing
        // data leaves the form as laid out, and code 600 opens the login screen without closing
        // this one.
        retrofit.create(UserApi.class).getUserproFile(tokenUtilss.getToken()).enqueue(new Callback<Res<MineUser>>() {
            @Override
            public void onResponse(Call<Res<MineUser>> call, Response<Res<MineUser>> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 600) {
                    startActivity(new Intent(UserPofileActivity.this, LoginActivity.class));
                    return;
                }
                if (response.body().getData() == null) {
                    return;
                }
                // Replacing mineUser here means the fields the save does not copy back from views,
                // the avatar URL and the birthday, keep their loaded values unless the upload or
                // the picker changes them.
                mineUser = response.body().getData();
                // Crops the image to fill the view, then rounds its corners with a radius of 100
                // pixels; the upload callback repeats the same transform.
                Glide.with(UserPofileActivity.this).load(mineUser.getAvatar())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100)))
                        .into(avatar);
                nickname.setText(mineUser.getNickname());
                //0女 1男
                if ("0".equals(mineUser.getGender())) {
                    nv.setChecked(true);
                } else if ("1".equals(mineUser.getGender())) {
                    nan.setChecked(true);
                }
                // A null birthday keeps the layout's own text instead of setting null.
                if (mineUser.getBirthday() != null) {
                    birthday.setText(mineUser.getBirthday());
                }
                city.setText(mineUser.getCityName());
                hometown.setText(mineUser.getHometown());
                occupation.setText(mineUser.getOccupation());
                hobby.setText(mineUser.getHobby());
                words.setText(mineUser.getPersonalWords());
            }

            @Override
            public void onFailure(Call<Res<MineUser>> call, Throwable t) {

            }
        });
    }

    private void initClick() {
        //更换头像
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when all three permissions in perms are already held;
                // otherwise this tap only asks for them, with request code 1.
                if (EasyPermissions.hasPermissions(UserPofileActivity.this, perms)) {
                    // One image at most, with camera capture through the given FileProvider
                    // authority; the result comes back to onActivityResult under request code 100.
                    Matisse.from(UserPofileActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(1)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao.fileprovider", "test"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(100);
                } else {
                    EasyPermissions.requestPermissions(UserPofileActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }
            }
        });
        //选择生日
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView timePickerView = new TimePickerBuilder(UserPofileActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // Formats the picked date as year-month-day, so 5 March 1990 becomes
                        // "1990-03-05". It is written both to the view and to mineUser, because
                        // the save reads the birthday only from mineUser.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        birthday.setText(simpleDateFormat.format(date));
                        mineUser.setBirthday(simpleDateFormat.format(date));
                    }
                }).build();
                timePickerView.show();
            }
        });
        //保存
        LinearLayout sub = findViewById(R.id.userprofile_sub);
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty nickname is rejected; a nickname made only of spaces is
                // not equal to "" and passes.
                if (nickname.getText().toString().equals("")) {
                    new ToastUtils(getApplicationContext(), "昵称不能为空");
                    return;
                }
                mineUser.setNickname(nickname.getText().toString());
                // If neither radio button is checked, the gender stays whatever mineUser already
                // held, such as the loaded value.
                if (nan.isChecked()) {
                    mineUser.setGender("1");
                } else if (nv.isChecked()) {
                    mineUser.setGender("0");
                }
                mineUser.setCityName(city.getText().toString());
                mineUser.setHometown(hometown.getText().toString());
                mineUser.setOccupation(occupation.getText().toString());
                mineUser.setHobby(hobby.getText().toString());
                mineUser.setPersonalWords(words.getText().toString());
                // Sends the whole mineUser, so an uploaded avatar URL and a picked birthday go out
                // with the text fields. Code 200 closes the screen, 600 opens login, and any other
                // code shows the server's message.
                retrofit.create(UserApi.class).updateUser(tokenUtilss.getToken(), mineUser).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            new ToastUtils(getApplicationContext(), "保存成功");
                            finish();
                        } else if (response.body().getCode() == 600) {
                            startActivity(new Intent(UserPofileActivity.this, LoginActivity.class));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 from the picker with a success result is handled; a cancelled pick
        // returns another result code and nothing is uploaded.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // maxSelectable(1) limits the list to one entry, so the first element is the chosen
            // image.
            upFile(mSelected.get(0));
        }
    }

    //上传头像
    private void upFile(Uri uri) {
        try {
            // Reads the whole image into memory through Okio, then closes the stream. An
            // IOException from opening or reading lands in the catch below, and then no request is
            // sent.
            InputStream inputStream = getContentResolver().openInputStream(uri);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Okio.buffer(Okio.source(inputStream)).readByteArray());
            inputStream.close();
            // The multipart part uses the form field name "file" and the Uri's last path segment
            // as its file name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), requestFile);
            retrofitUp.create(UploadFile.class).upFile("android", tokenUtilss.getToken(), body).enqueue(new Callback<Res>() {
                @Override
                public void onResponse(Call<Res> call, Response<Res> response) {
                    if (response.body() == null) return;
                    if (response.body().getCode() == 200) {
                        // On code 200 the returned URL is kept in mineUser so the next save sends
                        // it, and the same URL is loaded into the avatar view.
                        mineUser.setAvatar(response.body().getUrl());
                        Glide.with(UserPofileActivity.this).load(response.body().getUrl())
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100)))
                                .into(avatar);
                    } else {
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Res> call, Throwable t) {
                    System.out.println(t);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
