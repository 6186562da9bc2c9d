/*
 * Shows content from getjinzhongzi: an optional auto-playing video and rich text. It also offers a
 * share panel that sends a fixed link, title, summary and icon to QQ or WeChat. onCreate calls
 * initshare first so the share icon, panel and buttons are wired, then binds the back icon and
 * enqueues the content request, whose callback fills the player and the text. The activity itself
 * implements IUiListener and is passed to shareToQQ, so QQ reports its share result through the
 * four listener methods at the end.
 */
package com.lanvetia.diyinhao.pages.mine.jinzhongzi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.mine.GuanZhuAndFenSiApi;
import com.lanvetia.diyinhao.bean.JinZhongZi;
import com.lanvetia.diyinhao.bean.Res;
import com.zzhoujay.richtext.RichText;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JinZhongZiActivity extends AppCompatActivity implements IUiListener {

    Map map;
    /**
     * Overlay holding the share buttons; the share icon shows it and a tap on the panel itself
     * hides it.
     */
    RelativeLayout sharebox;
    LinearLayout qq_share;
    LinearLayout wechat_share;
    LinearLayout zhuanfa;
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jin_zhong_zi);

        initshare();

        ImageView jinzhongzi_back = findViewById(R.id.jinzhongzi_back);
        jinzhongzi_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final StandardGSYVideoPlayer videoView = findViewById(R.id.jinzhongzi_video);
        final TextView textView = findViewById(R.id.jinzhongzi_text);

        retrofit.create(GuanZhuAndFenSiApi.class).getjinzhongzi()
                .enqueue(new Callback<Res<JinZhongZi>>() {
                    @Override
                    public void onResponse(Call<Res<JinZhongZi>> call, Response<Res<JinZhongZi>> response) {
                        // A missing body or a null payload returns before either view is touched.
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        JinZhongZi data = response.body().getData();
                        // The player is revealed and started only when the video URL is non-null
                        // and non-empty; otherwise only the text is filled.
                        if (data.getVideo() != null && !data.getVideo().equals("")){
                            videoView.setVisibility(View.VISIBLE);
                            // Hides the player's built-in back, fullscreen and title views.
                            videoView.getBackButton().setVisibility(View.GONE);
                            videoView.getFullscreenButton().setVisibility(View.GONE);
                            videoView.getTitleTextView().setVisibility(View.GONE);
                            videoView.setUp(data.getVideo(),true,"");
                            // startPlayLogic begins playback right away, without waiting for a
                            // tap.
                            videoView.startPlayLogic();
                        }
                        // RichText has its cache directory initialised here, before from(...)
                        // renders the content into the TextView.
                        RichText.initCacheDir(JinZhongZiActivity.this);
                        RichText.from(data.getContent()).into(textView);
                    }

                    @Override
                    public void onFailure(Call<Res<JinZhongZi>> call, Throwable t) {

                    }
                });
    }

    private void initshare() {
        ImageView jinzhongzi_share = findViewById(R.id.jinzhongzi_share);
        sharebox = findViewById(R.id.jinzhongzi_sharebox);
        qq_share = findViewById(R.id.jinzhongzi_qq_share);
        wechat_share = findViewById(R.id.jinzhongzi_wechat_share);

        jinzhongzi_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharebox.setVisibility(View.VISIBLE);
            }
        });

        sharebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharebox.setVisibility(View.GONE);
            }
        });

        qq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ();
            }
        });

        wechat_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareWeChat declares throws Exception, so any error from creating or registering
                // the API is printed here instead of escaping the click handler.
                try {
                    shareWeChat();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void shareWeChat() throws Exception {
        // The true flag asks the WeChat SDK to check the app signature; registerApp then registers
        // the app id with WeChat before any request is sent.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        api.registerApp("WECHAT_APP_ID");

        // The icon is downloaded through a blocking URL stream, which Android forbids on the main
        // thread, so the message is built and sent on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXMediaMessage msg = null;
                try {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://share.example";
                    msg = new WXMediaMessage(webpage);
                    msg.title = "低音号金种子用户招募啦！~！~";
                    msg.description = "成为低音号APP金种子用户，一起分享财富！共享互联网红利！~！~";
                    Bitmap bitmap = BitmapFactory.decodeStream(new URL("https://files.example/icon/icon11.png").openStream());
                    // WeChat expects a small thumbnail, so the icon is scaled to 150x150 and the
                    // full-size bitmap is recycled once the scaled copy exists.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    bitmap.recycle();
                    // Passing true makes bmpToByteArray recycle the thumbnail after encoding it.
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneSession sends the page to a WeChat chat rather than to Moments.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                } catch (Exception e) {

                }
            }
        }).start();

    }

    void shareQQ() {
        // QQ shares the same link, title, summary and icon as the WeChat path, but receives the
        // icon as imageUrl, so no download or background thread is needed here.
        Tencent mTencent = Tencent.createInstance("QQ_APP_ID",getApplicationContext());
        Bundle params = new Bundle();
        params.putString("targetUrl", "http://share.example");
        params.putString("title", "低音号金种子用户招募啦！~！~");
        params.putString("imageUrl", "https://files.example/icon/icon11.png");
        params.putString("summary", "成为低音号APP金种子用户，一起分享财富！共享互联网红利！~！~");
        mTencent.shareToQQ(this,params,this);
    }

    /**
     * Encodes bmp as JPEG at quality 100 into an in-memory stream and returns the bytes; with
     * needRecycle true, bmp is recycled after encoding, so the caller must not draw or reuse it
     * afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);

        // Recycling waits until compress has written every byte, since a recycled bitmap can no
        // longer be encoded.
        if (needRecycle) {

            bmp.recycle();

        }

        // The bytes are copied out before close; closing a ByteArrayOutputStream has no effect on
        // data already written.
        byte[] result = output.toByteArray();

        try {

            output.close();

        } catch (Exception e) {

            e.printStackTrace();

        }

        return result;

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

    @Override
    public void onWarning(int i) {

    }
}
