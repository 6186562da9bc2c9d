/*
 * Shows the details of one travel plan, picked by the id in the launch intent, and lets the user
 * apply to join it or share it. onCreate wires the back button, then starts async Retrofit loads
 * for the join agreement and the plan details, then wires the share and report tools. The detail
 * response fills the views, stores the title used by both share paths, and sets the join flag and
 * the click listeners that use the agreement views from initXieyi. Applying goes through the
 * agreement overlay, whose confirm button posts the application and updates the shared join flag.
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
import com.lanvetia.diyinhao.api.protocol.ProtocolApi;
import com.lanvetia.diyinhao.api.yuwan.YueWanApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.XieYi;
import com.lanvetia.diyinhao.bean.YueWanInfo;
import com.lanvetia.diyinhao.pages.chart.TouSuActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;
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

public class YueWanInfoActivity extends AppCompatActivity implements IUiListener {

    /**
     * Plan id read from the launch intent; it defaults to 1 when the extra is absent, and it is
     * used in the detail request, the application request and both share links.
     */
    Integer id;
    /*分享*/
    RelativeLayout sharebox;
    LinearLayout qq_share;
    LinearLayout wechat_share;
    /*xieyi*/
    RelativeLayout xieyibox;
    TextView xieyicontent;
    LinearLayout xieyiok;
    /*基础*/
    TokenUtilss tokenUtilss;
    /**
     * Plan title copied from the detail response for the WeChat and QQ share titles; it stays null
     * until that response has been handled.
     */
    String titlea;
    /**
     * One Retrofit instance with a Gson converter, shared by the agreement, detail and application
     * requests.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/") //设置网络请求的Url地址
            .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
            .build();
    /**
     * Mirrors the plan's applied state from the detail response and becomes true after a
     * successful application; the join button reads it to choose between a toast and the agreement
     * overlay.
     */
    boolean isadd = false;

    /**
     * initXieyi must run before initData, because the detail callback attaches listeners to the
     * agreement box and confirm button that initXieyi looks up; initData must run after
     * tokenUtilss is built, since the request reads its token.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue_wan_info);
        Intent intent = getIntent();
        id = intent.getIntExtra("id",1);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        initback();
        initXieyi();
        initData();
        initTool();
    }
    /**
     * Encodes the bitmap as a JPEG at quality 100 into memory and returns the bytes; when
     * needRecycle is true the bitmap is recycled after encoding, so the caller must not use it
     * afterwards.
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
     * Picks one of eleven fixed slogans uniformly: nextInt(11) yields an index from 0 to 10, so
     * every entry can be chosen.
     */
    String getRandomTitleDesc(){
        List<String> list = new ArrayList<>();
        list.add("空虚、寂寞、冷？约个朋友一起玩!");
        list.add("让我们相约、相识、相知，享受旅行的乐趣！");
        list.add("我的魅力只有在一起旅行中才能让你体会，快加入我的行程吧！");
        list.add("一个人旅行太无聊，约个朋友一起玩！");
        list.add("加入我的行程，深入了解我吧！");
        list.add("无激情不青春，来一场说走就走的旅行！");
        list.add("来吧！约上你的多巴胺，向快乐出发！");
        list.add("孤独的我寻找灵魂摆渡人！");
        list.add("加入我的旅行计划，让我们一起勇闯天涯！");
        list.add("世界这么大，中国这么美，让我们一起去探索！");
        list.add("来吧！加入我的行程，让我们一起去旅行！");
        Random random = new Random();
        int a = random.nextInt(list.size());
        return list.get(a);
    }
    /**
     * Same random pick as getRandomTitleDesc over two fixed taglines; nextInt(2) returns 0 or 1.
     */
    String  getRandomTitle(){
        List<String> list = new ArrayList<>();
        list.add("-- 一部手机游中国");
        list.add("-- 全国景点免费语音导游");
        Random random = new Random();
        int result = random.nextInt(list.size());
        return list.get(result);
    }

    //微信分享
    private void shareWeChat() throws Exception{
        // The shared link carries the plan id as a query parameter, so a plan with id 42 shares a
        // link ending in id=42.
        String url = "http://share.app.example?id="+id;
        // Creates the WeChat API object and registers the app id before sending, since the SDK
        // sends requests only for a registered app.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(YueWanInfoActivity.this , "YOUR_WECHAT_APP_ID" ,true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");



        // Runs on a background thread because the thumbnail is fetched with a blocking URL stream,
        // which Android forbids on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = url;
                    WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
                    mediaMessage.title = titlea;
                    mediaMessage.description = getRandomTitleDesc();
                    // Downloads the icon used as the message thumbnail; any failure here or later
                    // falls into the catch and no share request is sent.
                    InputStream stream = new URL("https://assets.example/icon/icon11.png").openStream();

                    //打开网络
                    Bitmap bilmap_logo = BitmapFactory.decodeStream(stream);
                    // Scales the icon to 150 by 150 pixels and recycles the full-size bitmap,
                    // which is no longer used; bmpToByteArray then recycles the scaled copy after
                    // encoding it.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bilmap_logo , 150, 150, true);
                    bilmap_logo.recycle();
                    byte[] bytes = bmpToByteArray(scaledBitmap,true);
                    mediaMessage.thumbData = bytes;
                    //用来区分是聊天还是朋友圈
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as a unique transaction tag for this
                    // request.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = mediaMessage;
                    // WXSceneSession sends to a chat instead of the moments feed.
                    req.scene=SendMessageToWX.Req.WXSceneSession;
                    //调用api发送
                    wxapi.sendReq(req);
                } catch (Exception e) {
                }
            }
        }).start();



    }
    //qq分享
    void  shareQQ(){
        // Builds the QQ share bundle with the same link and title as WeChat but passes the icon by
        // URL, so no download is needed here.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID" , getApplicationContext());
        String url = "http://share.app.example?id="+id;
        final Bundle params = new Bundle();
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_TITLE,titlea);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "https://assets.example/icon/icon11.png");
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY,  getRandomTitleDesc());
        // Passes this activity as the IUiListener, so the outcome arrives in onComplete, onError,
        // onCancel or onWarning.
        mTencent.shareToQQ(this, params, this);
    }
    /**
     * Needs sharebox, qq_share and wechat_share already looked up, which is why initTool calls it
     * only after its findViewById calls.
     */
    private void initShare() {
        sharebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay itself closes the share panel without sharing.
                sharebox.setVisibility(View.GONE);
            }
        });
        wechat_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    shareWeChat();
                }catch (Exception e){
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
     * Sets up the toolbar: the share icon opens the share overlay and the report icon opens
     * TouSuActivity, passing no extras.
     */
    private void initTool() {
        ImageView tooler_share = findViewById(R.id.yinfo_share);
        sharebox = findViewById(R.id.yinfo_sharebox);
        qq_share = findViewById(R.id.yinfo_qq_share);
        wechat_share = findViewById(R.id.yinfo_wechat_share);
        initShare();
        tooler_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharebox.setVisibility(View.VISIBLE);
            }
        });
        ImageView jiubao = findViewById(R.id.yinfo_jubao);
        jiubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(YueWanInfoActivity.this , TouSuActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Loads the join agreement text and makes the agreement overlay close when tapped.
     */
    private void initXieyi() {
        /*获取协议*/
        xieyicontent = findViewById(R.id.yinfo_xieyi);
        xieyibox = findViewById(R.id.yinfo_xieyibox);
        xieyiok = findViewById(R.id.yinfo_allsub);
        xieyibox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieyibox.setVisibility(View.GONE);
            }
        });
        // The request is async; the text view stays empty until a response with a body arrives.
        ProtocolApi protocolApi = retrofit.create(ProtocolApi.class);
        Call<Res<XieYi>> xieyi = protocolApi.getYueWan();
        xieyi.enqueue(new Callback<Res<XieYi>>() {
            @Override
            public void onResponse(Call<Res<XieYi>> call, Response<Res<XieYi>> response) {
                Res<XieYi> data = response.body();
                // A null body occurs on non-2xx HTTP responses or an empty body; the text is then
                // left unchanged.
                if (data == null) {
                    return;
                }
                xieyicontent.setText(data.getData().getContent());
                
            }

            @Override
            public void onFailure(Call<Res<XieYi>> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up all detail views, then requests the plan with the stored token and id; every view
     * update and most click listeners are set inside the response callback.
     */
    private void initData() {
        /*基础数据*/
        ImageView img = findViewById(R.id.yinfo_img);
        TextView title = findViewById(R.id.yinfo_title);
        LinearLayout  status = findViewById(R.id.yinfo_status);
        TextView status_text = findViewById(R.id.yinfo_status_text);
        /*信息*/
        TextView mudidi = findViewById(R.id.yinfo_mudidi);
        TextView renshu = findViewById(R.id.yuewaninfo_renshu);
        TextView xianyou = findViewById(R.id.yinfo_xianyou);
        TextView zhouqi = findViewById(R.id.yinfo_zhouqi);
        TextView chufadi = findViewById(R.id.yingo_chufadi);
        TextView chuxingfangshi = findViewById(R.id.yinfo_chuxingfangshi);
        TextView chufariqi = findViewById(R.id.yinfo_chufatiqi);
        TextView feiyong = findViewById(R.id.yinfo_feiyong);
        /*用户信息*/
        ImageView useryouxiang = findViewById(R.id.yinfo_useryouxiang);
        TextView useryuezhalv = findViewById(R.id.yinfo_nickname);

        /*加入*/
        LinearLayout addbox = findViewById(R.id.yinfo_addplan);
        TextView addtext = findViewById(R.id.yinfo_addplantext);

        /*备注*/
        TextView beizhu = findViewById(R.id.yinfo_beizhu);
        /*约玩要求*/
        TextView nianling = findViewById(R.id.yinfo_nianling);
        TextView xingbie = findViewById(R.id.yinfo_xingbie);

        /*行程*/
        RecyclerView recyclerView = findViewById(R.id.yinfo_recyc);
        LinearLayout jiuhuabox = findViewById(R.id.yinfo_jihuabox);

        /*当前*/
        TextView current = findViewById(R.id.yinfo_current);
        // The layout manager is set before the request so the plan list can render once its
        // adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        YueWanApi yueWanApi  = retrofit.create(YueWanApi.class);
        Call<Res<YueWanInfo>> yueWanInfo  = yueWanApi.getYuewanInfoById(tokenUtilss.getToken(),id);
        yueWanInfo.enqueue(new Callback<Res<YueWanInfo>>() {
            @Override
            public void onResponse(Call<Res<YueWanInfo>> call, Response<Res<YueWanInfo>> response) {
                Res<YueWanInfo> data  = response.body();
                // With no body, nothing is filled in and the join, avatar and agreement-confirm
                // listeners are never attached.
                if (data == null) {
                    return;
                }
                YueWanInfo yueWanInfo = data.getData();
                /*基础数据*/
                Glide.with(YueWanInfoActivity.this).load(yueWanInfo.getImageUrl()).into(img);
                Glide.with(YueWanInfoActivity.this).load(yueWanInfo.getSocialUser().getAvatar()).into(useryouxiang);
                title.setText(yueWanInfo.getTitle());
                titlea = yueWanInfo.getTitle();
                /*设置信息*/
                mudidi.setText(yueWanInfo.getDestination());
                // The current participant count is used twice: here as a participation label and
                // below in the count line beside the required total.
                current.setText(yueWanInfo.getCurrentCount()+"人已参与");
                nianling.setText((String) yueWanInfo.getAppliAge());
                beizhu.setText(yueWanInfo.getRemark());
                // Gender code 0 shows female, 1 male, and any other value shows no restriction.
                if (yueWanInfo.getAppliGender() == 0){
                    xingbie.setText("女");
                }else if (yueWanInfo.getAppliGender() == 1){
                    xingbie.setText("男");
                }else {
                    xingbie.setText("不限");
                }
                // Only state "1" gets the not-started style; every other value shows the
                // in-progress style.
                if (yueWanInfo.getState().equals("1")){
                    status.setBackgroundResource(R.drawable.style_yuewan_infostatus_radius);
                    status_text.setText("未开始");
                }else {
                    status.setBackgroundResource(R.drawable.style_yuewan_infostatus2_radius);
                    status_text.setText("进行中");
                }
                //状态已申请还是可申请
                if (yueWanInfo.isApply()){
                    addbox.setBackgroundResource(R.drawable.style_nobtn_radius);
                    addtext.setText("已申请");
                }else {
                    addbox.setBackgroundResource(R.drawable.style_btn_radius);
                    addtext.setText("申请加入");
                }
                /*信息*/
                renshu.setText("共需要"+yueWanInfo.getTravelCount()+"人"+" 现有");
                xianyou.setText(yueWanInfo.getCurrentCount()+"人");
                zhouqi.setText(yueWanInfo.getDays()+"天");
                chufadi.setText(yueWanInfo.getDeparture());
                chuxingfangshi.setText(yueWanInfo.getTravelWayId());
                chufariqi.setText(yueWanInfo.getTravelDate());
                feiyong.setText( yueWanInfo.getTravelCostId());
                useryuezhalv.setText(yueWanInfo.getSocialUser().getNickname());

                System.out.println(response.body() +"vvvvv");
                /*行程信息*/
                isadd = yueWanInfo.isApply();
                // An empty plan list hides the whole itinerary section instead of showing an empty
                // list.
                if (yueWanInfo.getPlanList().size() == 0){
                    jiuhuabox.setVisibility(View.GONE);
                }else {
                    PlanAdapter adapter = new PlanAdapter(yueWanInfo.getPlanList(), YueWanInfoActivity.this);
                    recyclerView.setAdapter(adapter);
                }


                /*加入*/
                //个人信息
                useryouxiang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the organiser's user id as a string extra named userinfo for the
                        // profile page.
                        Intent intent = new Intent(YueWanInfoActivity.this , UserInfoActivity.class);
                        intent.putExtra("userinfo",String.valueOf(yueWanInfo.getSocialUser().getUserId()));
                        startActivity(intent);
                    }
                });
                // Join goes in two steps: this button only opens the agreement overlay, and the
                // confirm button inside it sends the application.
                addbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isadd){
                            ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"已申请加入,请勿重复点击");
                        }else {
                            xieyibox.setVisibility(View.VISIBLE);
                        }
                    }
                });
                /*确认*/
                xieyiok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts the application with the current token and plan id; the result is
                        // handled by the code in the response body.
                        retrofit.create(YueWanApi.class).shenqingadd(tokenUtilss.getToken(),id).enqueue(new Callback<Res>() {
                            @Override
                            public void onResponse(Call<Res> call, Response<Res> response) {
                                if (response.body() == null) return;
                                System.out.println(response.body());
                                 if (response.body() == null) {
                                     return;
                                 }
                                 // Code 200 marks the plan as applied, restyles the button, closes
                                 // the agreement and shows a confirmation toast, so later taps on
                                 // the join button only show a toast.
                                 if (response.body().getCode()==200){
                                     isadd = false;
                                     addbox.setBackgroundResource(R.drawable.style_nobtn_radius);
                                     addtext.setText("已申请");
                                     isadd = true;
                                     xieyibox.setVisibility(View.GONE);
                                     ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"已申请,等待发起者审批");
                                 }else if (response.body().getCode()==600){
                                     Intent intent = new Intent(YueWanInfoActivity.this, LoginActivity.class);
                                     startActivity(intent);
                                 }else {
                                     ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"请先登录");
                                 }
                            }

                            @Override
                            public void onFailure(Call<Res> call, Throwable t) {

                            }
                        });
                    }
                });

            }

            @Override
            public void onFailure(Call<Res<YueWanInfo>> call, Throwable t) {

            }
        });
    }

    /**
     * The back bar simply finishes this activity.
     */
    private void initback() {
        LinearLayout back = findViewById(R.id.yinfo_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * QQ share results arrive through this and the three listener methods below.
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
