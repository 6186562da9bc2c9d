/*
 * Builds and submits a complaint made of text plus uploaded images. A TextWatcher copies the typed
 * text into a TouSuChart as it changes. Each image picked through the grid's adapter (request code
 * 300) is uploaded at once, and its returned URL is appended to the adapter. Submit joins those
 * URLs into the complaint and posts it. The server reply either closes the screen, opens login, or
 * shows the message.
 */
package com.lanvetia.diyinhao.pages.chart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.chat.ChatApi;
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.TouSuChart;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.zhihu.matisse.Matisse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//投诉 文字加最多九张图片
public class TouSuActivity extends AppCompatActivity {
    /**
     * Shared by the image uploads and the complaint submission.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    TokenUtilss tokenUtilss;
    ImageAdapter4 imageAdapter;
    /**
     * The complaint being built. Its content is kept in step with the text field by the watcher in
     * initSub.
     */
    TouSuChart touSu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_su);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        touSu = new TouSuChart();
        // Starting with "" lets the submit check call equals without a null check before anything
        // is typed.
        touSu.setReportContent("");
        initStatus();
        initBack();
        initImage();
        initSub();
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

    //图片列表,末尾是添加按钮
    private void initImage() {
        RecyclerView recyclerView = findViewById(R.id.tousu_recyc);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts empty, and upFile only appends URLs of successful uploads. Submit therefore sends
        // server URLs, not local Uris.
        imageAdapter = new ImageAdapter4(this, new ArrayList<String>());
        recyclerView.setAdapter(imageAdapter);
    }

    private void initSub() {
        EditText text = findViewById(R.id.tousu_text);
        LinearLayout sub = findViewById(R.id.tousu_sub);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the full text on each change, so the report content always matches the
                // field.
                touSu.setReportContent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected, so text made only of spaces still
                // passes.
                if (touSu.getReportContent().equals("")) {
                    new ToastUtils(getApplicationContext(), "内容不能为空");
                    return;
                }
                //图片地址逗号分隔
                touSu.setImageUrl(TextUtils.join(",", imageAdapter.getList()));
                retrofit.create(ChatApi.class).addtousu(tokenUtilss.getToken(), touSu).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            new ToastUtils(getApplicationContext(), "投诉已提交,我们会尽快处理");
                            finish();
                        } else if (response.body().getCode() == 600) {
                            startActivity(new Intent(TouSuActivity.this, LoginActivity.class));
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
        //ImageAdapter4 选图返回
        if (requestCode == 300 && resultCode == RESULT_OK) {
            // Each Uri is uploaded on its own. Images appear in the order their responses arrive,
            // and failed ones are never added.
            List<Uri> mSelected = Matisse.obtainResult(data);
            for (Uri uri : mSelected) {
                upFile(uri);
            }
        }
    }

    //上传图片,成功后加入列表
    private void upFile(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // Loads the whole image into memory as bytes before building the multipart body.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Okio.buffer(Okio.source(inputStream)).readByteArray());
            inputStream.close();
            // The form field is named "file", and the file name is the Uri's last path segment.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), requestFile);
            retrofit.create(UploadFile.class).upFile("android", tokenUtilss.getToken(), body).enqueue(new Callback<Res>() {
                @Override
                public void onResponse(Call<Res> call, Response<Res> response) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getCode() == 200) {
                        imageAdapter.addList(response.body().getUrl());
                    } else {
                        // A non-200 upload shows the server message and leaves the list unchanged.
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
