/*
 * Shows one of the user's own outings, chosen by the "id" intent extra, and lets the user delete
 * it, start it, open plan management, report it, or share it to WeChat or QQ. onCreate reads the
 * id, builds the token helper, then wires the back button, the share and report tools, and finally
 * the data section. initData sets click handlers for delete and start and fires the detail request
 * at once; that callback fills every view and copies the title into titlea. Both share paths read
 * titlea and id, so titlea stays null until the detail response has arrived.
 */
package com.lanvetia.diyinhao.pages.yuewan;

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

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.yuwan.YueWanApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.YueWanInfo;
import com.lanvetia.diyinhao.pages.chart.TouSuActivity;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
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
 * Implements IUiListener only so this activity can be handed to the QQ share call as its result
 * listener.
 */
public class MineYueWanInfoActivity extends AppCompatActivity implements IUiListener {
    TokenUtilss tokenUtilss;
    Integer id;
    /**
     * One Retrofit instance serves the delete, start and detail calls; its Gson converter parses
     * each body into Res.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Set from the apply flag in the latest detail response.
     */
    boolean isadd=false;

    /**
     * Overlay that holds the QQ and WeChat share entries; the share icon shows it and tapping the
     * overlay itself hides it.
     */
    RelativeLayout sharebox;
    LinearLayout qq_share;
    LinearLayout wechat_share;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_yue_wan_info);
        // Falls back to id 1 when the launching intent carries no "id" extra.
        id = getIntent().getIntExtra("id",1);
        tokenUtilss = new TokenUtilss(this.getApplicationContext());
        initback();
        // initTool must look up sharebox and the two share entries before it calls initShare,
        // which attaches listeners to those fields.
        initTool();
        initData();
    }
    /**
     * Compresses the bitmap to JPEG at quality 100 into an in-memory stream and returns its bytes.
     * Recycling happens only after compress has written the data, so the returned bytes stay
     * valid. A failure to close the stream is only printed, and the result is still returned.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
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
     * Builds the four fixed description strings on every call and returns one at random;
     * nextInt(4) yields an index from 0 to 3.
     */
    String getRandomTitleDesc(){
        List<String> list = new ArrayList<>();
        list.add("在低音号APP畅快约玩，享受生活，一起旅行！一部手机游中国。");
        list.add(" 这里的约玩太有意思了，快来加入吧！低音号APP，一部手机游中国。");
        list.add(" 在这里，遇到你想见到的人，尽在低音号APP，一部手机游中国。");
        list.add(" 喜欢旅行的朋友都在这里相约出行！快来参与吧");
        Random random = new Random();
        return list.get(random.nextInt(list.size()));
    }
    /**
     * Same pattern with two strings; nextInt(2) yields index 0 or 1.
     */
    String getRandomTitle(){
        List<String> list = new ArrayList<>();
        list.add("-- 一部手机游中国");
        list.add("-- 全国景点免费语音导游");
        Random random = new Random();
        return list.get(random.nextInt(list.size()));
    }

    /**
     * Title of the outing, copied from the detail response and used as the share title by both
     * shareWeChat and shareQQ.
     */
    String titlea;


    /**
     * 微信分享
     * @throws Exception
     */
    private void shareWeChat()throws Exception{
        // The WeChat API object is created and the app id registered before the request is sent.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The thumbnail is fetched with URL.openStream, and Android forbids network access on the
        // main thread, so building and sending the request runs on a new background thread.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 初始化一个WXWebpageObject对象，填写分享的网页地址
                            WXWebpageObject webpage = new WXWebpageObject();
                            // The shared link carries the outing id as its query value, so each
                            // outing shares its own page.
                            webpage.webpageUrl = "http://share.app.example?id="+id;
                            // 用WXWebpageObject对象初始化一个WXMediaMessage对象
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = titlea;

                            msg.description = getRandomTitleDesc();
                            // 下载网络图片作为缩略图


                            InputStream input = new URL("https://cdn.app.example/icon/icon11.png").openStream();
                            Bitmap bmp= BitmapFactory.decodeStream(input);
                            // Scales to exactly 150 by 150 with filtering, ignoring the source
                            // aspect ratio, then frees the full-size bitmap, which is no longer
                            // needed.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                            bmp.recycle();


                            // Passing true recycles thumbBmp once its JPEG bytes are taken.
                            msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图

                            // 构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The current time in milliseconds serves as the transaction tag,
                            // giving each send its own value.
                            req.transaction = String.valueOf(System.currentTimeMillis());

                            req.message = msg;
                            // WXSceneSession targets a chat conversation.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            api.sendReq(req);

                        }catch (Exception e) {

                        }
                    }
                }
        ).start();

    }

    /**
     * QQ分享
     */
    void shareQQ(){
        // Unlike the WeChat path, QQ gets the thumbnail as a URL string, so no download or
        // background thread is needed here.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        Bundle params = new Bundle();
        params.putString("targetUrl","http://share.app.example?id="+id);
        params.putString("title",titlea);
        params.putString("imageUrl","https://cdn.app.example/icon/icon11.png");
        params.putString("summary",getRandomTitleDesc());

        // Results come back to this activity's four IUiListener methods.
        mTencent.shareToQQ(this, params, MineYueWanInfoActivity.this);
    }

    /**
     * The QQ share outcome is not acted on: this and the three callbacks below have empty bodies.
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
    public void onWarning(int warning) {

    }

    private void initShare() {
        sharebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharebox.setVisibility(View.GONE);
            }
        });
        wechat_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // shareWeChat does its network work inside its own thread, so only errors
                    // raised while creating or registering the API reach this catch.
                    shareWeChat();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        qq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ();
            }
        });



    }


    /**
     * Looks up the share and report controls and attaches their click handlers.
     */
    private void initTool() {
        ImageView share = findViewById(R.id.yminfo_share);
         sharebox = findViewById(R.id.yminfo_sharebox);
        qq_share = findViewById(R.id.yminfo_qq_share);
         wechat_share = findViewById(R.id.yminfo_wechat_share);

        initShare();

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharebox.setVisibility(View.VISIBLE);
            }
        });
        ImageView report=findViewById(R.id.yminfo_jubao);
        // Opens the report screen without passing the outing id.
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MineYueWanInfoActivity.this,TouSuActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        LinearLayout delete = findViewById(R.id.yminfo_del);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the token and outing id; on code 200 it shows the server message and
                // closes the screen. Any other code, a null body or a network failure leaves the
                // screen unchanged with no message.
                retrofit.create(YueWanApi.class).delYueWan(tokenUtilss.getToken(),id).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        // Retrofit leaves the body null on non-2xx HTTP responses, so this guard
                        // stops those cases before getCode is read.
                        if (response.body() == null) return;
                        if (response.body().getCode()==200){
                            new ToastUtils(getApplicationContext(),response.body().getMessage());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
        ImageView bg = findViewById(R.id.yminfo_img);
        TextView title = findViewById(R.id.yminfo_title);
        LinearLayout status = findViewById(R.id.yminfo_status);
        TextView text = findViewById(R.id.yminfo_status_text);
        TextView mudidi = findViewById(R.id.yminfo_mudidi);
        TextView xuyaorenshu = findViewById(R.id.yuewaninfo_renshu);
        TextView xianyou = findViewById(R.id.yminfo_xianyou);
        TextView zhouqi = findViewById(R.id.yminfo_zhouqi);
        TextView chufadi = findViewById(R.id.yingo_chufadi);
        TextView chuxingfangshi = findViewById(R.id.yminfo_chuxingfangshi);
        TextView chufariqi = findViewById(R.id.yminfo_chufatiqi);
        TextView feiyong = findViewById(R.id.yminfo_feiyong);
        LinearLayout addplan = findViewById(R.id.yminfo_addplan);
        TextView addplantext = findViewById(R.id.yminfo_addplantext);
        TextView nianling = findViewById(R.id.yminfo_nianling);
        TextView xingbie = findViewById(R.id.yminfo_xingbie);
        RecyclerView recycler = findViewById(R.id.yminfo_recyc);
        LinearLayout jihuabox = findViewById(R.id.yminfo_jihuabox);
        LinearLayout startyuewan = findViewById(R.id.yminfo_startyuewan);
        // The layout manager is set now so the plan adapter can be attached later in the detail
        // callback.
        recycler.setLayoutManager(new LinearLayoutManager(MineYueWanInfoActivity.this));
        TextView current = findViewById(R.id.yminfo_current);
        TextView beizhu = findViewById(R.id.yminfo_beizhu);
        startyuewan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On code 200 the start button is hidden so the outing cannot be started twice
                // from this screen; other codes only show the server message.
                retrofit.create(YueWanApi.class).startYueWan(tokenUtilss.getToken(),id).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        if (response.body().getCode()==200){
                            new ToastUtils(getApplicationContext(),response.body().getMessage());
                            startyuewan.setVisibility(View.GONE);
                        }else {
                            new ToastUtils(getApplicationContext(),response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });

        // Unlike the click handlers above, this request is sent as soon as initData runs.
        retrofit.create(YueWanApi.class).getYuewanInfoById(tokenUtilss.getToken(),this.id).enqueue(new Callback<Res<YueWanInfo>>() {
            @Override
            public void onResponse(Call<Res<YueWanInfo>> call, Response<Res<YueWanInfo>> response) {
                // With no body or no data, every view keeps its layout default and the plan button
                // gets no listener.
                if (response.body() == null || response.body().getData() == null) return;
                YueWanInfo data = response.body().getData();
                Glide.with(MineYueWanInfoActivity.this).load(data.getImageUrl()).into(bg);
                current.setText(data.getCurrentCount()+"人已参与");
                title.setText(data.getTitle());
                titlea = data.getTitle();
                mudidi.setText(data.getDestination());
                // The age range arrives untyped and is cast to String before display.
                nianling.setText((String) data.getAppliAge());
                beizhu.setText(data.getRemark());
                // Gender code 0 shows female, 1 shows male, and any other value shows
                // unrestricted.
                if (data.getAppliGender()==0){
                    xingbie.setText("女");
                }else if (data.getAppliGender()==1){
                    xingbie.setText("男");
                }else {
                    xingbie.setText("不限");
                }
                // State "1" means not started and shows the start button; every other state shows
                // in progress and hides it, so the button follows the server on each load.
                if (data.getState().equals("1")){
                    status.setBackgroundResource(R.drawable.style_yuewan_infostatus_radius);
                    text.setText("未开始");
                    startyuewan.setVisibility(View.VISIBLE);
                }else {
                    status.setBackgroundResource(R.drawable.style_yuewan_infostatus2_radius);
                    text.setText("进行中");
                    startyuewan.setVisibility(View.GONE);
                }

                // For example, travelCount 5 and currentCount 2 produce "共需要5人 现有" here and "2人"
                // in the next view.
                xuyaorenshu.setText("共需要"+data.getTravelCount()+"人"+" 现有");
                xianyou.setText(data.getCurrentCount()+"人");
                zhouqi.setText(data.getDays()+"天") ;
                chufadi.setText(data.getDeparture());
                chuxingfangshi.setText(data.getTravelWayId());
                chufariqi.setText(data.getTravelDate());
                feiyong.setText(data.getTravelCostId());
                System.out.println(response.body()+"vvvvv");
                isadd = data.isApply();
                // An empty plan list hides the whole plan box instead of showing an empty list.
                if (data.getPlanList().size()==0){
                    jihuabox.setVisibility(View.GONE);
                }else {
                    recycler.setAdapter(new PlanAdapter(data.getPlanList(),MineYueWanInfoActivity.this));
                }



                // This listener is attached only after a successful load, so taps on the plan
                // button before then do nothing; it opens plan management for the same id.
                addplan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MineYueWanInfoActivity.this, ManagerActivity.class).putExtra("id",id));
                    }
                });
            }

            @Override
            public void onFailure(Call<Res<YueWanInfo>> call, Throwable t) {

            }
        });
    }

    /**
     * The back control simply finishes the activity, returning to whatever launched it.
     */
    private void initback() {
        LinearLayout back = findViewById(R.id.yminfo_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
