/*
 * Plays the audio guides for the spots of one scenic area. It reads the area from the launch
 * intent, fetches its spot list over Retrofit, and hands each chosen track's URL to
 * BackGroundMusicService through startService intents that carry a "playstatus" extra. The fields
 * play_status, xunhuan_status and currentposition hold the player state; the control buttons, the
 * list adapter's click handler and the broadcast receiver all read and change them, and
 * currentposition always indexes list. Leaving the screen stores the play flag and position in
 * LocationUtil and the area in the Bgdata application, so playback can be resumed later. onCreate
 * must read jingqu before calling initjumpcity, closeTool, initJingDian and initBackImage, because
 * each of them calls its getters.
 */
package com.lanvetia.diyinhao.pages.voice;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.JingQuApi;
import com.lanvetia.diyinhao.api.index.IndexApi;
import com.lanvetia.diyinhao.api.jingdian.JingDianApi;
import com.lanvetia.diyinhao.bean.BgMusicData;
import com.lanvetia.diyinhao.bean.CityResult;
import com.lanvetia.diyinhao.bean.JingDianList;
import com.lanvetia.diyinhao.bean.JingQuList;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.service.BackGroundMusicService;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.lanvetia.diyinhao.utils.globaldata.Bgdata;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements IUiListener only so the activity can pass itself as the result callback of the QQ
 * share call.
 */
public class AudioPlayerActivity extends Activity implements IUiListener {
    /**
     * One shared Retrofit instance with a Gson converter. Every API interface in this class is
     * created from it, so all responses are parsed into Res wrappers.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    MediaPlayer mediaPlayer = null;
    /**
     * Holds either "play" or "pause". It starts as "pause", so initPlayTool shows the play icon
     * until a track is started.
     */
    private String play_status = "pause";
    /**
     * Loop mode. "next" moves to the following spot when the service broadcasts; "one" replays the
     * current spot.
     */
    private String xunhuan_status = "next";
    /**
     * Index into list of the spot now playing. The previous and next buttons wrap it at both ends,
     * and it is seeded from the saved count when the screen is not restarted.
     */
    int currentposition = 0;
    /**
     * The rotating spot image. It stays null until imageCircle first looks it up.
     */
    ImageView img;
    JingQuList jingqu;
    List<JingDianList> list;
    JingDianAdapter jingDianAdapter;
    BgMusicData bgMusicData = new BgMusicData();
    LocationUtil locationUtil;
    /**
     * Intent aimed at the music service. playMusic replaces it with a fresh one that carries the
     * track, and the play/pause button only overwrites its status extra, so that command is sent
     * together with the last track's data.
     */
    Intent intent=null;
    AudioReceier audioReceier = null;
    boolean is_shoucang = false;
    boolean is_dianzan = false;
    LinearLayout share_wechat;
    LinearLayout share_qq;
    RelativeLayout share_box;
    /**
     * True when the launch intent sets "isre". In that mode playback starts from the first spot
     * and the auto-advance receiver is registered; otherwise the saved position is restored.
     */
    boolean isre=false;
    TokenUtilss tokenUtilss;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before isNextAutoPlay and initJingDian, which both branch on it.
        isre=getIntent().getBooleanExtra("isre",false);
        setContentView(R.layout.activity_audio_player);
        locationUtil = new LocationUtil(getApplicationContext());
        // Marks playback as active in LocationUtil as soon as the screen opens. onBackPressed
        // overwrites this only while play_status is "play".
        locationUtil.setIsPlay("play");
        locationUtil.setIsvoiceRe(false);
        intent=new Intent(AudioPlayerActivity.this, BackGroundMusicService.class);
        share_box = findViewById(R.id.audio_sharebox);
        share_wechat = findViewById(R.id.audio_wechat_share);
        share_qq = findViewById(R.id.audio_qq_share);

        // Tapping the share overlay's backdrop hides it again.
        share_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_box.setVisibility(View.GONE);
            }
        });

        initStatus();
        initPlayTool();
        // From here on jingqu is expected to be non-null, because the init calls that follow use
        // its getters directly.
        jingqu = (JingQuList) getIntent().getSerializableExtra("jingqu");
        System.out.println("景区" + jingqu);
        initjumpcity();
        closeTool();
        initJingDian();
        initBackImage();
        playToolsBtn();
        isNextAutoPlay();
        initClick();
    }
    /**
     * Returns true for a null activity, one that is finishing, or on API 17 and later one that is
     * destroyed. The Glide loads check it so they are not started for an activity that is going
     * away.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity== null ||mActivity.isFinishing() ||(Build.VERSION.SDK_INT>=17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * stopService needs only the intent's component, so any current value of the field stops the
     * service.
     */
    public void stopS(){
        stopService( intent );
    }

    /**
     * The jump label's text comes from jingqu at once, but the destination city name is resolved
     * asynchronously and used only when the button is tapped.
     */
    private void initjumpcity() {
        LinearLayout cityjump = findViewById(R.id.yuyin_jump_btn);
        TextView cityjump_text = findViewById(R.id.yuyin_jump_text);
        // Uses a one-element array so the anonymous callbacks can overwrite the value. The default
        // is used if the request fails or has not yet returned when the user taps.
        String[] city = {"北京"};

        System.out.println(jingqu.getJumpCityText());
        cityjump_text.setText(jingqu.getJumpCityText());

        IndexApi indexApi = retrofit.create(IndexApi.class);
        indexApi.getCity(jingqu.getCityId())
                .enqueue(new Callback<Res<CityResult>>() {
                    @Override
                    public void onResponse(Call<Res<CityResult>> call, Response<Res<CityResult>> response) {
                        // A missing body or missing data leaves the default city in place.
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        CityResult cityRes = response.body().getData();
                        city[0] = cityRes.getCityName();
                        // When the returned name equals this literal, the scenic area's own name
                        // is passed on instead of the city name.
                        if ("全国".equals(cityRes.getCityName())) {
                            city[0] = jingqu.getSecenicName();
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<CityResult>> call, Throwable t) {

                    }
                });

        cityjump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println(city[0]);
                Intent intent = new Intent(AudioPlayerActivity.this, FreeCityActivity.class);
                intent.putExtra("cityname", city[0]);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the area in the application object while playback is flagged active, so it is
        // still available after this screen leaves the foreground.
        if (locationUtil.getIsPlay().equals("play")) {
            Bgdata APP = (Bgdata) getApplication();
            APP.setJingQuList(jingqu);
        }
    }

    private void initStatus() {
        StatusBarUtils sbu = new StatusBarUtils();
        sbu.statusBarLightMode(AudioPlayerActivity.this);
    }

    /**
     * Called again on every track change with the new spot id. setOnClickListener replaces the
     * previous listener, so only the handlers bound to the latest spotId fire.
     */
    private void initDianZanAndShouCang(int spotId) {
        ImageView shoucang = findViewById(R.id.shoucang_music);
        JingDianApi jingDianApi = retrofit.create(JingDianApi.class);
        jingDianApi.JingDianIsShouCang(tokenUtilss.getToken(), spotId).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                // The icon and is_shoucang change only on code 200. Other codes leave the previous
                // state on screen.
                if (response.body().getCode() == 200) {
                    if (response.body().isFlag()) {
                        shoucang.setImageResource(R.drawable.shoucangse);
                        is_shoucang = true;
                    } else {
                        shoucang.setImageResource(R.drawable.shoucang);
                        is_shoucang = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {
                System.out.println(t);
            }
        });

        shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses remove or add from the cached is_shoucang flag. Any non-200 reply to
                // either request opens the login screen.
                if (is_shoucang) {
                    retrofit.create(JingDianApi.class)
                            .calJingDianShouCang(tokenUtilss.getToken(), spotId)
                            .enqueue(new Callback<Res>() {
                                @Override
                                public void onResponse(Call<Res> call, Response<Res> response) {
                                    if (response.body() == null) return;
                                    if (response.body().getCode() == 200) {
                                        shoucang.setImageResource(R.drawable.shoucang);
                                        is_shoucang = false;
                                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                                    } else {
                                        startActivity(new Intent(AudioPlayerActivity.this, LoginActivity.class));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Res> call, Throwable t) {

                                }
                            });
                } else {
                    retrofit.create(JingDianApi.class)
                            .addJingDianShouCang(tokenUtilss.getToken(), spotId)
                            .enqueue(new Callback<Res>() {
                                @Override
                                public void onResponse(Call<Res> call, Response<Res> response) {
                                    if (response.body() == null) return;
                                    if (response.body().getCode() == 200) {
                                        shoucang.setImageResource(R.drawable.shoucangse);
                                        is_shoucang = true;
                                        new ToastUtils(getApplicationContext(), response.body().getMessage());
                                    } else {
                                        startActivity(new Intent(AudioPlayerActivity.this, LoginActivity.class));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Res> call, Throwable t) {

                                }
                            });
                }
            }
        });

        ImageView zan = findViewById(R.id.autoplay_zan);
        zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the like icon locally; no request is sent.
                if (is_dianzan) {
                    zan.setImageResource(R.drawable.zan);
                    is_dianzan = false;
                } else {
                    zan.setImageResource(R.drawable.zanse);
                    is_dianzan = true;
                }
            }
        });

        LinearLayout comeHere = findViewById(R.id.autoplay_comehere);
        comeHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map chooser with the area's coordinates, not the coordinates of the
                // current spot.
                map(true, jingqu.getPositionLon(), jingqu.getPositionLat());
            }
        });

        LinearLayout share = findViewById(R.id.audio_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_box.setVisibility(View.VISIBLE);
            }
        });

        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from setting up the share are caught and printed here.
                try {
                    shareWeChat(jingqu.getSecenicName(), spotId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ(jingqu.getSecenicName(), spotId);
            }
        });
    }

    /**
     * Returns one of three fixed share descriptions, picked uniformly; for example, nextInt(3)
     * returning 2 selects the third.
     */
    String getRandomTitleDesc() {
        List<String> titleDecs = new ArrayList<>();
        titleDecs.add("嘿！我正在用听游免费语音导游服务，讲解非常棒，快来听听吧！一部手机游中国。");
        titleDecs.add("这个景点的语音讲解太棒了！快来听游APP听听吧！一部手机游中国。");
        titleDecs.add("听游APP，提供万家景区免费语音导游服务，一部手机游中国。");

        Random random = new Random();
        int randIndex = random.nextInt(titleDecs.size());
        String currentdec = titleDecs.get(randIndex);
        return currentdec;
    }

    /**
     * Returns one of two suffixes, which the share code appends after the scenic name to form the
     * title.
     */
    String getRandomTitle() {
        List<String> titles = new ArrayList<>();
        titles.add("-- 一部手机游中国");
        titles.add("-- 全国景点免费语音导游");

        Random random = new Random();
        int randIndex = random.nextInt(titles.size());
        String currentdec = titles.get(randIndex);
        return currentdec;
    }

    private void shareWeChat(final String title, final Integer id) throws Exception {
        // The API object is created and registered on the calling thread; the worker thread below
        // only builds and sends the request.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // 缩略图需要下载，放到子线程中处理
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    WXWebpageObject webpage = new WXWebpageObject();
                    // The shared link carries the spot id as its query parameter.
                    webpage.webpageUrl = "http://share.audio-tour.example?id=" + String.valueOf(id);
                    //用WXWebpageObject对象初始化一个WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title + getRandomTitle();
                    msg.description = getRandomTitleDesc();
                    String url = "https://assets.audio-tour.example/icon/icon11.png";
                    // Downloads the icon, scales it to 150x150 and recycles the full-size bitmap.
                    // bmpToByteArray then recycles the thumbnail after encoding it.
                    Bitmap bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
                    Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    bitmap.recycle();
                    msg.thumbData = bmpToByteArray(thumb, true);
                    SendMessageToWX.Req message = new SendMessageToWX.Req();
                    //transaction字段用唯一标识一个请求。
                    message.transaction = String.valueOf(System.currentTimeMillis());
                    message.message = msg;
                    // WXSceneSession sends the link to a chat rather than to the timeline.
                    message.scene = SendMessageToWX.Req.WXSceneSession;
                    // Any failure, such as a download error, is swallowed by the empty catch
                    // below, so the user gets no feedback.
                    msgApi.sendReq(message);
                } catch (Exception ex) {
                }

            }
        }).start();
    }

    /**
     * Unlike the WeChat path, only the image URL is passed and nothing is downloaded here. The
     * result comes back through this activity's IUiListener methods.
     */
    void shareQQ(String title, Integer id) {
        final Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        final Bundle params = new Bundle();
        params.putString("targetUrl", "http://share.audio-tour.example?id=" + id);
        params.putString("title", title + getRandomTitle());
        String url = "https://assets.audio-tour.example/icon/icon11.png";
        params.putString("imageUrl", url);
        params.putString("summary", getRandomTitleDesc());
        mTencent.shareToQQ(this, params, this);
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and optionally recycles it. The bytes are copied
     * out before the in-memory stream is closed.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        //Warning: will change color of PNG's transparent area to black if set quality=100 and
        //format=JPEG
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
     * Shows or hides the map chooser and rebinds all three app buttons to the given coordinates on
     * every call. The coordinates are strings that are concatenated into each URI unchanged.
     */
    private void map(boolean canshow, String lon, String lat) {
        RelativeLayout jumpmapbox = findViewById(R.id.autoplay_jumpmapbox);
        LinearLayout gaodemap = findViewById(R.id.jumpmap_gaode);
        LinearLayout baidumap = findViewById(R.id.jumpmap_baidu);
        LinearLayout tengxunmap = findViewById(R.id.jumpmap_tengxun);

        if (canshow) {
            jumpmapbox.setVisibility(View.VISIBLE);
        } else {
            jumpmapbox.setVisibility(View.GONE);
        }

        jumpmapbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpmapbox.setVisibility(View.GONE);
            }
        });

        gaodemap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This URI puts latitude before longitude, in the opposite order of the method's
                // parameters.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + lat
                                + "&lon=" + lon + "&dev=1&style=0"));
                intent.setPackage("com.autonavi.minimap");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // Each app is launched only if isInstallByread finds its package; otherwise a
                // toast is shown.
                if (isInstallByread("com.autonavi.minimap")) {
                    startActivity(intent);
                } else {
                    new ToastUtils(getApplicationContext(), "未安装此应用");
                }
            }
        });

        tengxunmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // tocoord takes "lat,lon"; for example, lat "39.9" and lon "116.4" become
                // tocoord=39.9,116.4.
                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive" +
                        "&tocoord=" + lat + "," + lon +
                        "&referer=YOUR_QQMAP_KEY"));
                if (isInstallByread("com.tencent.map")) {
                    startActivity(intent);
                } else {
                    new ToastUtils(getApplicationContext(), "未安装此应用");
                }
            }
        });

        baidumap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                try {
                    // Intent.getIntent parses an intent: URI whose scheme and package are given
                    // after the #Intent marker. A parse error is printed and intent stays null.
                    intent = Intent.getIntent("intent://map/direction?" +
                            "destination=latlng:" + lat + "," + lon + "|name:" +
                            "&origin=" + "我的位置" +
                            "&mode=driving" +
                            "?ion=" + "我的位置" +
                            "&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isInstallByread("com.baidu.BaiduMap")) {
                    startActivity(intent);
                } else {
                    new ToastUtils(getApplicationContext(), "未安装此应用");
                }
            }
        });
    }

    /**
     * Empty or null names return false. getPackageInfo throws NameNotFoundException for an absent
     * package; that is caught and leaves packageInfo null, which yields false.
     */
    private boolean isInstallByread(String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    private void closeTool() {
        // Builds its own LocationUtil instance rather than using the field, and the click handlers
        // below capture it.
        LocationUtil locationUtil = new LocationUtil(getApplicationContext());
        Bgdata application = (Bgdata) getApplication();
        TextView jingdian_title = findViewById(R.id.jingdian_title);
        jingdian_title.setText(jingqu.getSecenicName());
        LinearLayout back_play = findViewById(R.id.back_play);
        LinearLayout stop_play = findViewById(R.id.stop_play);
        // "Back" keeps the service running, saves the play flag and the current index, and leaves
        // the area in the application object so playback can be resumed.
        back_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationUtil.setIsPlay("play");
                locationUtil.setIsPlayCount(currentposition);
                 application.setJingQuList(jingqu);
                finish();
            }
        });
        // "Stop" ends the service, marks playback as paused and clears the stored area before
        // finishing.
        stop_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopService(intent);
                locationUtil.setIsPlay("pause");
                application.setJingQuList(null);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The position is saved only while playing; when paused, nothing is written here.
        if (play_status.equals("play")) {
            locationUtil.setIsPlay("play");
            locationUtil.setIsPlayCount(currentposition);
        }
        super.onBackPressed();
    }

    private void initPlayTool() {
        // Must be created before any initDianZanAndShouCang call, because every favorite request
        // reads the token from it.
        tokenUtilss = new TokenUtilss(getApplicationContext());
        // Syncs both icons with the initial field values, which show play and list loop.
        if (play_status.equals("pause")) {
            statusPause();
        } else {
            statusPlay();
        }
        if (xunhuan_status.equals("next")) {
            xunHuanStatusNext();
        } else {
            xunHuanStatusDan();
        }
    }

    private void playToolsBtn() {
        ImageView playofpause = findViewById(R.id.play_tool_playofpause);
        ImageView back_music = findViewById(R.id.back_music);
        ImageView next_music = findViewById(R.id.next_music);
        ImageView danqu_music = findViewById(R.id.danqu_music);
        ImageView shoucang_music = findViewById(R.id.shoucang_music);

        playofpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When playing, sends "pause" to the service and stops the spin. Otherwise it
                // sends "play" and restarts the spin. Either way the current intent still carries
                // the last track's data, if any.
                if (play_status.equals("play")) {
                    intent.putExtra("playstatus","pause");
                    statusPause();
                    startService( intent );
                    if (img != null) {
                        img.clearAnimation();
                    }

                } else {
                    intent.putExtra("playstatus","play");
                    statusPlay();
                    startService( intent );
                    // Rotates 0 to 359 degrees about the image centre, one turn every 5 seconds. A
                    // repeat count of -1 repeats it forever, and setFillAfter keeps the last frame
                    // when it is cleared.
                    RotateAnimation animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    animation.setFillAfter(true);
                    animation.setDuration(5 * 1000);
                    animation.setRepeatCount(-1);
                    animation.setInterpolator(new LinearInterpolator());//设置线性插值器
                    if (img != null) {
                        img.startAnimation(animation);
                    }
                }
            }
        });

        back_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backTabMusic();

            }
        });

        next_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextTabMusic();
            }
        });

        danqu_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between list loop and single-track loop; the choice takes effect the
                // next time the receiver fires.
                if (xunhuan_status.equals("next")) {
                    xunHuanStatusDan();
                } else {
                    xunHuanStatusNext();
                }
            }
        });

    }

    /**
     * Registers the receiver for the service's broadcast action only when isre is true, so
     * auto-advance and single-track replay work only in that mode.
     */
    public void isNextAutoPlay() {
        audioReceier = new AudioReceier();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanvetia.diyinhao.service.BackGroundMusicService");
        if(isre){
            this.registerReceiver(audioReceier,intentFilter);
        }
    }

    private void backTabMusic() {
        // Does nothing until initJingDian has stored the list.
        if (list == null) {
            return;
        }
        // Wraps backwards; for example, with 4 spots index 0 goes to 3, and 2 goes to 1.
        if (currentposition != 0) {
            currentposition--;
        } else {
            currentposition = list.size()-1;
        }
        // Starts the new track, then moves the adapter's highlight and redraws the list.
        playMusic(list.get(currentposition).getSpotUrl(), list.get(currentposition).getSpotId());
        jingDianAdapter.setmPosition(currentposition);
        jingDianAdapter.notifyDataSetChanged();
    }

    private void nextTabMusic() {
        if (list == null) {
            return;
        }
        // Wraps forwards; for example, with 4 spots index 3 goes to 0, and 1 goes to 2.
        if (currentposition != list.size() - 1) {
            currentposition++;
        } else {
            currentposition = 0;
        }
        playMusic(list.get(currentposition).getSpotUrl(), list.get(currentposition).getSpotId());
        jingDianAdapter.setmPosition(currentposition);
        jingDianAdapter.notifyDataSetChanged();
    }

    private void xunHuanStatusNext() {
        // The receiver compares against "next" and the literal "one", and the icon shows the
        // current mode.
        xunhuan_status = "next";
        ImageView danqu_music = findViewById(R.id.danqu_music);
        danqu_music.setImageResource(R.drawable.dan_list);
    }

    private void xunHuanStatusDan() {
        xunhuan_status = "one";
        ImageView danqu_music = findViewById(R.id.danqu_music);
        danqu_music.setImageResource(R.drawable.dan);
    }

    private void statusPlay() {
        // Only the icon and the field change here; the service is told separately by the caller.
        play_status = "play";
        ImageView playofpause = findViewById(R.id.play_tool_playofpause);
        playofpause.setImageResource(R.drawable.pause);
    }

    private void statusPause() {
        play_status = "pause";
        ImageView playofpause = findViewById(R.id.play_tool_playofpause);
        playofpause.setImageResource(R.drawable.play);
    }

    /**
     * Takes the image from the argument but the spot id from list at currentposition. Its only
     * caller passes list.get(0) while currentposition is still 0, so both refer to the same spot.
     */
    private void initMusicList(JingDianList jingdian) {
        imageCircle(jingdian.getSpotImage());
        playMusic(jingdian.getSpotUrl(), list.get(currentposition).getSpotId());
    }

    private void playMusic(String url, int spotId) {
        // Builds a new intent with the track URL inside bgMusicData. Its status extra is the
        // literal "null", unlike the "play" and "pause" sent by the toggle button.
        intent=new Intent(AudioPlayerActivity.this, BackGroundMusicService.class);
        bgMusicData.setUrl(url);
        intent.putExtra("bgdata",bgMusicData);
        intent.putExtra("playstatus","null");
        startService( intent );
        statusPlay();
        // Refreshes the favorite state and rebinds the per-spot buttons for the new track.
        initDianZanAndShouCang(spotId);
        RotateAnimation animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setFillAfter(true);
        animation.setDuration(5 * 1000);
        animation.setRepeatCount(-1);
        animation.setInterpolator(new LinearInterpolator());//设置线性插值器
        // Expects img to have been set already by an earlier imageCircle call.
        img.startAnimation(animation);
    }

    private void imageCircle(String image) {
        // Looks up the view on every call and loads the image with a circular crop.
        img = findViewById(R.id.spot_image);
        if (!isDestroy(this)) {
            Glide.with(this).load(image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img);
        }
    }

    private void initBackImage() {
        final RelativeLayout bg = findViewById(R.id.jingdian_box);
        if (!isDestroy(this)) {
            // Loads into a CustomTarget so the drawable can be set as the layout background, which
            // an ImageView target cannot do.
            Glide.with(this).load(jingqu.getBackgroundUrl()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    bg.setBackground(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
    }

    /**
     * Fetches the area's spots and sets up the first or restored track. It also builds the list
     * with its adapter, whose item clicks drive playMusic.
     */
    private void initJingDian() {
        JingQuApi jingQuApi = retrofit.create(JingQuApi.class);
        jingQuApi.getJingDian(jingqu.getSecenicId()).enqueue(new Callback<Res<List<JingDianList>>>() {
            @Override
            public void onResponse(Call<Res<List<JingDianList>>> call, Response<Res<List<JingDianList>>> response) {
                // The saved index is read before the body check and is used as a list index in the
                // resume branch.
                int  playcount=locationUtil.getIsPlayCount();
                if (response.body() == null) {
                    return;
                }
                int statuscode = response.body().getCode();
                if (statuscode == 200) {
                    list = response.body().getList();
                    System.out.println(list);


                    // A restart plays the first spot immediately. A resume shows the saved spot,
                    // stores its URL and spins the image, but sends no start command to the
                    // service.
                    if(isre){
                        initMusicList(list.get(0));
                    }else {
                        currentposition=playcount;
                        imageCircle(list.get(playcount).getSpotImage());
                        initDianZanAndShouCang(list.get(playcount).getSpotId());
                        bgMusicData.setUrl(list.get(playcount).getSpotUrl());
                        RotateAnimation animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                        animation.setFillAfter(true);
                        animation.setDuration(5 * 1000);
                        animation.setRepeatCount(-1);
                        animation.setInterpolator(new LinearInterpolator());//设置线性插值器
                        img.startAnimation(animation);
                    }

                    // Both branches end showing the pause icon, meaning "playing".
                    statusPlay();



                    RecyclerView recyclerView = findViewById(R.id.jingdian_list);
                    LinearLayoutManager layoutManager=new LinearLayoutManager(AudioPlayerActivity.this);
                    recyclerView.setLayoutManager(layoutManager);
                    jingDianAdapter=new JingDianAdapter(AudioPlayerActivity.this,list);
                    recyclerView.setAdapter(jingDianAdapter);
                    // The adapter's highlight starts on the same index that was chosen for
                    // playback above.
                    if(isre){
                        jingDianAdapter.setmPosition(0);
                    }else {
                        jingDianAdapter.setmPosition(playcount);
                    }

                    jingDianAdapter.setOnClickRecyclerItemListener(new JingDianAdapter.onClickRecyclerItemListener() {
                        @Override
                        public void onRecyclerItemClick(int position, JingDianAdapter.JingDianHoler viewHolder) {
                            jingDianAdapter.setmPosition(position);
                            // currentposition is updated before playMusic, so the spot id read at
                            // currentposition matches the clicked item.
                            currentposition=position;
                            jingDianAdapter.notifyDataSetChanged();
                            playMusic(list.get(position).getSpotUrl(), list.get(currentposition).getSpotId());
                            imageCircle(list.get(position).getSpotImage());
                        }
                    });
                } else {
                    // For a non-200 code the server's message is shown and no list or adapter is
                    // set up.
                    new ToastUtils(getApplicationContext(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<Res<List<JingDianList>>> call, Throwable t) {

            }
        });
    }
    private void initClick() {

    }
    /**
     * The QQ share results are ignored: cancel, complete, error and warning do nothing.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(Object response) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onWarning(int i) {

    }

    /**
     * Registered in isNextAutoPlay and fired by the service's broadcast. In "next" mode it
     * advances with wrap-around; in "one" mode it restarts the current spot through playMusic.
     */
    public class AudioReceier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(xunhuan_status.equals("next")){
                nextTabMusic();
            }else {
                playMusic(list.get(currentposition).getSpotUrl(), list.get(currentposition).getSpotId());
            }
        }
    }
}
