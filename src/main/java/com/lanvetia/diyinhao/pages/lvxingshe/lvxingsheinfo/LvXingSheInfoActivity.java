/*
 * Shows a detail page for one travel agency, which the launching Intent passes as a serialized
 * object. The page has a video with a poster frame, an image carousel, city text and a product
 * list loaded over HTTP. The user can switch between video and images and between the product list
 * and a rich-text brief, dial the agency, add or remove a favorite, and share a link to WeChat or
 * QQ. onCreate binds the views before initdata reads the extra and wires every listener, because
 * initdata uses those view fields. The isshoucang flag ties the favorite-status query to the
 * favorite button, and map carries the title and id that the share handlers read back.
 */
package com.lanvetia.diyinhao.pages.lvxingshe.lvxingsheinfo;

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

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.daoyou.LvXingSheApi;
import com.lanvetia.diyinhao.bean.LvXingShe;
import com.lanvetia.diyinhao.bean.LvXingSheChanPin;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zzhoujay.richtext.RichText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Implements IUiListener only so the activity itself can be passed to shareToQQ as the result
 * listener. All four callbacks at the end of the class are empty.
 */
public class LvXingSheInfoActivity extends AppCompatActivity implements IUiListener {
    JzvdStd videoPlayer;
    Banner banner;
    TextView videobtn;
    TextView bannerbtn;
    TextView name;
    TextView viewNum;
    TextView fuwudi;
    TextView qitafuwu;
    TextView yijuhua;
    LvXingShe lvxingshe;
    LinearLayout fuwu;
    LinearLayout desc;
    RecyclerView recyclerView;
    TextView jieshao;
    ImageView shoucang;
    ImageView share;
    /**
     * Starts false. It becomes true when the status query returns a true flag or an add request
     * returns code 200. It becomes false only when a remove request returns code 200.
     */
    boolean isshoucang = false;
    /**
     * Raw map filled in initdata with "title" and "id". The handlers in initShare cast these back
     * to String and Integer, so the stored values must have those runtime types or a
     * ClassCastException is thrown at share time.
     */
    Map map;
    RelativeLayout sharebox;
    LinearLayout wechat_share;
    LinearLayout qq_share;
    LinearLayout call_phone;
    /**
     * One Retrofit instance built at field initialisation and shared by every request in this
     * class. The Gson converter turns JSON bodies into the Res types declared by LvXingSheApi.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv_xing_she_info);
        // Must be created before initdata, which puts the share title and id into it.
        map = new HashMap();
        initBack();
        // Runs before initdata, because initdata and its listeners dereference the view fields
        // assigned here.
        initWeiget();
        initdata();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets the video player whenever the activity pauses, for example when the dial screen
        // opened by call_phone comes to the front.
        videoPlayer.reset();
    }

    /**
     * 获取指定视频的第一帧
     *
     * @param targetFileStr 视频地址
     * @return 返回bitmap图
     */
    public Bitmap getVideoThumbnail(String targetFileStr) {
        // Returns null when setDataSource rejects the source with IllegalArgumentException. For a
        // remote URL the call blocks on the network, which is why initdata runs it on a worker
        // thread.
        Bitmap bitmap = null;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // The empty header map uses the overload that accepts a network URI rather than only a
            // local path.
            media.setDataSource(targetFileStr, new HashMap<String, String>());
            bitmap = media.getFrameAtTime(); // 获取第一帧图片
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // Kept in finally so the retriever is released whether or not a frame was read.
                media.release();// 释放资源;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    private void initBack() {
        // The back arrow simply finishes the activity and returns to the previous screen.
        ImageView backimg = findViewById(R.id.leave_message_back);
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initdata() {
        TokenUtilss tokenUtilss = new TokenUtilss(getApplicationContext());
        // Expects the caller to have put a LvXingShe under the "lvxingshe" key. Every later step
        // reads from this object.
        lvxingshe = (LvXingShe) getIntent().getSerializableExtra("lvxingshe");
        map.put("title", lvxingshe.getAgencyName());
        map.put("id", lvxingshe.getAgencyId());
        videoPlayer.setVisibility(View.VISIBLE);
        // Sets up the player with an empty title. The poster is filled in separately once the
        // frame is decoded.
        videoPlayer.setUp(lvxingshe.getVideoUrl()
                , "");
        // Decodes the poster on a background thread because getVideoThumbnail blocks. The bitmap
        // is then posted back with runOnUiThread, since views may only be touched on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap thumb = getVideoThumbnail(lvxingshe.getVideoUrl());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoPlayer.posterImageView.setImageBitmap(thumb);
                    }
                });
            }
        }).start();
        name.setText(lvxingshe.getAgencyName());
        viewNum.setText("已有" + lvxingshe.getConsultTimes() + "人咨询");
        fuwudi.setText("服务地点:" + lvxingshe.getCity().getCityName());
        // Joins the extra service cities, each followed by two spaces. For cities A and B the text
        // is "A  B  ". If getCities is null the text stays empty.
        String qitafuwu_text = "";
        if (lvxingshe.getCities() != null) {
            for (int i = 0; i < lvxingshe.getCities().size(); i++) {
                qitafuwu_text += lvxingshe.getCities().get(i).getCityName() + "  ";
            }
        }

        qitafuwu.setText(qitafuwu_text);
        yijuhua.setText(lvxingshe.getDescription());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        System.out.println(lvxingshe.getAgencyId());
        // Asynchronous product request. Retrofit on Android delivers the callback on the main
        // thread, so the adapter is set directly. A null body, such as from a non-2xx reply,
        // leaves the list without an adapter.
        retrofit.create(LvXingSheApi.class)
                .getLvXingSheChanpin(lvxingshe.getAgencyId())
                .enqueue(new retrofit2.Callback<Res<List<LvXingSheChanPin>>>() {
                    @Override
                    public void onResponse(Call<Res<List<LvXingSheChanPin>>> call, Response<Res<List<LvXingSheChanPin>>> response) {
                        if (response.body() == null) return;
                        List<LvXingSheChanPin> chanPinList = response.body().getData();
                        ChanpinAdapter adapter = new ChanpinAdapter(LvXingSheInfoActivity.this, chanPinList);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(Call<Res<List<LvXingSheChanPin>>> call, Throwable t) {

                    }
                });
        // The brief tab highlights itself, whitens the product tab, hides the list and renders the
        // agency brief as rich text into jieshao. The cache directory is initialised on each click
        // before RichText is used.
        desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                desc.setBackgroundResource(R.drawable.style_btn_radius);
                fuwu.setBackgroundColor(Color.parseColor("#ffffff"));
                recyclerView.setVisibility(View.GONE);
                RichText.initCacheDir(LvXingSheInfoActivity.this);
                RichText.from(lvxingshe.getAgencyBrief()).into(jieshao);
                jieshao.setVisibility(View.VISIBLE);
            }
        });
        // The product tab mirrors the brief tab: it highlights itself, shows the list and hides
        // the rich-text view.
        fuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fuwu.setBackgroundResource(R.drawable.style_btn_radius);
                desc.setBackgroundColor(Color.parseColor("#ffffff"));
                recyclerView.setVisibility(View.VISIBLE);
                jieshao.setVisibility(View.GONE);
            }
        });

        // imageUrl is a comma-separated list. "a.jpg,b.jpg" yields two banner pages, and a string
        // with no comma yields one page.
        List<String> imgs = Arrays.asList(lvxingshe.getImageUrl().split(","));

        System.out.println(imgs);
        banner.setBannerStyle(0);
        banner.setIndicatorGravity(7);
        //设置图片加载器
        banner.setImageLoader(new BannerLoader());
        banner.setBannerAnimation(Transformer.Default);
        //设置图片集合
        banner.setImages(imgs);
        //设置轮播时间
        banner.setDelayTime(2500);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // The selected tab gets opaque white and the other gets "#00ffffff", whose alpha byte 00
        // makes it fully transparent.
        bannerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerbtn.setBackgroundColor(Color.parseColor("#ffffff"));
                banner.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
                videobtn.setBackgroundColor(Color.parseColor("#00ffffff"));
            }
        });
        videobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videobtn.setBackgroundColor(Color.parseColor("#ffffff"));
                videoPlayer.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                bannerbtn.setBackgroundColor(Color.parseColor("#00ffffff"));
            }
        });
        // Sends the consult-count request and ignores its reply, then opens the dialer with a
        // "tel:" URI. ACTION_DIAL only pre-fills the number, so the user still confirms the call.
        call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retrofit.create(LvXingSheApi.class)
                        .addlvxingshenum(lvxingshe.getAgencyId())
                        .enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {

                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {

                            }
                        });
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + lvxingshe.getContactNumber()));
                startActivity(intent);

            }
        });
//查询是否被收藏
        retrofit.create(LvXingSheApi.class)
                .lvXingSheIsShouCang(tokenUtilss.getToken(), lvxingshe.getAgencyId())
                .enqueue(new Callback<Res>() {
                    // Only a true flag changes the state. A false flag or a null body leaves the
                    // unfavorited icon and isshoucang at false.
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        if (response.body().isFlag()) {
                            shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                            isshoucang = true;
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
//收藏
        shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current flag picks the request: true sends the remove call and false sends
                // the add call. If the user taps before the status query has answered, the flag is
                // still false, so the add path runs.
                if (isshoucang) {
                    retrofit.create(LvXingSheApi.class)
                            .callvXingSheShouCang(tokenUtilss.getToken(), lvxingshe.getAgencyId())
                            .enqueue(new Callback<Res>() {
                                @Override
                                public void onResponse(Call<Res> call, Response<Res> response) {
                                    if (response.body() == null) return;
                                    // The icon and flag flip only on code 200. The server message
                                    // is passed to ToastUtils in both branches.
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
                    retrofit.create(LvXingSheApi.class)
                            .addlvXingSheShouCang(tokenUtilss.getToken(), lvxingshe.getAgencyId())
                            .enqueue(new retrofit2.Callback<Res>() {
                                @Override
                                public void onResponse(Call<Res> call, Response<Res> response) {
                                    if (response.body() == null) return;
                                    // Same rule as removal: state changes only when the code is
                                    // 200.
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
        // The first tap calls initShare, which replaces this listener with one that only shows the
        // box. The share-box listeners are therefore attached lazily, once.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShare();
                sharebox.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initShare() {
        // Tapping the share box itself hides it again.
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
                try {

                    // Reads the title and id stored in initdata. Any exception from shareWeChat,
                    // including a failed cast, is caught and printed here.
                    shareWeChat((String) map.get("title"),(Integer) map.get("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        qq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ((String) map.get("title"),(Integer) map.get("id"));
            }
        });

    }

    /**
     * nextInt(2) returns 0 or 1 with equal chance, so each of the two fixed strings is picked
     * about half the time.
     */
    String getRandomTitleDesc() {
        List<String> desc = new ArrayList<>();
        desc.add("一部手机游中国，更多精彩内容，尽在低音号APP，您的专属私人导游服务平台。");
        desc.add("低音号APP，提供万家景区免费语音导游服务，一部手机游中国。");
        Random randomGen = new Random();
        return desc.get(randomGen.nextInt(desc.size()));
    }

    /**
     * Same selection scheme as getRandomTitleDesc, but over two short title suffixes.
     */
    String getRandomTitle() {
        List<String> desc = new ArrayList<>();
        desc.add("-- 一部手机游中国");
        desc.add("-- 全国景点免费语音导游");
        Random randomGen = new Random();
        return desc.get(randomGen.nextInt(desc.size()));
    }

    private void shareWeChat(String title, Integer id) throws Exception {

        // The app must be registered with the same id before sendReq.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
//注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Fetching the icon over the network must happen off the main thread, where Android throws
        // NetworkOnMainThreadException.
        new Thread(new Runnable() {
            public void run() {
                //初始化一个WXWebpageObject对象
                try {
                    WXWebpageObject webpage = new WXWebpageObject();
                    //填写网页的url
                    webpage.webpageUrl = "http://share.travel.example" + "?id=" + String.valueOf(id);
                    //用WXWebpageObject初始化一个WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    //填写网页标题
                    msg.title = title;
                    //填写网页描述
                    msg.description = lvxingshe.getDescription();
                    URL myFileUrl = new URL("https://assets.example/icon/icon11.png");
                    Bitmap bmp = BitmapFactory.decodeStream(myFileUrl.openStream());
                    // The icon is scaled to 150x150 and the original is recycled at once.
                    // bmpToByteArray recycles the scaled copy because needRecycle is true.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    bmp.recycle();
                    msg.thumbData = LvXingSheInfoActivity.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the transaction tag for this
                    // request.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneSession sends the link to a chat rather than to the timeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    //调用api接口发送数据到微信
                    api.sendReq(req);

                } catch (Exception e) {

                }


            }
        }).start();

    }
    void shareQQ(String title, Integer id){
        // Builds the QQ share bundle under the keys targetUrl, title, imageUrl and summary, using
        // the same link and icon as the WeChat share. Results go to this activity's empty
        // IUiListener callbacks.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",this.getApplicationContext());
        Bundle params = new Bundle();
        params.putString("targetUrl","http://share.travel.example" + "?id=" + String.valueOf(id));
        params.putString("title",title);
        params.putString("imageUrl","https://assets.example/icon/icon11.png");
        params.putString("summary",lvxingshe.getDescription());
        mTencent.shareToQQ(this,params,this);
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into a byte array. Recycling before toByteArray is
     * fine because compress has already written every byte to the stream.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect. The catch only satisfies the declared
            // exception.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Looks up every view field from activity_lv_xing_she_info. It must run after setContentView
     * and before initdata.
     */
    private void initWeiget() {
        videoPlayer = findViewById(R.id.lvxingshe_video);
        banner = findViewById(R.id.lvxingshe_banner);
        videobtn = findViewById(R.id.lvxingshe_video_btn);
        bannerbtn = findViewById(R.id.lvxingshe_pic_btn);
        name = findViewById(R.id.lvxingshe_name);
        viewNum = findViewById(R.id.lvxingshe_viewnum);
        fuwudi = findViewById(R.id.lvxingshe_fuwudi);
        qitafuwu = findViewById(R.id.lvxingshe_qitafuwu);
        yijuhua = findViewById(R.id.lvxingshe_desc);
        fuwu = findViewById(R.id.lvxingshe_fuwuliebiao);
        desc = findViewById(R.id.lvxingshe_jieshao);
        recyclerView = findViewById(R.id.lvxingshe_chanpin_recyc);
        jieshao = findViewById(R.id.lvxingshe_desc_text);
        shoucang = findViewById(R.id.lvxingshe_shouchang_btn);
        share = findViewById(R.id.lvxingshe_share);
        sharebox = findViewById(R.id.lvxingshe_sharebox);
        wechat_share = findViewById(R.id.lvxingsheinfo_wechat_share);
        qq_share = findViewById(R.id.lvxingsheinfo_qq_share);
        call_phone = findViewById(R.id.lvxingshe_call_phone);
    }

    /**
     * Empty, so the result of a QQ share, whether success, error, cancel or warning, is never
     * reported to the user.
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
