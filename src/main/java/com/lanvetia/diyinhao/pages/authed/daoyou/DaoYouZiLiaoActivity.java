/*
 * Lets a signed-in guide view and edit their own profile: avatar, video, up to nine gallery
 * images, phone, short and long descriptions, main city and map position. onCreate looks up the
 * views and wires the clicks, then sends two independent requests. The status check chooses
 * between a locked panel and the edit form. The profile fetch fills the fields and creates the
 * gallery adapter. Picked media returns through onActivityResult to upFile, where the request code
 * (100, 200 or 305) decides where the uploaded URL goes. Submit copies the form into the shared
 * daoyouinfo object and posts it, so it does nothing until the profile fetch has set daoyouinfo
 * and imgAdapter.
 */
package com.lanvetia.diyinhao.pages.authed.daoyou;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lanvetia.diyinhao.api.setdaolv.SetDaoYou;
import com.lanvetia.diyinhao.api.upload.UploadFile;
import com.lanvetia.diyinhao.bean.Daoyouinfo;
import com.lanvetia.diyinhao.bean.MapTour;
import com.lanvetia.diyinhao.bean.Res;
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;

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

//导游编辑自己的资料
public class DaoYouZiLiaoActivity extends AppCompatActivity {
    /**
     * One Retrofit instance with Gson conversion serves every request on this screen, uploads
     * included; each call builds a fresh service proxy with retrofit.create.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    TokenUtilss tokenUtilss;
    LocationUtil locationUtil;
    /**
     * Set only by initData's successful response and null before that. The submit and map-position
     * clicks return early while it is null, and upFile's callbacks write the uploaded avatar and
     * video URLs into it.
     */
    Daoyouinfo daoyouinfo;
    RelativeLayout isrenzheng;
    TextView isrenzhengtext;
    NestedScrollView norenzheng;
    ImageView touxiang;
    TextView name;
    TextView age;
    TextView cannum;
    TextView maincitytext;
    TextView positext;
    EditText phone;
    EditText yijuhua;
    EditText xiangxi;
    JzvdStd video;
    ImageView addvideo;
    RecyclerView imglist;
    ImgAdapter imgAdapter;
    /**
     * The same permission set is checked before both the image picker and the video picker, and
     * every request for it uses request code 1.
     */
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dao_you_zi_liao);
        new StatusBarUtils().statusBarLightMode(this);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        locationUtil = new LocationUtil(getApplicationContext());
        // initView must run first, because initClick and both network callbacks write into the
        // views it looks up.
        initView();
        initClick();
        // initStatus and initData send their requests concurrently, so their responses may arrive
        // in either order; each touches different views.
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
        // Stops video playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    private void initView() {
        isrenzheng = findViewById(R.id.dziliao_isrenzheng);
        isrenzhengtext = findViewById(R.id.isrenzheng_text);
        norenzheng = findViewById(R.id.dziliao_norenzheng);
        touxiang = findViewById(R.id.dziliao_touxiang);
        name = findViewById(R.id.dziliao_name);
        age = findViewById(R.id.dziliao_age);
        cannum = findViewById(R.id.dziliao_cannum);
        maincitytext = findViewById(R.id.main_city_text);
        positext = findViewById(R.id.tourziliao_positext);
        phone = findViewById(R.id.dziliao_phone);
        yijuhua = findViewById(R.id.dziliao_yijuhua);
        xiangxi = findViewById(R.id.dziliao_xiangxi);
        video = findViewById(R.id.dziliao_video);
        addvideo = findViewById(R.id.dziliao_addvideo);
        imglist = findViewById(R.id.dziliao_imglist);
        // Three columns and a nine-image cap give at most three rows; for example 4 images plus
        // the add cell make 5 cells in two rows.
        imglist.setLayoutManager(new GridLayoutManager(this, 3));
    }

    private void initClick() {
        findViewById(R.id.daoyouziliao_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //头像
        touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One image only; upFile treats request code 100 as the avatar.
                selectImage(1, 100);
            }
        });
        //视频
        addvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(DaoYouZiLiaoActivity.this, perms)) {
                    // The video comes from the system content picker rather than Matisse, so
                    // onActivityResult reads the single URI from data.getData() in its code-200
                    // branch.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("video/*");
                    startActivityForResult(intent, 200);
                } else {
                    // When permissions are missing, this tap only requests them and the picker is
                    // not opened.
                    EasyPermissions.requestPermissions(DaoYouZiLiaoActivity.this, "需要获取您的拍照和读写权限", 1, perms);
                }
            }
        });
        //主城市
        findViewById(R.id.main_city_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DaoYouZiLiaoActivity.this, MainCityActivity.class));
            }
        });
        //上传当前位置到地图
        findViewById(R.id.tourziliao_posibox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a loaded profile there is no tourId to send, so the tap is ignored.
                if (daoyouinfo == null) {
                    return;
                }
                // The map is read with the keys "lon" and "lat", and the same map is captured by
                // the callback, so the label shows exactly the coordinates that were sent.
                Map<String, Double> location = locationUtil.getLocation();
                MapTour mapTour = new MapTour();
                mapTour.setTourId(daoyouinfo.getTourId());
                mapTour.setLongitude(location.get("lon"));
                mapTour.setLatitude(location.get("lat"));
                retrofit.create(SetDaoYou.class).addDaoYouMap(tokenUtilss.getToken(), mapTour).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) {
                            return;
                        }
                        // The label changes only on code 200; the server's message is toasted in
                        // every case that has a body.
                        if (response.body().getCode() == 200) {
                            positext.setText(location.get("lon") + "," + location.get("lat"));
                        }
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
        //提交
        findViewById(R.id.dziliao_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both are assigned in the same successful initData response, so this guard waits
                // for the profile to load.
                if (daoyouinfo == null || imgAdapter == null) {
                    return;
                }
                // Phone is the only required field; the two descriptions may be blank.
                if (phone.getText().toString().equals("")) {
                    new ToastUtils(getApplicationContext(), "联系电话不能为空");
                    return;
                }
                daoyouinfo.setPhone(phone.getText().toString());
                daoyouinfo.setDescription(yijuhua.getText().toString());
                daoyouinfo.setBreif(xiangxi.getText().toString());
                // The gallery URLs are joined with commas, which reverses the split in initData.
                // For example ["a","b"] becomes "a,b", and an empty list becomes "".
                daoyouinfo.setImageUrl(TextUtils.join(",", imgAdapter.data));
                // LocationUtil keeps the city ID as a string. An empty string means no city is
                // stored, and then the server's value already in daoyouinfo is sent unchanged.
                if (!locationUtil.getMainCityId().equals("")) {
                    daoyouinfo.setMainCityId(Integer.valueOf(locationUtil.getMainCityId()));
                }
                retrofit.create(SetDaoYou.class).setDaoyouInfo(tokenUtilss.getToken(), daoyouinfo).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) {
                            return;
                        }
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                        // The screen closes only on success, so after a rejection the user can
                        // correct the form and resubmit.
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
        // Code 200 shows the edit form. Any other code shows the locked panel, with the server's
        // message as its text.
        retrofit.create(SetDaoYou.class).getziliaostatus(tokenUtilss.getToken()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    isrenzheng.setVisibility(View.GONE);
                    norenzheng.setVisibility(View.VISIBLE);
                } else {
                    isrenzhengtext.setText(response.body().getMessage());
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
        retrofit.create(SetDaoYou.class).getDaoyouSelf(tokenUtilss.getToken()).enqueue(new Callback<Res<Daoyouinfo>>() {
            @Override
            public void onResponse(Call<Res<Daoyouinfo>> call, Response<Res<Daoyouinfo>> response) {
                // On a missing body or data, daoyouinfo and imgAdapter stay null, which keeps
                // submit and position upload inert.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                daoyouinfo = response.body().getData();
                name.setText(daoyouinfo.getFullname());
                // The age gets the 岁 suffix, so 30 displays as "30岁".
                age.setText(daoyouinfo.getAge() + "岁");
                cannum.setText("已有" + daoyouinfo.getConsultTimes() + "人咨询");
                phone.setText(daoyouinfo.getPhone());
                yijuhua.setText(daoyouinfo.getDescription());
                xiangxi.setText(daoyouinfo.getBreif());
                // Center-cropping with a very large corner radius renders the avatar as a circle;
                // upFile uses the same options for a newly uploaded avatar.
                Glide.with(DaoYouZiLiaoActivity.this).load(daoyouinfo.getHeaderUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500))).into(touxiang);
                if (daoyouinfo.getVideoUrl() != null && !daoyouinfo.getVideoUrl().equals("")) {
                    video.setUp(daoyouinfo.getVideoUrl(), "");
                }
                List<String> images = new ArrayList<>();
                if (daoyouinfo.getImageUrl() != null && !daoyouinfo.getImageUrl().equals("")) {
                    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList
                    // that the adapter can add to and remove from. For example "a,b,c" yields
                    // three entries.
                    images.addAll(Arrays.asList(daoyouinfo.getImageUrl().split(",")));
                }
                // The adapter takes this list by reference and mutates it, and submit later reads
                // imgAdapter.data to build the comma-joined string.
                imgAdapter = new ImgAdapter(DaoYouZiLiaoActivity.this, images);
                imglist.setAdapter(imgAdapter);
                //服务器上的主城市,改选后以本地保存的为准
                if (daoyouinfo.getCity() != null) {
                    locationUtil.setMainCityName(daoyouinfo.getCity().getCityName());
                    // The ID is stored as a string to match the form that submit parses back with
                    // Integer.valueOf.
                    locationUtil.setMainCityId(String.valueOf(daoyouinfo.getCity().getCityId()));
                    maincitytext.setText(daoyouinfo.getCity().getCityName());
                }
            }

            @Override
            public void onFailure(Call<Res<Daoyouinfo>> call, Throwable t) {

            }
        });
    }

    /**
     * max caps how many images can be picked, and code is returned as requestCode in
     * onActivityResult. The avatar passes 1 with code 100; the add cell passes the remaining slots
     * with code 305.
     */
    private void selectImage(int max, int code) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(max)
                    .capture(false)
                    .captureStrategy(new CaptureStrategy(true, "com.lanvetia.diyinhao", "test"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(code);
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的拍照和读写权限", 1, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored for every request code.
        if (resultCode == RESULT_OK) {
            //100头像 200视频 305相册图片
            if (requestCode == 200) {
                if (data != null && data.getData() != null) {
                    // The video branch returns early so that Matisse.obtainResult is never called
                    // on a result from the system picker.
                    upFile(data.getData(), requestCode);
                }
                return;
            }
            // Each picked image is uploaded separately. For example 3 gallery images make 3
            // uploads, and each URL is appended when its own response arrives, so the gallery
            // order follows response order.
            for (Uri uri : Matisse.obtainResult(data)) {
                upFile(uri, requestCode);
            }
        }
    }

    private void upFile(Uri uri, int code) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // The whole file is read into memory as the request body before the stream is closed.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Okio.buffer(Okio.source(inputStream)).readByteArray());
            inputStream.close();
            // The multipart field is "file", and its filename is the last path segment of the
            // content URI.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), requestFile);
            retrofit.create(UploadFile.class).upFile("android", tokenUtilss.getToken(), body).enqueue(new Callback<Res>() {
                @Override
                public void onResponse(Call<Res> call, Response<Res> response) {
                    if (response.body() == null) {
                        return;
                    }
                    // On a non-200 code the server's message is toasted and the upload's URL is
                    // discarded.
                    if (response.body().getCode() != 200) {
                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                        return;
                    }
                    String url = response.body().getUrl();
                    // The request code routes the URL: 100 replaces the avatar, 200 replaces and
                    // loads the video, and 305 appends to the gallery. Any other code does
                    // nothing.
                    if (code == 100) {
                        daoyouinfo.setHeaderUrl(url);
                        Glide.with(DaoYouZiLiaoActivity.this).load(url)
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500))).into(touxiang);
                    } else if (code == 200) {
                        daoyouinfo.setVideoUrl(url);
                        video.setUp(url, "");
                    } else if (code == 305) {
                        imgAdapter.addImage(url);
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

    //相册,最多9张,最后一格是添加按钮
    class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ImageHolder> {
        Context context;
        List<String> data;
        /**
         * The gallery holds at most 9 images; getItemCount and the add cell's pick limit both use
         * this value.
         */
        int Count = 9;
        String defaulturl = "https://assets.example/icon/add_image.jpeg";

        public ImgAdapter(Context context, List<String> data) {
            this.context = context;
            this.data = data;
        }

        /**
         * Called for each successful code-305 upload, after which the whole grid is rebound.
         */
        public void addImage(String url) {
            data.add(url);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            // Index data.size() is the trailing add cell, which exists only while getItemCount
            // reserves it below the cap.
            if (position == data.size()) {
                Glide.with(context).load(defaulturl).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(holder.imageView);
                holder.cha.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker limit is the number of free slots; for example with 6 images
                        // the user can pick 3 more.
                        selectImage(Count - data.size(), 305);
                    }
                });
            } else {
                Glide.with(context).load(data.get(position)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(holder.imageView);
                holder.cha.setVisibility(View.VISIBLE);
                holder.cha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time. notifyDataSetChanged rebinds
                        // every cell, so the remaining cells get updated positions.
                        data.remove(position);
                        notifyDataSetChanged();
                    }
                });
                // Holders are recycled, so an image cell clears any add-cell click listener left
                // from an earlier bind.
                holder.itemView.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            // One extra cell is added while below the cap: 0 images give 1 cell (the add cell
            // only), 8 give 9, and 9 give 9 with no add cell.
            return data.size() < Count ? data.size() + 1 : data.size();
        }

        public class ImageHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            ImageView cha;

            public ImageHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image_select);
                cha = itemView.findViewById(R.id.image_cha);
            }
        }
    }
}
