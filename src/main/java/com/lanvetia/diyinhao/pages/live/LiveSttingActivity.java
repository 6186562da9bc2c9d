/*
 * Lets the signed-in user edit their own live room: title, cover image and video. On create it
 * loads the room info with the stored token into liveData and fills the form. Picking a cover
 * (Matisse, request code 100) or a video (system picker, request code 200) returns through
 * onActivityResult to upFile, which uploads the file bytes. An uploaded cover URL is only stored
 * in liveData and previewed, while a video URL is submitted at once through setVideo together with
 * the current cover and title. The save button sends liveData with the edited title and closes the
 * screen on code 200.
 */
package com.lanvetia.diyinhao.pages.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.live.LiveListData;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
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

//直播间设置:标题、封面、视频
public class LiveSttingActivity extends AppCompatActivity {
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Source of the auth token sent with every request on this screen.
     */
    TokenUtilss tokenUtilss;
    /**
     * Room being edited; it stays null until initData's response arrives.
     */
    LiveListData liveData;
    EditText edit;
    ImageView fengmian;
    JzvdStd videoplayer;
    LinearLayout tips;
    /**
     * Both pickers check these first; if any permission is missing, a request with code 1 is made
     * and the tap does nothing else.
     */
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_stting);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        initView();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    private void initView() {
        edit = findViewById(R.id.lives_edit);
        fengmian = findViewById(R.id.lives_fengmian);
        videoplayer = findViewById(R.id.lives_videoplayer);
        tips = findViewById(R.id.lives_tips);
        findViewById(R.id.lives_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //封面
        findViewById(R.id.lives_imgbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(LiveSttingActivity.this, perms)) {
                    // Picks a single image without camera capture; the result comes back in
                    // onActivityResult with request code 100.
                    Matisse.from(LiveSttingActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(1)
                            .capture(false)
                            .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao", "test"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(100);
                } else {
                    EasyPermissions.requestPermissions(LiveSttingActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }
            }
        });
        //视频
        findViewById(R.id.lives_addvideo_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(LiveSttingActivity.this, perms)) {
                    // Any video from the system content picker; the result comes back with request
                    // code 200.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("video/*");
                    startActivityForResult(intent, 200);
                } else {
                    EasyPermissions.requestPermissions(LiveSttingActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }
            }
        });
        //保存标题和封面
        findViewById(R.id.lives_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty title is rejected; a title of spaces passes.
                if (edit.getText().toString().equals("")) {
                    new ToastUtils(getApplicationContext(), "直播标题不能为空");
                    return;
                }
                // Tapping save before initData has filled liveData does nothing.
                if (liveData == null) {
                    return;
                }
                // Only the title comes from the form; the cover and video URLs in liveData were
                // set by earlier uploads.
                liveData.setLiveTitle(edit.getText().toString());
                retrofit.create(LiveApi.class).setliveinfo(liveData, tokenUtilss.getToken()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                        // The server message is shown either way, and only code 200 closes the
                        // screen.
                        if (response.body().getCode() == 200) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
    }

    private void initData() {
        retrofit.create(LiveApi.class).getliveinfo(tokenUtilss.getToken()).enqueue(new Callback<Res<List<LiveListData>>>() {
            @Override
            public void onResponse(Call<Res<List<LiveListData>>> call, Response<Res<List<LiveListData>>> response) {
                if (response.body() == null) return;
                List<LiveListData> list = response.body().getData();
                //还没有直播间信息时新建一个
                liveData = list.size() != 0 ? list.get(0) : new LiveListData();
                edit.setText(liveData.getLiveTitle());
                Glide.with(LiveSttingActivity.this).load(liveData.getLiveCoverUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(fengmian);
                // The player is set up only for a non-empty URL; otherwise the tips view prompts
                // the user to add a video.
                if (liveData.getVideoUrl() != null && !liveData.getVideoUrl().equals("")) {
                    videoplayer.setUp(liveData.getVideoUrl(), "");
                    tips.setVisibility(View.GONE);
                } else {
                    tips.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Res<List<LiveListData>>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and is ignored; for an accepted pick,
        // code 200 takes the URI from the intent, and any other code reads the first Matisse
        // selection.
        if (resultCode == RESULT_OK) {
            //100封面 200视频
            upFile(requestCode == 200 ? data.getData() : Matisse.obtainResult(data).get(0), requestCode);
        }
    }

    private void upFile(Uri uri, int code) {
        try {
            // Reads the whole file into memory to build the request body.
            InputStream inputStream = getContentResolver().openInputStream(uri);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Okio.buffer(Okio.source(inputStream)).readByteArray());
            inputStream.close();
            // Sent as form field "file", with the URI's last path segment as the file name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), requestFile);
            // On code 200 the response's getUrl value is the uploaded file's address used below.
            retrofit.create(UploadFile.class).upFile("android", tokenUtilss.getToken(), body).enqueue(new Callback<Res>() {
                @Override
                public void onResponse(Call<Res> call, Response<Res> response) {
                    if (response.body() == null) return;
                    if (response.body().getCode() != 200) {
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                        return;
                    }
                    String url = response.body().getUrl();
                    // A cover only updates liveData and the preview; it reaches the server when
                    // save is tapped or with the next video upload.
                    if (code == 100) {
                        liveData.setLiveCoverUrl(url);
                        Glide.with(LiveSttingActivity.this).load(url)
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(fengmian);
                    } else {
                        setVideo(url);
                    }
                }

                @Override
                public void onFailure(Call<Res> call, Throwable t) {
                    // Network failures are only printed; the form is left unchanged.
                    System.out.println(t);
                }
            });
        } catch (IOException e) {
            // An unreadable URI only logs the stack trace, and nothing is uploaded.
            e.printStackTrace();
        }
    }

    //提交视频,同时带上当前的封面和标题
    private void setVideo(String url) {
        // The title is the text currently in the field, not the saved title.
        retrofit.create(LiveApi.class).setvideo(url, liveData.getLiveCoverUrl(), edit.getText().toString(), tokenUtilss.getToken()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                new ToastUtils(getApplicationContext(), response.body().getMessage());
                if (response.body().getCode() == 200) {
                    // liveData and the player take the new URL only after code 200, so any other
                    // code keeps the previous video.
                    liveData.setVideoUrl(url);
                    videoplayer.setUp(url, "");
                    tips.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
    }
}
