/*
 * Builds and submits an XbaoJilu record for the id and rid passed in the intent, and shows the
 * intent's title. Tapping the image opens the Matisse picker after a permission check. The chosen
 * picture is uploaded on a second client, and the returned URL is stored in jilu and shown. The
 * submit button refuses until that URL exists; then it adds the current longitude and latitude
 * from LocationUtil, posts jilu, and closes the screen on code 200.
 */
package com.lanvetia.diyinhao.pages.xianxiaxunbao;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.aspringboot.xbao.XbaoApi;
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xbao.XbaoJilu;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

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

//任务打卡 拍照上传 id宝 rid任务 title任务名
public class SubRenWuActivity extends AppCompatActivity {
    /**
     * retrofit serves the XbaoApi submission and retrofitUp serves only the photo upload.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9099").addConverterFactory(GsonConverterFactory.create()).build();
    Retrofit retrofitUp = new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    TokenUtilss tokenUtilss;
    /**
     * The record being built. Its ids are set in onCreate, its images field by a successful
     * upload, and its position at submit time; the null check on images makes the upload come
     * before the submit.
     */
    XbaoJilu jilu;
    ImageView image;
    //动态权限申明
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_ren_wu);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        jilu = new XbaoJilu();
        // Missing extras default to 0 and are sent as 0.
        jilu.setXbaoId(getIntent().getIntExtra("id", 0));
        jilu.setXrenwuId(getIntent().getIntExtra("rid", 0));
        TextView title = findViewById(R.id.subrenwu_title);
        title.setText(getIntent().getStringExtra("title"));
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
        ImageView back = findViewById(R.id.subrenwu_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //选择打卡照片
    private void initImage() {
        image = findViewById(R.id.subrenwu_image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker only if every permission in perms is already held; otherwise
                // this tap only requests them, with request code 1.
                if (EasyPermissions.hasPermissions(SubRenWuActivity.this, perms)) {
                    // One image at most, with camera capture through the given FileProvider
                    // authority; the result returns under request code 100, which onActivityResult
                    // checks.
                    Matisse.from(SubRenWuActivity.this)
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
                    EasyPermissions.requestPermissions(SubRenWuActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }
            }
        });
    }

    //打卡,带上当前位置
    private void initSub() {
        LinearLayout sub = findViewById(R.id.subrenwu_sub);
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // images stays null until an upload returns code 200, so this check forces the
                // photo step first; a failed upload leaves it null.
                if (jilu.getImages() == null) {
                    new ToastUtils(getApplicationContext(), "请先上传打卡照片");
                    return;
                }
                // The position is read at tap time, not when the photo was picked. The map is read
                // by the keys "lon" and "lat", and String.valueOf turns each Double into text, so
                // 12.5 becomes "12.5".
                Map<String, Double> location = new LocationUtil(getApplicationContext()).getLocation();
                jilu.setPosiLng(String.valueOf(location.get("lon")));
                jilu.setPosiLat(String.valueOf(location.get("lat")));
                // Only code 200 closes the screen. Any other code shows the server's message and
                // keeps jilu intact, so submit can be tapped again without uploading again.
                retrofit.create(XbaoApi.class).addRenwu(tokenUtilss.getToken(), jilu).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            new ToastUtils(getApplicationContext(), "打卡成功");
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
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches forResult in initImage; a cancelled pick returns another result
        // code and is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // With at most one selectable image, the first entry is the chosen one.
            upFile(mSelected.get(0));
        }
    }

    //上传照片
    private void upFile(Uri uri) {
        try {
            // Reads the whole picture into a byte array and closes the stream before sending. An
            // IOException skips the upload and leaves jilu's images unchanged.
            InputStream inputStream = getContentResolver().openInputStream(uri);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Okio.buffer(Okio.source(inputStream)).readByteArray());
            inputStream.close();
            // The part is named "file" and takes the Uri's last path segment as its file name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), requestFile);
            retrofitUp.create(UploadFile.class).upFile("android", tokenUtilss.getToken(), body).enqueue(new Callback<Res>() {
                @Override
                public void onResponse(Call<Res> call, Response<Res> response) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getCode() == 200) {
                        // Storing the URL is what lets submit proceed; picking and uploading again
                        // replaces it with the newer URL.
                        jilu.setImages(response.body().getUrl());
                        Glide.with(SubRenWuActivity.this)
                                .load(response.body().getUrl())
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                                .into(image);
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
