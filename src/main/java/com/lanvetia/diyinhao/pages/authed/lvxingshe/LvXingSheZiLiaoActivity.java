/*
 * Lets a travel agency view and edit its own profile. onCreate binds the views, wires the click
 * handlers, and starts two server calls: one decides whether the edit form or the other layout is
 * shown, and one loads the profile into the fields and the image grid. Avatar, video and gallery
 * picks come back through onActivityResult. upFile uploads each pick and sends the returned URL to
 * the profile or the adapter, chosen by request code. The main city is picked in MainCityActivity
 * and read back from LocationUtil in onResume. Submit copies the fields into the loaded profile
 * and posts it.
 */
package com.lanvetia.diyinhao.pages.authed.lvxingshe;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.setdaolv.SetLvxingshe;
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.LvxingsheInfo;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.authed.daoyou.MainCityActivity;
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
import java.util.ArrayList;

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

//旅行社编辑自己的资料
public class LvXingSheZiLiaoActivity extends AppCompatActivity {
    /**
     * Used for every call here: the status check, the profile load, the profile save and the file
     * uploads.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    TokenUtilss tokenUtilss;
    LocationUtil locationUtil;
    /**
     * Stays null until initData's response arrives. Submit does nothing while it is null.
     * Successful avatar and video uploads write their URLs into it.
     */
    LvxingsheInfo lvxingsheInfo;
    RelativeLayout isrenzheng;
    NestedScrollView norenzheng;
    ImageView touxiang;
    TextView name;
    TextView cannum;
    TextView maincitytext;
    EditText phone;
    EditText yijuhua;
    EditText xiangxi;
    JzvdStd video;
    ImageView addvideo;
    RecyclerView imglist;
    /**
     * Created only in initData's response, so submit also returns early until the profile has
     * loaded.
     */
    ImageAdapter5 imageAdapter5;
    /**
     * Both pickers check all three permissions. If any is missing, request code 1 asks for them
     * and no picker opens, so the user must tap again after granting.
     */
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv_xing_she_zi_liao);
        new StatusBarUtils().statusBarLightMode(this);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        locationUtil = new LocationUtil(getApplicationContext());
        // Views must be bound before listeners are attached and before the async callbacks from
        // initStatus and initData touch them.
        initView();
        initClick();
        initStatus();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //主城市在MainCityActivity里选好后保存在本地
        maincitytext.setText(locationUtil.getMainCityName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the JzvdStd player when the screen is paused.
        Jzvd.releaseAllVideos();
    }

    private void initView() {
        isrenzheng = findViewById(R.id.dlvxing_isrenzheng);
        norenzheng = findViewById(R.id.dlvxing_norenzheng);
        touxiang = findViewById(R.id.dlvxing_touxiang);
        name = findViewById(R.id.dlvxing_name);
        cannum = findViewById(R.id.dlvxing_cannum);
        maincitytext = findViewById(R.id.main_city_text);
        phone = findViewById(R.id.dlvxing_phone);
        yijuhua = findViewById(R.id.dlvxing_yijuhua);
        xiangxi = findViewById(R.id.dlvxing_xiangxi);
        video = findViewById(R.id.dlvxing_video);
        addvideo = findViewById(R.id.dlvxing_addvideo);
        imglist = findViewById(R.id.dlvxing_imglist);
        // Three-column grid for the gallery images.
        imglist.setLayoutManager(new GridLayoutManager(this, 3));
    }

    private void initClick() {
        findViewById(R.id.lvxingsheziliao_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //头像
        touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(LvXingSheZiLiaoActivity.this, perms)) {
                    // Allows exactly one image and no camera capture. The result returns to
                    // onActivityResult with request code 100, and upFile then sets the header URL.
                    Matisse.from(LvXingSheZiLiaoActivity.this)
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
                    EasyPermissions.requestPermissions(LvXingSheZiLiaoActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }
            }
        });
        //视频
        addvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(LvXingSheZiLiaoActivity.this, perms)) {
                    // Uses the system content picker for any video type. Request code 200 returns
                    // a single Uri in data.getData() rather than a Matisse result list.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("video/*");
                    startActivityForResult(intent, 200);
                } else {
                    EasyPermissions.requestPermissions(LvXingSheZiLiaoActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }
            }
        });
        //主城市
        findViewById(R.id.main_city_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainCityActivity stores the choice locally, and onResume shows it when this
                // screen returns.
                startActivity(new Intent(LvXingSheZiLiaoActivity.this, MainCityActivity.class));
            }
        });
        //提交
        findViewById(R.id.dlvxing_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone number is required. The slogan and description may be sent as
                // empty strings.
                if (phone.getText().toString().equals("")) {
                    new ToastUtils(getApplicationContext(), "联系电话不能为空");
                    return;
                }
                // Both are set only in initData's response, so if the profile failed to load or is
                // still loading, the tap silently does nothing.
                if (lvxingsheInfo == null || imageAdapter5 == null) {
                    return;
                }
                lvxingsheInfo.setContactNumber(phone.getText().toString());
                lvxingsheInfo.setDescription(yijuhua.getText().toString());
                lvxingsheInfo.setAgencyBrief(xiangxi.getText().toString());
                // Joins the adapter's list with commas, for example ["a.jpg","b.jpg"] becomes
                // "a.jpg,b.jpg". This is the same format initData splits when loading.
                lvxingsheInfo.setImageUrl(TextUtils.join(",", imageAdapter5.getList()));
                // An empty id means no city has been stored, so the profile keeps the server's
                // value. Integer.valueOf would throw on an empty string.
                if (!locationUtil.getMainCityId().equals("")) {
                    lvxingsheInfo.setMainCityId(Integer.valueOf(locationUtil.getMainCityId()));
                }
                retrofit.create(SetLvxingshe.class).setLvxignsheinfo(tokenUtilss.getToken(), lvxingsheInfo).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) {
                            return;
                        }
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                        // The server message is shown whatever the code, but the screen only
                        // closes on 200.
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

    //资料审核中不能编辑
    private void initStatus() {
        retrofit.create(SetLvxingshe.class).getlvxingsheziliaoStatus(tokenUtilss.getToken()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) {
                    return;
                }
                // Code 200 shows the editable form (norenzheng). Any other code shows isrenzheng
                // and hides the form.
                if (response.body().getCode() == 200) {
                    isrenzheng.setVisibility(View.GONE);
                    norenzheng.setVisibility(View.VISIBLE);
                } else {
                    isrenzheng.setVisibility(View.VISIBLE);
                    norenzheng.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
    }

    private void initData() {
        retrofit.create(SetLvxingshe.class).getLvxingsheinfo(tokenUtilss.getToken()).enqueue(new Callback<Res<LvxingsheInfo>>() {
            @Override
            public void onResponse(Call<Res<LvxingsheInfo>> call, Response<Res<LvxingsheInfo>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                lvxingsheInfo = response.body().getData();
                name.setText(lvxingsheInfo.getAgencyName());
                // For example, 12 consult times is shown as "已有12人咨询".
                cannum.setText("已有" + lvxingsheInfo.getConsultTimes() + "人咨询");
                // Without these null checks, String.valueOf would put the text "null" into the
                // field.
                if (lvxingsheInfo.getContactNumber() != null) {
                    phone.setText(String.valueOf(lvxingsheInfo.getContactNumber()));
                }
                if (lvxingsheInfo.getDescription() != null) {
                    yijuhua.setText(String.valueOf(lvxingsheInfo.getDescription()));
                }
                if (lvxingsheInfo.getAgencyBrief() != null) {
                    xiangxi.setText(String.valueOf(lvxingsheInfo.getAgencyBrief()));
                }
                Glide.with(LvXingSheZiLiaoActivity.this).load(lvxingsheInfo.getHeaderUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500))).into(touxiang);
                String videourl = (String) lvxingsheInfo.getVideoUrl();
                if (videourl != null && !videourl.equals("")) {
                    video.setUp(videourl, "");
                }
                //图片逗号分隔,ImageAdapter5建好时只有添加按钮,addList把图片加在它前面
                imageAdapter5 = new ImageAdapter5(LvXingSheZiLiaoActivity.this, new ArrayList<>());
                String imageurl = (String) lvxingsheInfo.getImageUrl();
                if (imageurl != null && !imageurl.equals("")) {
                    // "a.jpg,b.jpg" produces two addList calls, in that order.
                    for (String url : imageurl.split(",")) {
                        imageAdapter5.addList(url);
                    }
                }
                imglist.setAdapter(imageAdapter5);
                //服务器上的主城市,改选后以本地保存的为准
                if (lvxingsheInfo.getCity() != null) {
                    // Storing the server city locally means a later submit sends this id back
                    // unless the user picks another city.
                    locationUtil.setMainCityName(lvxingsheInfo.getCity().getCityName());
                    locationUtil.setMainCityId(String.valueOf(lvxingsheInfo.getCity().getCityId()));
                    maincitytext.setText(lvxingsheInfo.getCity().getCityName());
                }
            }

            @Override
            public void onFailure(Call<Res<LvxingsheInfo>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //100头像 200视频 305相册图片(ImageAdapter5)
            if (requestCode == 200) {
                if (data != null && data.getData() != null) {
                    upFile(data.getData(), requestCode);
                }
                return;
            }
            // Codes 100 and 305 both come from Matisse. Each selected Uri is uploaded separately,
            // so gallery images are added in the order their responses arrive.
            for (Uri uri : Matisse.obtainResult(data)) {
                upFile(uri, requestCode);
            }
        }
    }

    private void upFile(Uri uri, int code) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // Reads the whole file into memory as bytes before building the multipart body.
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
                    // A failed upload shows the server message and changes nothing, so no URL is
                    // stored for that pick.
                    if (response.body().getCode() != 200) {
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                        return;
                    }
                    String url = response.body().getUrl();
                    // The request code passed through from onActivityResult decides where the URL
                    // goes: 100 to the avatar, 200 to the video, 305 to the gallery grid.
                    if (code == 100) {
                        lvxingsheInfo.setHeaderUrl(url);
                        Glide.with(LvXingSheZiLiaoActivity.this).load(url)
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500))).into(touxiang);
                    } else if (code == 200) {
                        lvxingsheInfo.setVideoUrl(url);
                        video.setUp(url, "");
                    } else if (code == 305) {
                        imageAdapter5.addList(url);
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
