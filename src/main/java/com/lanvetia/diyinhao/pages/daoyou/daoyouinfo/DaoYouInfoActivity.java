/*
 * Shows one tour guide's profile screen: it gets a Daoyou either straight from the launching
 * intent or by fetching it by id, then initdata fills the views, loads the guide's product list,
 * checks the favorite state and wires every button. The fields hold state shared by the handlers:
 * daoyou, the map of share title and id, and the isshoucang flag, which only server replies
 * change. initWeiget must run before initdata because initdata reads the view fields. The share
 * handlers read the map that initdata fills. Sharing uses the WeChat and QQ SDKs, and the Retrofit
 * calls run asynchronously with failures ignored.
 */
package com.lanvetia.diyinhao.pages.daoyou.daoyouinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.daoyou.DaoYouapi;
import com.lanvetia.diyinhao.bean.Daoyou;
import com.lanvetia.diyinhao.bean.LvXingSheChanPin;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.lvxingshe.lvxingsheinfo.ChanpinAdapter;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements IUiListener so the activity can pass itself as the QQ share callback; all four
 * callbacks at the bottom are empty, so share results are ignored.
 */
public class DaoYouInfoActivity extends AppCompatActivity implements IUiListener {
    JzvdStd videoPlayer;
    Banner banner;

    TextView videobtn;
    TextView bannerbtn;
    TextView name;
    TextView viewNum;
    TextView fuwudi;
    TextView qitafuwu;
    TextView yijuhua;
    LinearLayout fuwu;
    LinearLayout desc;
    RecyclerView recyclerView;
    TextView jieshao;
    ImageView shoucang;
    ImageView share;
    RelativeLayout sharebox;
    LinearLayout wechat_share;
    LinearLayout qq_share;
    LinearLayout call_phone;
    ImageView daoyouavater;
    TextView xingbie;
    TextView nianling;

    /**
     * Assigned before initdata runs, from the intent or from the first element of the server list;
     * every handler wired in initdata reads it.
     */
    Daoyou daoyou;
    /**
     * Raw map holding "title" and "id" for sharing; values come back as Object, so initShare casts
     * them, and the Integer cast throws unless the stored tour id is an Integer.
     */
    Map map;
    /**
     * Mirrors the server's favorite state for this guide: it starts false, becomes true only when
     * the status check reports a flag, and flips only on replies with code 200.
     */
    boolean isshoucang = false;
    /**
     * One Retrofit instance with a Gson converter; each call site builds a fresh DaoYouapi proxy
     * from it.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dao_you_info);
        map = new HashMap();
        findViewById(R.id.daoyou_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Binds all view fields; this has to happen before initdata, which writes to them.
        initWeiget();

        // The "dyid" extra chooses the data source: if it is absent or empty, the serialized
        // "daoyou" extra is used at once; otherwise the guide is fetched by id.
        String dyid = getIntent().getStringExtra("dyid");
        System.out.println(dyid + ",0000003");
        // Turning null into "" lets one equals check cover both the missing and the empty case.
        if (dyid == null) dyid = "";
        if ("".equals(dyid)) {
            daoyou = (Daoyou) getIntent().getSerializableExtra("daoyou");
            initdata();
        } else {
            // The reply nests a Res inside a Res; the inner one's list holds the guide, and only
            // its first element is used.
            retrofit.create(DaoYouapi.class).getDaoyouById(dyid).enqueue(new Callback<Res<Res<List<Daoyou>>>>() {
                @Override
                public void onResponse(Call<Res<Res<List<Daoyou>>>> call, Response<Res<Res<List<Daoyou>>>> response) {
                    // A missing body, missing data or empty list returns early, so initdata never
                    // runs and the screen keeps its layout defaults.
                    if (response.body() == null || response.body().getData() == null || response.body().getData().getList().isEmpty()) return;
                    System.out.println(response.body());
                    daoyou = response.body().getData().getList().get(0);
                    initdata();
                }

                @Override
                public void onFailure(Call<Res<Res<List<Daoyou>>>> call, Throwable t) {

                }
            });
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets the player whenever the activity pauses, so video playback doesn't continue once
        // the screen is left.
        videoPlayer.reset();
    }

    /**
     * Reads a frame from the video at videoPath, which may be a remote URL opened with an empty
     * header map. An IllegalArgumentException gives null; other runtime exceptions reach the
     * caller. The retriever is released in finally in both cases. The call blocks, so initdata
     * runs it off the main thread.
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // release is declared to throw IOException, so it is caught here to keep the
                // finally block from throwing.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Fills the screen from daoyou and wires every handler; it assumes daoyou is set and the views
     * are bound.
     */
    private void initdata() {
        TokenUtilss tokenUtils = new TokenUtilss(getApplicationContext());
        // The share title is the full name plus the suffix "导游", and the id is the tour id; both
        // are read later by the share buttons.
        map.put("title", daoyou.getFullname() + "导游");
        map.put("id", daoyou.getTourId());
        // The video view is shown first; the banner appears only after the picture button is
        // tapped.
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(daoyou.getVideoUrl(), "");
        // Frame extraction runs on a worker thread, and the bitmap goes back through runOnUiThread
        // because views may only be touched on the main thread; any exception is swallowed,
        // leaving the default poster.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap thumb = getVideoThumbnail(daoyou.getVideoUrl());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoPlayer.posterImageView.setImageBitmap(thumb);
                        }
                    });
                } catch (Exception e) {

                }
            }
        }).start();
        name.setText(daoyou.getFullname());
        // For example, a consult count of 12 shows as "已有12人咨询".
        viewNum.setText("已有" + daoyou.getConsultTimes() + "人咨询");
        // When no city is set, fuwudi keeps whatever text the layout gives it.
        if (daoyou.getCity() != null)
            fuwudi.setText("服务地点:" + daoyou.getCity().getCityName());
        xingbie.setText("性别:"+daoyou.getGender());
        nianling.setText("年龄:"+daoyou.getAge());
        // Center-crops the avatar, then rounds it with a 500-pixel corner radius; for an image
        // smaller than 1000 pixels on a side, that radius turns it into a circle.
        Glide.with(this).load(daoyou.getHeaderUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500))).into(daoyouavater);
        List<Daoyou.CitiesDTO> cities2 = daoyou.getCities();

        // Appends each city name followed by two spaces, so [A, B] becomes "A  B  " with trailing
        // spaces; a null list leaves the text empty.
        String cities = "";
        if (cities2 != null) {
            for (int i = 0; i < daoyou.getCities().size(); i++) {
                cities = cities + daoyou.getCities().get(i).getCityName() + "  ";
            }
        }
        qitafuwu.setText(cities);
        yijuhua.setText(daoyou.getDescription());

        // The layout manager is set now; the adapter comes later, when the product request
        // returns.
        recyclerView.setLayoutManager(new LinearLayoutManager(DaoYouInfoActivity.this));
        System.out.println(daoyou.getTourId());
        retrofit.create(DaoYouapi.class).getdaoyouChanpin(daoyou.getTourId()).enqueue(new Callback<Res<List<LvXingSheChanPin>>>() {
            @Override
            public void onResponse(Call<Res<List<LvXingSheChanPin>>> call, Response<Res<List<LvXingSheChanPin>>> response) {

                // Only a null body is skipped; a null data list is handed to the adapter as is.
                if (response.body() == null) return;
                List<LvXingSheChanPin> data = response.body().getData();
                ChanpinAdapter adapter = new ChanpinAdapter(DaoYouInfoActivity.this, data);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<Res<List<LvXingSheChanPin>>> call, Throwable t) {

            }
        });
        // desc and fuwu act as tabs: the selected one gets the rounded drawable and the other
        // turns white. The description tab hides the list and shows the brief in jieshao; the
        // service tab does the reverse.
        desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                desc.setBackgroundResource(R.drawable.style_btn_radius);
                fuwu.setBackgroundColor(Color.parseColor("#ffffff"));
                recyclerView.setVisibility(View.GONE);
                jieshao.setVisibility(View.VISIBLE);
                jieshao.setText(daoyou.getBreif());
                System.out.println(daoyou.getBreif());
            }
        });

        fuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fuwu.setBackgroundResource(R.drawable.style_btn_radius);
                desc.setBackgroundColor(Color.parseColor("#ffffff"));
                recyclerView.setVisibility(View.VISIBLE);
                jieshao.setVisibility(View.GONE);
            }
        });
        // A null image string becomes "", so split can't fail; "".split(",") yields one empty
        // entry, so the banner still gets a single item.
        if (daoyou.getImageUrl() == null) {
            daoyou.setImageUrl("");
        }
        // A comma-separated string such as "a.jpg,b.jpg" becomes the two-item list [a.jpg, b.jpg],
        // shown in order.
        List list = Arrays.asList(daoyou.getImageUrl().split(","));
        System.out.println(list);
        // The banner has no indicator, uses the default page transition and advances every 2500 ms
        // once start is called.
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setImageLoader(new BannerLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.setImages(list);
        banner.setDelayTime(2500);
        banner.start();
        // The picture and video buttons toggle the media area: the active button turns white and
        // the inactive one gets "#00ffffff", which has zero alpha and so is transparent.
        bannerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerbtn.setBackgroundColor(Color.parseColor("#ffffff"));
                banner.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
                videobtn.setBackgroundColor(Color.parseColor("#00ffffff"));
            }
        });
        videobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videobtn.setBackgroundColor(Color.parseColor("#ffffff"));
                videoPlayer.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                bannerbtn.setBackgroundColor(Color.parseColor("#00ffffff"));
            }
        });
        call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fire-and-forget request that bumps the consult count; the dialer opens without
                // waiting for the reply.
                retrofit.create(DaoYouapi.class).addDaoyouNum(daoyou.getTourId()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        System.out.println(response.body());
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
                //跳转拨号
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + daoyou.getPhone()));
                startActivity(intent);
            }
        });
        // Checks whether the guide is already a favorite; only a true flag changes the icon and
        // state, so a false flag, a null body or a failure leaves it unmarked.
        retrofit.create(DaoYouapi.class).daoyouSheIsShouCang(tokenUtils.getToken(), daoyou.getTourId()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                System.out.println(response.body());
                if (response.body().isFlag()) {
                    shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                    isshoucang = true;
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
        shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks remove or add from the current flag. The flag and icon change only on code
                // 200; any other code just shows the server message. Two taps before a reply
                // arrives send the same request twice.
                if (isshoucang) {
                    retrofit.create(DaoYouapi.class).caldaoyouShouCang(tokenUtils.getToken(), daoyou.getTourId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            if (response.body().getCode() == 200) {
                                isshoucang = false;
                                shoucang.setImageResource(R.drawable.liuyan_shoucang_unse);
                                new ToastUtils(getApplicationContext(), response.body().getMessage());
                            } else {
                                new ToastUtils(getApplicationContext(), response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                } else {
                    retrofit.create(DaoYouapi.class).adddaoyouShouCang(tokenUtils.getToken(), daoyou.getTourId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            if (response.body().getCode() == 200) {
                                isshoucang = true;
                                shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                                new ToastUtils(getApplicationContext(), response.body().getMessage());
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
        // The first tap runs initShare, which replaces this listener with one that only shows the
        // share box, so later taps don't rewire everything.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShare();
                sharebox.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initShare() {
        // Tapping the overlay outside the options hides it again.
        sharebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharebox.setVisibility(View.GONE);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharebox.setVisibility(View.VISIBLE);
            }
        });
        wechat_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Exceptions from shareWeChat, including a failed cast of the map values, are
                    // caught and printed.
                    shareWeChat((String) map.get("title"), (Integer) map.get("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        qq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the WeChat button, this call is not wrapped in try, so a failed cast here
                // throws from the click handler.
                shareQQ((String) map.get("title"), (Integer) map.get("id"));
            }
        });
    }

    /**
     * Returns one of two fixed descriptions, chosen uniformly with a new Random each call.
     */
    String getRandomTitleDesc() {
        List list = new ArrayList();
        list.add("一部手机游中国，更多精彩内容，尽在畅游通APP，您的专属私人导游服务平台。");
        list.add("畅游通APP，提供万家景区免费语音导游服务，一部手机游中国。");
        return (String) list.get(new Random().nextInt(list.size()));
    }

    /**
     * Same uniform pick between two fixed title suffixes.
     */
    String getRandomTitle() {
        List list = new ArrayList();
        list.add("-- 一部手机游中国");
        list.add("-- 全国景点免费语音导游");
        return (String) list.get(new Random().nextInt(list.size()));
    }


    /**
     * Registers the app with WeChat on the calling thread. A worker thread then downloads an icon,
     * scales it to 150×150, encodes it as JPEG bytes and sends a webpage message whose link ends
     * in the guide id. Any error inside the thread is swallowed, so a failed share shows nothing.
     */
    private void shareWeChat(String title, Integer id) throws Exception {
        // 通过appId得到IWXAPI对象
        IWXAPI _api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将项目注册到微信
        _api.registerApp("YOUR_WECHAT_APP_ID");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 初始化一个WXWebpageObject对象
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = "http://share.daoyou.example?id=" + id;
                    // 用WXWebpageObject对象初始化一个WXMediaMessage对象
                    WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
                    mediaMessage.title = title;
                    mediaMessage.description = daoyou.getDescription();
                    Bitmap thumb = BitmapFactory.decodeStream(new URL("https://cdn.example/icon/icon11.png").
                            openStream());
                    // The source bitmap is recycled once the scaled copy exists; bmpToByteArray
                    // then recycles the scaled copy, because its needRecycle argument is true.
                    Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                    thumb.recycle();
                    mediaMessage.thumbData = bmpToByteArray(bitmap, true);
                    // 构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the request's transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis()); // transaction字段用于唯一标识一个请求
                    req.message = mediaMessage;
                    // WXSceneSession sends the page to a chat conversation rather than to Moments.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    // 调用api接口，发送数据到微信
                    _api.sendReq(req);

                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Builds the QQ share bundle (target link with the guide id, title, remote icon URL,
     * description) and shares on the calling thread, with this activity as the listener.
     */
    void shareQQ(String title, Integer id) {
        // 获取一个Tencent对象
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());


        Bundle params = new Bundle();
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://share.daoyou.example?id=" + id);//必填
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);//必填
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "https://cdn.example/icon/icon11.png");
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, daoyou.getDescription());//选填
        mTencent.shareToQQ(this, params, this);

    }

    /**
     * Compresses the bitmap as JPEG at quality 100. Recycling happens only after compress has read
     * the pixels, and only when needRecycle is true. Closing a ByteArrayOutputStream does nothing;
     * the try only satisfies its declared exception.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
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
     * Binds each field to its view id; an id missing from activity_dao_you_info leaves that field
     * null.
     */
    private void initWeiget() {
        videoPlayer = findViewById(R.id.daoyou_video);
        banner = findViewById(R.id.daoyou_banner);
        videobtn = findViewById(R.id.daoyou_video_btn);
        bannerbtn = findViewById(R.id.daoyou_pic_btn);
        name = findViewById(R.id.daoyou_name);
        viewNum = findViewById(R.id.daoyou_viewnum);
        fuwudi = findViewById(R.id.daoyou_fuwudi);
        qitafuwu = findViewById(R.id.daoyou_qitafuwu);
        yijuhua = findViewById(R.id.daoyou_desc);
        fuwu = findViewById(R.id.daoyou_fuwuliebiao);
        desc = findViewById(R.id.daoyou_jieshao);
        recyclerView = findViewById(R.id.daoyou_chanpin_recyc);
        jieshao = findViewById(R.id.daoyou_desc_text);
        shoucang = findViewById(R.id.daoyou_shouchang_btn);
        share = findViewById(R.id.daoyou_share);
        sharebox = findViewById(R.id.daoyou_sharebox);
        wechat_share = findViewById(R.id.daoyouinfo_wechat_share);
        qq_share = findViewById(R.id.daoyouinfo_qq_share);
        call_phone = findViewById(R.id.daoyou_call_phone);
        daoyouavater = findViewById(R.id.daoyouinfo_avater);
        xingbie = findViewById(R.id.daoyou_xingbie);
        nianling = findViewById(R.id.daoyou_ninaling);
    }

    /**
     * Empty QQ share callbacks: warnings, completion, errors and cancel all pass without feedback.
     */
    @Override
    public void onWarning(int i) {

    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }
}
