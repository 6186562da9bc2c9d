/*
 * Plays one video of a city above a horizontal strip of that city's videos, and shares the current
 * video to WeChat or QQ. initVideo fetches CityVideoInfo entries for the cityId extra, plays the
 * first one and fills the strip; tapping a strip item swaps the title, description and video. The
 * shared map holds the title and id of the video on screen. It is written by the response and by
 * item taps and read by the two share handlers. The share panel opens from the share button and
 * closes when sharebox itself is tapped.
 */
package com.lanvetia.diyinhao.pages.cityvideo.videoinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.cityvideo.CityVideoApi;
import com.lanvetia.diyinhao.bean.CityVideoInfo;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CityVideoInfoActivity extends AppCompatActivity implements IUiListener {

    JzvdStd videoView;
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    LinearLayout wechat_share;
    LinearLayout qq_share;
    /**
     * Holds the keys "title" (a String) and "id" (the video id, cast to Integer by the share
     * handlers). It stays empty until the first response, so sharing before then passes null for
     * both.
     */
    Map map;
    @Override
    protected void onStop() {
        super.onStop();
        // onPause runs before onStop, so the player is reset on pause and again on stop.
        videoView.reset();

    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.reset();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_video_info);
        // Must exist before initVideo's callback or a share button can touch it.
        map = new HashMap();
        initStatus();
        initVideo();
        initShare();
        ImageView back = findViewById(R.id.videonfo_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initShare() {
        LinearLayout share = findViewById(R.id.videoinfo_share);
        RelativeLayout sharebox = findViewById(R.id.videoinfo_sharebox);
        wechat_share = findViewById(R.id.videoinfo_wechat_share);
        qq_share = findViewById(R.id.videoinfo_qq_share);
        sharebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    sharebox.setVisibility(View.GONE);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharebox.setVisibility(View.VISIBLE);
            }
        });
        wechat_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions thrown while starting the share are caught here and only printed.
                try {
                    shareWeChat((String) map.get("title"),(Integer)map.get("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        qq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ((String) map.get("title"),(Integer)map.get("id"));

            }
        });
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    private void initVideo() {
        Intent intent = getIntent();
        // Defaults to 0 when no int extra named cityId was passed.
        int cityId = intent.getIntExtra("cityId",0);
        videoView = findViewById(R.id.videoinfo_video);
        RecyclerView recyclerView = findViewById(R.id.videoinfo_list);
        TextView cityname = findViewById(R.id.videoinfo_videoName);
        TextView desc = findViewById(R.id.videoinfo_desc);
        videoView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL
                ,false));
        retrofit.create(CityVideoApi.class).getVideoInfo(cityId).enqueue(new Callback<Res<List<CityVideoInfo>>>() {
            @Override
            public void onResponse(Call<Res<List<CityVideoInfo>>> call, Response<Res<List<CityVideoInfo>>> response) {
                Res<List<CityVideoInfo>>data = response.body();
                if (data == null) {
                    return;
                }
                List<CityVideoInfo> data1 = data.getData();
                System.out.println(response.body());
                // A missing or empty list returns before any view changes, so the title,
                // description and player stay unset.
                if (data1 == null || data1.isEmpty()) {
                    return;
                }
                // The first entry is shown and played at once, and it is recorded in map as the
                // video to share.
                cityname.setText(data1.get(0).getTitle());
                desc.setText(data1.get(0).getDescription());
                videoView.setUp(data1.get(0).getVideoUrl(),"");
                videoView.startVideo();
                map.put("title",data1.get(0).getTitle());
                map.put("id",data1.get(0).getVideoId());
                VideoInfoAdapter adapter = new VideoInfoAdapter(CityVideoInfoActivity.this, data1);
                recyclerView.setAdapter(adapter);
                adapter.setOnClickRecyclerItemListener(new VideoInfoAdapter.onClickRecyclerItemListener() {
                    @Override
                    public void onRecyclerItemClick(int position, VideoInfoAdapter.VideoInfoHolder videoInfoHolder) {
                        map.put("title",data1.get(position).getTitle());
                        map.put("id",data1.get(position).getVideoId());
                        cityname.setText(data1.get(position).getTitle());
                        desc.setText(data1.get(position).getDescription());
                        videoView.setUp(data1.get(position).getVideoUrl(),"");
                        videoView.startVideo();
                        adapter.setNum(position);
                    }
                });
            }

            @Override
            public void onFailure(Call<Res<List<CityVideoInfo>>> call, Throwable t) {

            }
        });
    }

    /**
     * Compresses bmp to JPEG at quality 100 and returns the bytes. With needRecycle true the
     * bitmap is recycled after compressing, so callers must not use it afterwards. Closing a
     * ByteArrayOutputStream has no effect, so the catch only guards the checked exception.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Builds the two candidate descriptions anew on each call and returns one, picked uniformly by
     * nextInt(2), which yields 0 or 1.
     */
    String getRandomTitleDesc(){
        ArrayList<String> strings = new ArrayList<>();
        strings.add("一部手机游中国，更多精彩内容，尽在低音号APP，您的专属私人导游服务平台。");
        strings.add("低音号APP，提供万家景区免费语音导游服务，一部手机游中国。");
        Random random = new Random();
        int i = random.nextInt(strings.size());
        return strings.get(i);
    }
    /**
     * Same scheme as getRandomTitleDesc; both share methods append the chosen suffix to the video
     * title.
     */
    String getRandomTitle(){
        ArrayList<String> strings = new ArrayList<>();
        strings.add("-- 一部手机游中国");
        strings.add("-- 全国景点免费语音导游");
        Random random = new Random();
        int i = random.nextInt(strings.size());
        return strings.get(i);
    }
    /**
     * Registers with the WeChat SDK, then builds and sends the share message on a new thread. The
     * message needs an icon downloaded over the network, and Android forbids network access on the
     * main thread.
     */
    private void shareWeChat(String text, Integer id) throws Exception {
        IWXAPI api = WXAPIFactory.createWXAPI(this,"WECHAT_APP_ID",true);
        api.registerApp("WECHAT_APP_ID");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    WXWebpageObject weChateObj = new WXWebpageObject();
                    // The page link carries the video id; a null id becomes the text "null".
                    weChateObj.webpageUrl = "http://share.example?id="+String.valueOf(id);
                    WXMediaMessage msg = new WXMediaMessage(weChateObj);
                    msg.title = text+getRandomTitle();
                    msg.description = getRandomTitleDesc();
                    URL url = new URL("https://static.example/icon/icon11.png");
                    Bitmap bit = BitmapFactory.decodeStream(url.openStream());
                    // Thumbnail is scaled down before being attached to the message
                    Bitmap bm=Bitmap.createScaledBitmap(bit,150,150,true);
                    // The original bitmap is freed once the 150 by 150 copy exists, and
                    // bmpToByteArray then frees the copy as well.
                    bit.recycle();
                    byte[] bytes = bmpToByteArray(bm, true);
                    msg.thumbData = bytes;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds gives the request its transaction string.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneSession sends the share to a chat conversation.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                } catch (Exception e) {
                }
            }
        });

        thread.start();

    }
    /**
     * Passes the icon as an imageUrl string rather than as downloaded bytes, so no background
     * thread is used here. The share result comes back through this activity's IUiListener
     * methods.
     */
    void shareQQ(String text, Integer id ) {
        Tencent tencent = Tencent.createInstance("QQ_APP_ID", this.getApplicationContext());
        final Bundle params = new Bundle();
        params.putString("targetUrl", "http://share.example?id=" + id);
        params.putString("title", text+getRandomTitle());
        params.putString("imageUrl", "https://static.example/icon/icon11.png");
        params.putString("summary", getRandomTitleDesc());
        tencent.shareToQQ(CityVideoInfoActivity.this, params, this);
    }

    /**
     * QQ share results arrive here and in the three methods below; none of them changes the
     * screen.
     */
    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onWarning(int i) {

    }
}
