/*
 * Composes and posts a message whose kind comes from the "subType" extra: "1" shows an image grid,
 * "2" a single video slot, and anything else text only. Picked or captured media is read into
 * memory and uploaded through retrofitUp, and each upload's returned URL goes into the image
 * adapter or into the shared LiuYanSend as video or cover URL. On submit the text is first checked
 * by the sensitive-word endpoint; only then does subLiuYan fill LiuYanSend with text, moods,
 * images and city and post it through retrofit. A mood panel and the soft keyboard take turns over
 * the input area.
 */
package com.lanvetia.diyinhao.pages.leavemessage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.api.leavemessae.SubMessage;
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.LiuYanSend;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.XinQing;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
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

//发布留言 subType: 0文字 1文字加图片 2文字加视频
public class SubMessageActivity extends AppCompatActivity {
    /**
     * Used for the mood list, the sensitive-word check and the final post; uploads go through
     * retrofitUp instead.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.1:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    Retrofit retrofitUp = new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/").addConverterFactory(GsonConverterFactory.create()).build();
    String subType;
    TokenUtilss tokenUtilss;
    LocationUtil locationUtil;
    /**
     * Built once in onCreate and filled piecemeal: upload callbacks and the delete button set the
     * video fields, and subLiuYan sets the rest just before posting.
     */
    LiuYanSend liuYanSend;
    ImageAdapter2 imageAdapter;
    MoodAdapter moodAdapter;
    EditText messagetext;
    CheckBox isshowCity;
    RelativeLayout xinqingbg;
    RelativeLayout selectbox;
    JzvdStd videoplayer;
    LinearLayout addvideo;
    LinearLayout delbox;
    //拍照保存的位置
    Uri photoUri;
    //动态权限申明
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_message);
        // Read before initWeiget, which branches on it; every check uses "1".equals or "2".equals,
        // so a missing extra behaves as text only.
        subType = getIntent().getStringExtra("subType");
        tokenUtilss = new TokenUtilss(getApplicationContext());
        locationUtil = new LocationUtil(getApplicationContext());
        liuYanSend = new LiuYanSend();
        initStatus();
        initBack();
        initWeiget();
        initMood();
        initSelect();
        initSub();
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initBack() {
        ImageView back = findViewById(R.id.subliuyan_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWeiget() {
        messagetext = findViewById(R.id.subliuyan_messagetext);
        isshowCity = findViewById(R.id.isshow_city);
        // The city name is read once here for the label; subLiuYan reads it again when posting,
        // and only sends it if this box is checked.
        isshowCity.setText("显示城市:" + locationUtil.getCityName());
        xinqingbg = findViewById(R.id.xinqing_bg);
        selectbox = findViewById(R.id.video_select_box);
        videoplayer = findViewById(R.id.sub_videoplayer);
        addvideo = findViewById(R.id.subliuyan_addvideo_icon);
        delbox = findViewById(R.id.sub_del_box);
        RecyclerView imagelist = findViewById(R.id.sub_image_list);
        if ("1".equals(subType)) {
            //图片列表,末尾是添加按钮
            imagelist.setVisibility(View.VISIBLE);
            imagelist.setLayoutManager(new GridLayoutManager(this, 3));
            // Starts empty; each successful type 1 upload appends its URL through addList, and
            // subLiuYan reads them back with getList.
            imageAdapter = new ImageAdapter2(this, new ArrayList<String>());
            imagelist.setAdapter(imageAdapter);
        } else if ("2".equals(subType)) {
            addvideo.setVisibility(View.VISIBLE);
            addvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection box opens only when all three permissions in perms are
                    // granted; otherwise a request is made with request code 1 and the box stays
                    // hidden.
                    if (EasyPermissions.hasPermissions(SubMessageActivity.this, perms)) {
                        setbox();
                    } else {
                        EasyPermissions.requestPermissions(SubMessageActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                    }
                }
            });
            //删除视频
            LinearLayout delbtn = findViewById(R.id.sub_del_btn);
            delbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing both URLs means a post sent afterwards carries no video or cover,
                    // and the add button comes back so another video can be chosen.
                    liuYanSend.setVideoUrl(null);
                    liuYanSend.setVideoCoverUrl(null);
                    videoplayer.reset();
                    videoplayer.setVisibility(View.GONE);
                    delbox.setVisibility(View.GONE);
                    addvideo.setVisibility(View.VISIBLE);
                }
            });
        }
        //切换到键盘
        ImageView jianpan = findViewById(R.id.tab_jianpan);
        jianpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the mood panel before raising the keyboard keeps only one of them on
                // screen; the openxinqing button does the reverse.
                xinqingbg.setVisibility(View.GONE);
                messagetext.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(messagetext, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    //心情,最多选两个
    private void initMood() {
        RecyclerView recyclerView = findViewById(R.id.xinqing_recyc);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // An empty adapter is attached first so the grid has one before the request returns.
        moodAdapter = new MoodAdapter(this, new ArrayList<XinQing>());
        recyclerView.setAdapter(moodAdapter);
        retrofit.create(SubMessage.class).getmood(tokenUtilss.getToken()).enqueue(new Callback<Res<List<XinQing>>>() {
            @Override
            public void onResponse(Call<Res<List<XinQing>>> call, Response<Res<List<XinQing>>> response) {
                if (response.body() == null) {
                    return;
                }
                // The field is replaced rather than updated, so subLiuYan reads moods from
                // whichever adapter is current; if this response has not arrived by submit time,
                // that is still the empty first one.
                moodAdapter = new MoodAdapter(SubMessageActivity.this, response.body().getData());
                recyclerView.setAdapter(moodAdapter);
            }

            @Override
            public void onFailure(Call<Res<List<XinQing>>> call, Throwable t) {

            }
        });
        LinearLayout openxinqing = findViewById(R.id.openxinqing_button);
        openxinqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the panel is shown so the two do not overlap.
                inputMethodManager.hideSoftInputFromWindow(messagetext.getWindowToken(), 0);
                xinqingbg.setVisibility(View.VISIBLE);
            }
        });
        LinearLayout okxinqing = findViewById(R.id.sub_ok_xinqing);
        okxinqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xinqingbg.setVisibility(View.GONE);
            }
        });
    }

    //打开拍摄/相册选择框
    public void setbox() {
        // Within this class only the add-video button calls this, after the permission check
        // passes.
        selectbox.setVisibility(View.VISIBLE);
    }

    private void initSelect() {
        // Tapping the box itself, outside its two options, dismisses it.
        selectbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectbox.setVisibility(View.GONE);
            }
        });
        LinearLayout pai = findViewById(R.id.video_select_pai);
        LinearLayout xuan = findViewById(R.id.video_select_xuan);
        pai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectbox.setVisibility(View.GONE);
                if ("2".equals(subType)) {
                    // Video capture and the video picker share request code 200, so
                    // onActivityResult handles both the same way.
                    startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 200);
                } else {
                    // A millisecond timestamp as the name gives each capture its own file in the
                    // cache directory.
                    File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
                    // Kept in a field because a camera writing to EXTRA_OUTPUT returns no URI in
                    // its result; onActivityResult reads it back for request 101. The authority
                    // string must match the app's FileProvider declaration.
                    photoUri = FileProvider.getUriForFile(SubMessageActivity.this, "com.lanvetia.diyinhao.fileprovider", file);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // Lets the camera app write the full-size photo into that URI.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(intent, 101);
                }
            }
        });
        xuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectbox.setVisibility(View.GONE);
                if ("2".equals(subType)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("video/*");
                    startActivityForResult(intent, 200);
                } else {
                    //已有图片数,不含添加按钮
                    Matisse.from(SubMessageActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .maxSelectable(9 - (imageAdapter.getItemCount() - 1))
                            .capture(false)
                            .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao.fileprovider", "test"))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(100);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers end here, so data and photoUri are read only for successful
        // results.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            // Each selected image is uploaded on its own, so their URLs reach the grid in whatever
            // order the uploads finish.
            List<Uri> mSelected = Matisse.obtainResult(data);
            for (Uri uri : mSelected) {
                upFile(uri, 1);
            }
        } else if (requestCode == 101) {
            upFile(photoUri, 1);
        } else if (requestCode == 200) {
            // The same video URI is uploaded as type 2 and its first frame as type 3; the two
            // requests run concurrently and either may finish first.
            upFile(data.getData(), 2);
            upCover(data.getData());
        }
    }

    //视频第一帧作为封面
    private void upCover(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Reads straight from the content URI, so no file copy is needed to take the frame.
        retriever.setDataSource(this, uri);
        Bitmap bitmap = retriever.getFrameAtTime();
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // getFrameAtTime() may return null, in which case no cover is uploaded.
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The frame is encoded as JPEG at quality 80 and uploaded as cover.jpg with type 3.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
        upFile(output.toByteArray(), "cover.jpg", 3);
    }

    private void upFile(Uri uri, int type) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // Reads the entire stream into a byte array; the multipart body is built from these
            // bytes.
            byte[] bytes = Okio.buffer(Okio.source(inputStream)).readByteArray();
            inputStream.close();
            // The URI's last path segment becomes the multipart file name.
            upFile(bytes, uri.getLastPathSegment(), type);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //上传文件 type: 1图片 2视频 3视频封面
    private void upFile(byte[] bytes, String name, int type) {
        // Every upload is one multipart part named "file" sent with the fixed "android" argument
        // and the token; only type decides what happens to the returned URL.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", name, requestFile);
        retrofitUp.create(UploadFile.class).upFile("android", tokenUtilss.getToken(), body).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) {
                    return;
                }
                // A non-200 code shows the server's message and leaves the form as it was.
                if (response.body().getCode() != 200) {
                    new ToastUtils(getApplicationContext(), response.body().getMessage());
                    return;
                }
                String url = response.body().getUrl();
                // type picks where the URL goes: 1 appends to the grid, 2 fills the video slot and
                // player, and anything else (the type 3 cover) becomes the cover URL and poster
                // image.
                if (type == 1) {
                    imageAdapter.addList(url);
                } else if (type == 2) {
                    liuYanSend.setVideoUrl(url);
                    videoplayer.setVisibility(View.VISIBLE);
                    videoplayer.setUp(url, "");
                    delbox.setVisibility(View.VISIBLE);
                    addvideo.setVisibility(View.GONE);
                } else {
                    liuYanSend.setVideoCoverUrl(url);
                    Glide.with(SubMessageActivity.this).load(url).into(videoplayer.posterImageView);
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {
                System.out.println(t);
            }
        });
    }

    private void initSub() {
        LinearLayout sub = findViewById(R.id.subliuyan_subbtn);
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = messagetext.getText().toString();
                // Only an exactly empty string is rejected here; whitespace-only text goes on to
                // the server check.
                if (text.equals("")) {
                    new ToastUtils(getApplicationContext(), "内容不能为空");
                    return;
                }
                //检测是否存在敏感词汇
                retrofit.create(AppApi.class).mingan(tokenUtilss.getToken(), text).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        if (response.body().getCode() == 200) {
                            if (response.body().isFlag()) {
                                new ToastUtils(getApplicationContext(), "包含敏感词汇,请检查");
                            } else {
                                subLiuYan(text);
                            }
                        } else {
                            // Any code other than 200 from the check is shown as a login prompt.
                            new ToastUtils(getApplicationContext(), "请登录");
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
    }

    private void subLiuYan(String text) {
        liuYanSend.setText(text);
        // Moods are taken from the current mood adapter at submit time.
        liuYanSend.setMood(moodAdapter.getxinqing());
        // Only the image mode sets imageUrl: two URLs a and b become "a,b", and an empty list
        // becomes null rather than an empty string.
        if ("1".equals(subType)) {
            List<String> images = imageAdapter.getList();
            liuYanSend.setImageUrl(images.size() == 0 ? null : TextUtils.join(",", images));
        }
        // When the box is unchecked the address is null, so no city is posted.
        liuYanSend.setLocalAddress(isshowCity.isChecked() ? locationUtil.getCityName() : null);
        // Video and cover URLs were set earlier by the upload callbacks, so a post sent before
        // those uploads finish goes without them.
        retrofit.create(SubMessage.class).subMintLiuYan(tokenUtilss.getToken(), liuYanSend).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    //留言墙返回时刷新
                    locationUtil.setMessageshua(true);
                    new ToastUtils(getApplicationContext(), "发布成功");
                    finish();
                } else if (response.body().getCode() == 600) {
                    // Code 600 opens LoginActivity without finishing this screen, so the draft is
                    // still here on return.
                    startActivity(new Intent(SubMessageActivity.this, LoginActivity.class));
                } else {
                    new ToastUtils(getApplicationContext(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops video playback when the screen leaves the foreground.
        videoplayer.reset();
    }
}
