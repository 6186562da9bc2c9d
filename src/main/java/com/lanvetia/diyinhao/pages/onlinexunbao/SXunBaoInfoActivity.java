/*
 * Shows the details of one XunBao record and links out to its related screens. onCreate reads the
 * record id and a city name from the launching intent, then initView binds every view and attaches
 * click handlers that open DaTiActivity, JiangPinListActivity, CheckProtocol or FreeCityActivity
 * with the id or city name. initView also starts two asynchronous Retrofit calls: one fills the
 * xieyi overlay text, the other fills the description and name. The overlay's OK button hides it
 * and its No button closes the screen. The share button posts a web link to a WeChat chat from a
 * background thread, and the class also serves as the QQ share listener.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.flexbox.FlexboxLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.anode.xunbao.XunBaoApi;
import com.lanvetia.diyinhao.api.protocol.ProtocolApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xunbao.XunBao;
import com.lanvetia.diyinhao.pages.checkprotocol.CheckProtocol;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity itself is the IUiListener handed to shareToQQ, so onComplete, onError, onCancel and
 * onWarning below receive the QQ share outcome; each of them does nothing.
 */
public class SXunBaoInfoActivity  extends AppCompatActivity implements IUiListener {
    RelativeLayout xieyibox;
    RelativeLayout xieyibtnok;
    RelativeLayout xieyibtnno;
    LocationUtil locationUtil;
    ImageView back;
    RelativeLayout click_more;
    TextView cityname;
    TextView desc;
    TextView xieyi;
    TextView more_text;
    ImageView dati_click;
    ImageView share;
    /**
     * Record id from the "id" extra, 0 when the extra is absent; it is sent in the detail request,
     * appended to both share links and forwarded to DaTiActivity and JiangPinListActivity.
     */
    Integer id;
    FlexboxLayout zanzhu;
    FlexboxLayout xunbaoguize;
    FlexboxLayout jiang;
    String titlea;
    /**
     * Shared by the xieyi and detail requests in initView; the field initialiser builds it per
     * activity instance, before onCreate runs.
     */
    Retrofit retrofit = new Retrofit.Builder().
            baseUrl("https://node.server.example").
            addConverterFactory(GsonConverterFactory.create())
            .build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxun_bao_info);
        // Must be created before initView, whose detail request reads the token from this field.
        tokenUtilss=new TokenUtilss(this);;
        locationUtil=new LocationUtil(getApplicationContext());
        id=   getIntent().getIntExtra("id",0);
        // Read before initView because more_text is built from it; if the extra is missing, string
        // concatenation prints it as "null".
        cityName=getIntent().getStringExtra("cityName");
        System.out.println(id);
        initView();
    }
    ///获取随机描述
    String getRandomTitleDesc(){
        ArrayList<String> stringArrayList=new ArrayList<>();
        stringArrayList.add("快来一起寻宝藏");
        stringArrayList.add("这个寻宝太刺激太好玩了");
        Random random=new Random();
        // nextInt(size) returns 0 or 1 here, so each of the two descriptions is picked with equal
        // chance.
        int randon=random.nextInt(stringArrayList.size());

        return stringArrayList.get(randon);


    }
    ///获取随机标题
    String getRandomTitle(){
        ArrayList<String> stringArrayList=new ArrayList<>();
        stringArrayList.add("发现一个宝藏");
        Random random=new Random();
        // With one entry nextInt(1) is always 0, so the same title comes back on every call.
        int r=random.nextInt(stringArrayList.size());
        return stringArrayList.get(r);
    }

    TokenUtilss tokenUtilss;

    String cityName;


    boolean xunbao_ok=false;



    /**
     * 压缩图片
     *
     * @param bmp
     *            压缩Bitmap对象
     * @param freeMemory
     *            是否释放掉传入对象的内存
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean freeMemory) {
        // Encodes as JPEG at quality 100 and returns the bytes; recycling comes after compress
        // because the pixels must still be valid while they are written out.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (freeMemory) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and the bytes were already copied out
            // by toByteArray above.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void shareWeChat() throws Exception {

        // 通过WXAPIFactory工厂，获取IWXAPI的实例

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true);
        // 微信注册
        final String appId = "YOUR_WECHAT_APP_ID";

        // The app id is registered with the API before sendReq is called on it.
        wxapi.registerApp(appId);
        // The thumbnail is fetched with URL.openStream, which is network I/O that Android rejects
        // on the main thread, so the whole request is built and sent on a new thread. Any
        // exception, such as a failed download or a null bitmap from decodeStream reaching
        // createScaledBitmap, is swallowed and nothing is shared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://share.treasure.example?id="+id;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    /* 给分享设置标题 */
                    msg.title = "发现一个宝藏";
                    msg.description = "快来一起寻宝藏";
                    Bitmap thumb = BitmapFactory.decodeStream(new URL("https://assets.example/icon/icon11.png") .openStream());
                    /* 创建缩略图 */
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                    thumb.recycle();
                    msg.thumbData = SXunBaoInfoActivity.bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds gives each request its own transaction
                    // string.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneSession sends the message to a chat conversation.
                    req.scene =SendMessageToWX.Req.WXSceneSession;
                    wxapi.sendReq(req);
                }catch (Exception e){

                }
            }
        }).start();

    }
    void shareQQ(){
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

        final Bundle params = new Bundle();
        // The link carries the record id; the summary is picked at random by getRandomTitleDesc,
        // and this activity receives the result through its IUiListener methods.
        params.putString("targetUrl", "http://share.play.example?id="+id);
        params.putString("title", titlea);
        String s = "https://assets.example/icon/icon11.png";
        params.putString("imageUrl", s);
        String dsc=getRandomTitleDesc();
        params.putString("summary", dsc);
        mTencent.shareToQQ(this,params,this);
    }

    @Override
    public void onComplete(Object o) {

    }
    private void initView(){
        zanzhu=(FlexboxLayout) findViewById(R.id.zanzhu_btn);
        zanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SXunBaoInfoActivity.this, CheckProtocol.class);
                intent.putExtra("protocol_type","zanzhu");
                startActivity(intent);

            }
        });
        share=(ImageView) findViewById(R.id.xinfo_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    shareWeChat();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        xieyi=(TextView) findViewById(R.id.xunbaoinfo_xieyi);
        xieyibox=(RelativeLayout) findViewById(R.id.xunbaoinfo_xieyibox);
        xieyibtnok=(RelativeLayout) findViewById(R.id.xinfo_xiebtn_ok);
        xieyibtnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting only hides the overlay; xieyibtnno below closes the whole screen
                // instead.
                xieyibox.setVisibility(View.GONE);
            }
        });
        xieyibtnno=(RelativeLayout) findViewById(R.id.xinfo_xiebtn_no);

        xieyibtnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // Builds its own TokenUtilss from the application context rather than using the field. A
        // null body is ignored, and the data is cast to String, so the server must send this value
        // as a string or the cast throws. Failures leave the text as the layout set it.
        retrofit.create(ProtocolApi.class).getXunBaoXieYi(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) {
                    return;
                }
                xieyi.setText((String)response.body().getData());
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });

        back=(ImageView) findViewById(R.id.xinfo_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cityname=(TextView) findViewById(R.id.xinfo_cityname);
        more_text=(TextView) findViewById(R.id.xinfo_more_text);
        // For example, cityName "X" gives "查看X更多精彩,答案全在这里".
        more_text.setText("查看"+cityName+"更多精彩,答案全在这里");
        desc=(TextView) findViewById(R.id.xinfo_desc);
        xunbaoguize=(FlexboxLayout) findViewById(R.id.xinfo_guize);
        jiang=(FlexboxLayout)findViewById(R.id.xinfo_jianglist);
        dati_click=(ImageView)findViewById(R.id.xinfo_click_dati);
        dati_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SXunBaoInfoActivity.this, DaTiActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        xunbaoguize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SXunBaoInfoActivity.this, CheckProtocol.class);
                intent.putExtra("protocol_type","xunbao");
                startActivity(intent);
            }
        });

        jiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SXunBaoInfoActivity.this, JiangPinListActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        click_more=(RelativeLayout) findViewById(R.id.xinfo_click_more);
        click_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SXunBaoInfoActivity.this, FreeCityActivity.class);
                intent.putExtra("cityname",cityName);
                // Clears the free flag on LocationUtil before FreeCityActivity is started with the
                // current city name.
                locationUtil.setIsFree(false);
                startActivity(intent);
            }
        });
        retrofit.create(XunBaoApi.class).getXunBaoById(tokenUtilss.getToken(),id).enqueue(new Callback<Res<XunBao>>() {
            @Override
            public void onResponse(Call<Res<XunBao>> call, Response<Res<XunBao>> response) {
                System.out.println();
                // A missing body or missing data leaves the description and name views as they
                // were; failures below are ignored the same way.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                XunBao xunBao=response.body().getData();
                desc.setText(xunBao.getDesc_text());
                cityname.setText(xunBao.getBao_name());



            }

            @Override
            public void onFailure(Call<Res<XunBao>> call, Throwable t) {

            }
        });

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
