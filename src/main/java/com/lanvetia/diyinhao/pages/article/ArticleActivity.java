/*
 * Shows one article screen whose content arrives in one of six shapes, chosen in onCreate by the
 * "type" intent extra, and fills one shared layout from it. Each init method first calls
 * initKongjian to bind the views. It then sends Retrofit requests for the view count, city name,
 * comments, favorite state and province cities, whose callbacks fill views on the main thread, and
 * wires click listeners for audio, video, map jump, comment entry, favorite, like and sharing. The
 * playstatus flag is shared by the video start button and the audio button. onPause, onBackPressed
 * and onStop reset the video. onRestart reruns the same init so server state is fetched again,
 * while initAd runs only from onCreate.
 */
package com.lanvetia.diyinhao.pages.article;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.hrb.library.MiniMusicView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.ArticleApi;
import com.lanvetia.diyinhao.api.IndexArticleApi;
import com.lanvetia.diyinhao.api.ThemeApi;
import com.lanvetia.diyinhao.api.ad.AdApi;
import com.lanvetia.diyinhao.api.city.CityApi;
import com.lanvetia.diyinhao.api.index.IndexApi;
import com.lanvetia.diyinhao.bean.Ad;
import com.lanvetia.diyinhao.bean.ArticleCity;
import com.lanvetia.diyinhao.bean.CityArticle;
import com.lanvetia.diyinhao.bean.CityArticleFujin;
import com.lanvetia.diyinhao.bean.CityResult;
import com.lanvetia.diyinhao.bean.FreeArticle;
import com.lanvetia.diyinhao.bean.IndexArticle;
import com.lanvetia.diyinhao.bean.IndexComment;
import com.lanvetia.diyinhao.bean.Page;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SousuoOne;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.bean.ThemeComment;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.pinglun.SendPingLunActivity;
import com.lanvetia.diyinhao.pages.voice.JingQuActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.zzhoujay.richtext.RichText;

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
 * Implements IUiListener so that shareQQ can pass this activity as the listener for the QQ share
 * result; the four callbacks near the end receive that result.
 */
public class ArticleActivity extends AppCompatActivity implements IUiListener {

//    文章标题
    TextView title;
//    浏览次数
    TextView liulan;
//    跳转城市按钮
    LinearLayout jumpcitybox;
//    跳转城市文字
    TextView jumpcitytext;
//    文字内容
    TextView richtext;
//    切换城市标题
    TextView outhername;
//    切换城市容器
    LinearLayout outhercity;
//    跳转地图位置的容器
    LinearLayout jumplocation;
//    跳转语音容器
    LinearLayout jumpvoice;
//    广告容器
    RelativeLayout adbox;
//    广告图片
    ImageView adimg;
//    广告文字
    TextView adtext;

//    切换城市推荐
    RecyclerView shengfentuijian;
//    评论容器
    LinearLayout pinglunbox;
//    评论列表
    RecyclerView pinglunlist;
//    评论输入框
    LinearLayout pingluninput;
//    收藏图标
    ImageView shoucang;
//    点赞图标
    ImageView dianzan;
//    分享图标
    ImageView fenxiang;

    /**
     * Created in onCreate from the application context. It supplies the ad city name used by
     * initAd and receives the chosen city name before JingQuActivity is opened.
     */
    LocationUtil locationUtil;

    /**
     * Created inside initKongjian, so it exists only after an init method has run. Its token is
     * sent with every favorite query, add and cancel request.
     */
    TokenUtilss tokenUtilss;

    /**
     * Overlay that holds the two share buttons. fenxiang makes it visible, and a tap on the
     * overlay itself hides it again (listener set in initKongjian).
     */
    RelativeLayout share_box;
    LinearLayout share_wechat;
    LinearLayout share_qq;

    /**
     * Hidden only by initFree. The other modes leave it as the layout defines it.
     */
    LinearLayout bottombox;

    /**
     * Set only in free mode, from the articleid extra. The other modes read their identifier from
     * the article bean they receive.
     */
    Integer id;


    //    初始化网络请求对象工具
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create()).build();

    /**
     * Rebound from R.id.play_mini on every initKongjian call. The music row layout is added into
     * it only once, guarded by playbox being null.
     */
    MiniMusicView miniMusicView = null;
    //    音频控制按钮
    ImageView playicon;
    //    音乐源显示标题
    TextView playtitle;
    //    音乐源显示容器
    RelativeLayout playbox;
//    当前播放状态标识
    boolean playstatus = false;
//    是否收藏状态
    boolean isshoucang = false;
//    是否点赞状态
    boolean isdianzan = false;

    /**
     * Bound in initKongjian. The lifecycle methods call reset on it so video playback stops when
     * the screen is paused, stopped or left.
     */
    JzvdStd videotemp;

    /**
     * Resets the video player whenever the activity stops, so a video does not keep playing behind
     * another screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        videotemp.reset();
    }

    /**
     * Stops both players when the screen loses focus. The video is reset, and if the shared flag
     * says something is playing, the music is paused and the flag cleared. The next tap on either
     * control then starts playback rather than pausing it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videotemp.reset();
        // playstatus is checked so pausePlayMusic is only called while the shared flag marks
        // playback as running.
        if (miniMusicView != null && playstatus){
            miniMusicView.pausePlayMusic();
            playstatus = false;
        }
    }

    /**
     * super.onBackPressed finishes the activity first; the video reset and music pause below still
     * run in this same call before the screen goes away.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        videotemp.reset();

        if (miniMusicView != null && playstatus){
            miniMusicView.pausePlayMusic();
            playstatus = false;
        }
    }

    /**
     * Sets the layout and the status bar style, then dispatches on the type extra. Each mode reads
     * its article bean from the "article" extra; free mode instead reads an Integer from
     * "articleid". The ad placement follows the mode: theme, index and search use "home", while
     * city, cityfujin and free use "city". A type outside these six runs no init and loads no ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        initStatus();
        locationUtil = new LocationUtil(getApplicationContext());
        ImageView back = findViewById(R.id.wenzhang_back);
        // The back arrow only finishes the activity; the lifecycle callbacks above then reset the
        // video and pause the music.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
//        获取传递过来的数据
            String type = getIntent().getStringExtra("type");
        System.out.println(type);
        // The type values match what callers write into the intent. For example, the ad click in
        // initAd writes "free" together with "articleid".
        if (type.equals("theme")){
            Theme theme = (Theme)getIntent().getSerializableExtra("article");
            initArticleTheme(theme);
            initAd("home");
        }else if (type.equals("index")){
            IndexArticle indexArticle = (IndexArticle)getIntent().getSerializableExtra("article");
            initArticleIndex(indexArticle);
            initAd("home");
        }else if (type.equals("city")){
            CityArticle.CityArtcleContentDTO cityArticle = (CityArticle.CityArtcleContentDTO) getIntent().getSerializableExtra("article");
            initCity(cityArticle);
            initAd("city");
        }else if (type.equals("cityfujin")){
            CityArticleFujin cityArticleFujin = (CityArticleFujin) getIntent().getSerializableExtra("article");
            initFujin(cityArticleFujin);
            initAd("city");
        }else if (type.equals("search")){
            SousuoOne.PageDTO.ListDTO listDTO = (SousuoOne.PageDTO.ListDTO) getIntent().getSerializableExtra("article");
            initsearch(listDTO);
            initAd("home");
        }else if (type.equals("free")){
            // Free mode receives only the id, so title and content must be fetched by initFree.
            // The id is also stored in the id field.
            id = (Integer) getIntent().getSerializableExtra("articleid");
            initFree(id);
            initAd("city");
        }
    }

    /**
     * Shows a free article fetched by id. It fires addfreenum and ignores the result, hides
     * bottombox, then loads the article and fills only the title and rich text. No view count,
     * media, comments, favorite, like or share listeners are set up in this mode.
     */
    private void initFree(Integer id) {
        System.out.println("自由666666666666666666666666"+id);
        initKongjian();
        // Fire-and-forget count request: both callbacks are empty, so a failed count changes
        // nothing on screen.
        retrofit.create(ArticleApi.class).addfreenum(id).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {

            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
        // Hiding bottombox happens right away, before the article request below returns.
        bottombox.setVisibility(View.GONE);
        retrofit.create(ArticleApi.class).getartcle(id).enqueue(new Callback<Res<FreeArticle>>() {
            @Override
            public void onResponse(Call<Res<FreeArticle>> call, Response<Res<FreeArticle>> response) {
                // Retrofit gives a null body for a non-successful reply, and then the title and
                // content stay as the layout sets them.
                if (response.body() == null) return;
                FreeArticle freeArticle = response.body().getData();
                // initKongjian runs a second time here and rebinds the same views. The music row
                // is not added again because playbox is no longer null.
                initKongjian();
                // RichText needs its cache directory before from(...).into(...) renders the
                // content string into the TextView.
                RichText.initCacheDir(ArticleActivity.this);
                RichText.from(freeArticle.getArtcleContent()).into(richtext);
                title.setText(freeArticle.getArtcleTitle());
            }

            @Override
            public void onFailure(Call<Res<FreeArticle>> call, Throwable t) {

            }
        });
    }

    /**
     * Loads one ad into adbox in up to two steps. getImportAd is asked first, and a non-null ad
     * from it is shown directly. If its data is null, the placement chooses the second request:
     * "home" calls getHomeAd and also makes the box clickable, while "city" calls getCityAd with
     * locationUtil's ad city name and shows the ad without a click action. Any other placement, a
     * null first body, or a failure leaves adbox as the layout sets it.
     */
    private void initAd(String city) {
        AdApi adApi2 = retrofit.create(AdApi.class);
        adApi2.getImportAd().enqueue(new Callback<Res<Ad>>() {
            @Override
            public void onResponse(Call<Res<Ad>> call, Response<Res<Ad>> response) {
                // A null body from the first request ends the whole chain; no fallback ad is
                // tried.
                if (response.body() == null){
                    return;
                }
                // Only null data triggers the placement-specific fallback; a non-null ad goes to
                // the else branch below.
                if (response.body().getData() == null){
                    // The placement string comes from onCreate. "home" is used for theme, index
                    // and search articles.
                    if (city.equals("home")){
                        AdApi adApi3 = retrofit.create(AdApi.class);
                        adApi3.getHomeAd().enqueue(new Callback<Res<Ad>>() {
                            @Override
                            public void onResponse(Call<Res<Ad>> call, Response<Res<Ad>> response) {
                                // The box becomes visible only when the home ad has data;
                                // otherwise it stays hidden.
                                if (response.body().getData() != null){
                                    adbox.setVisibility(View.VISIBLE);
                                    Glide.with(ArticleActivity.this).load(response.body().getData().getImageUrl()).into(adimg);
                                    adtext.setText(response.body().getData().getAdTitle());
                                    adbox.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Routes the click by linkUrl. An empty or null link
                                            // opens another ArticleActivity in free mode for the
                                            // ad's articleId, and nothing happens if that id is
                                            // also null. Any other link opens WebViewActivity with
                                            // the link as its "url" extra.
                                            if ("".equals(response.body().getData().getLinkUrl()) || response.body().getData().getLinkUrl() == null){
                                                if (response.body().getData().getArticleId() != null){
                                                    // The new instance runs initFree for that id and
                                                    // initAd with the "city" placement, because free
                                                    // mode uses that placement.
                                                    Intent it = new Intent(ArticleActivity.this,ArticleActivity.class);
                                                    it.putExtra("type","free");
                                                    it.putExtra("articleid",response.body().getData().getArticleId());
                                                    startActivity(it);
                                                }
                                            }else{
                                                startActivity(new Intent(ArticleActivity.this, WebViewActivity.class).putExtra("url",(String) response.body().getData().getLinkUrl()));
                                            }

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<Res<Ad>> call, Throwable t) {

                            }
                        });
                    }else if (city.equals("city")){
                        AdApi adApi3 = retrofit.create(AdApi.class);
                        // The city ad is looked up by whatever city name locationUtil currently
                        // holds for ads.
                        adApi3.getCityAd(locationUtil.getADCityName()).enqueue(new Callback<Res<Ad>>() {
                            @Override
                            public void onResponse(Call<Res<Ad>> call, Response<Res<Ad>> response) {
                                // Image and title are filled, but no click listener is attached
                                // for the city ad.
                                if (response.body().getData() != null){
                                    adbox.setVisibility(View.VISIBLE);
                                    Glide.with(ArticleActivity.this).load(response.body().getData().getImageUrl()).into(adimg);
                                    adtext.setText(response.body().getData().getAdTitle());

                                }
                            }

                            @Override
                            public void onFailure(Call<Res<Ad>> call, Throwable t) {

                            }
                        });
                    }
                }else{
                    // The ad from the first request is shown with its image and title and gets no
                    // click listener.
                    adbox.setVisibility(View.VISIBLE);
                    Glide.with(ArticleActivity.this).load(response.body().getData().getImageUrl()).into(adimg);
                    adtext.setText(response.body().getData().getAdTitle());
                }
            }

            @Override
            public void onFailure(Call<Res<Ad>> call, Throwable t) {

            }
        });
    }

    /**
     * Search results already carry the title and content, so nothing is fetched. Only the title
     * and rich text are filled, and no buttons are wired in this mode.
     */
    private void initsearch(SousuoOne.PageDTO.ListDTO listDTO) {

        initKongjian();
        RichText.initCacheDir(this);
        RichText.from(listDTO.getContent()).into(richtext);
        title.setText(listDTO.getTitle());

    }

    /**
     * Runs the same init as onCreate for five of the six types when the activity returns from
     * being stopped. This fetches comments, favorite state and city names again and re-registers
     * the listeners, so a comment or login made on another screen shows up. Free mode and the ad
     * are not reloaded here. Each rerun also sends the view-count increment again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("bbbbbbbbbbbbbbbbb");
        String type = getIntent().getStringExtra("type");
        if (type.equals("theme")){
            Theme theme = (Theme)getIntent().getSerializableExtra("article");
            initArticleTheme(theme);
        }else if (type.equals("index")){
            IndexArticle indexArticle = (IndexArticle)getIntent().getSerializableExtra("article");
            initArticleIndex(indexArticle);
        }else if (type.equals("city")){
            CityArticle.CityArtcleContentDTO cityArticle = (CityArticle.CityArtcleContentDTO) getIntent().getSerializableExtra("article");
            initCity(cityArticle);
        }else if (type.equals("cityfujin")){
            CityArticleFujin cityArticleFujin = (CityArticleFujin) getIntent().getSerializableExtra("article");
            initFujin(cityArticleFujin);
        }else if (type.equals("search")){
            SousuoOne.PageDTO.ListDTO listDTO = (SousuoOne.PageDTO.ListDTO) getIntent().getSerializableExtra("article");
            initsearch(listDTO);
        }
    }

    //    初始化状态栏，黑色字体
    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    /**
     * Fills the screen from a CityArticleFujin, using the city endpoints and the city_isshoucang
     * flag. It follows initCity with three differences. No video poster is loaded. The city-name
     * lookup starts only when a voice jump exists. No province recommendations are shown.
     */
    private void initFujin(CityArticleFujin cityArticleFujin) {
        initKongjian();
        ArticleApi articleApi = retrofit.create(ArticleApi.class);
        // Same count endpoint as initCity; the reply is ignored.
        articleApi.addcitynum(cityArticleFujin.getArtcleId()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {

            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
        title.setText(cityArticleFujin.getArtcleTitle());
        // The count comes from the bean as passed in, so it is the value the previous screen
        // loaded; 12 shows as "12次浏览".
        liulan.setText(cityArticleFujin.getViewCount()+"次浏览");
        // The video is shown only for a non-null, non-empty URL, and setUp receives an empty
        // title.
        if (cityArticleFujin.getVideoUrl() != null && !cityArticleFujin.getVideoUrl().equals("")){
            videotemp.setVisibility(View.VISIBLE);
            videotemp.setUp((String) cityArticleFujin.getVideoUrl(),"");
            // Replaces the player's own start handling. With playstatus false, it starts the
            // video, pauses the mini music player, puts the play icon back on the audio button and
            // sets the flag. With the flag true, it clears the flag and calls the static
            // goOnPlayOnPause. The flag is shared with the audio button, so its value at the
            // moment of the tap decides the branch, whichever control set it.
            videotemp.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("开始");
                    if (!playstatus){
                        System.out.println("nnnnnnnnnnn");
                        videotemp.startVideo();
                        miniMusicView.pausePlayMusic();
                        playicon.setImageResource(R.drawable.play);
                        playstatus = true;
                    }else{
                        playstatus = false;
                        JzvdStd.goOnPlayOnPause();
                    }
                }
            });
        }
        RichText.initCacheDir(this);
        RichText.from(cityArticleFujin.getArtcleContent()).into(richtext);
        // The jump-city row is shown only when both a jump city id and non-empty text exist. In
        // this mode it gets no click listener.
        if (cityArticleFujin.getJumpCityId() == null || "".equals(cityArticleFujin.getJumpCityText()) || cityArticleFujin.getJumpCityText() == null){

        }else {
            jumpcitytext.setText((String) cityArticleFujin.getJumpCityText());
            jumpcitybox.setVisibility(View.VISIBLE);
            jumpcitytext.setVisibility(View.VISIBLE);
        }

        // An empty or null audio URL leaves the audio row hidden. Otherwise the row and the mini
        // player are shown under the audio name.
        if ("".equals(cityArticleFujin.getAudioUrl())|| cityArticleFujin.getAudioUrl() == null){

        }else {
            playbox.setVisibility(View.VISIBLE);
            playtitle.setText((String) cityArticleFujin.getAudioName());
            // Toggles on playstatus. When playing, it pauses and shows the play icon; otherwise it
            // starts the article's audio URL and shows the stop icon.
            playicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (playstatus){
                        miniMusicView.pausePlayMusic();
                        playstatus = false;
                        playicon.setImageResource(R.drawable.play);
                    }else {
                        miniMusicView.startPlayMusic((String) cityArticleFujin.getAudioUrl());
                        playstatus = true;
                        playicon.setImageResource(R.drawable.stop);
                    }
                }
            });
            // The mini player is made visible and titled only when the article has audio.
            miniMusicView.setVisibility(View.VISIBLE);
            miniMusicView.setTitleText((String) cityArticleFujin.getAudioName());
        }

        if (cityArticleFujin.getJumpCityVoiceId() == null){

        }else {
            // The voice row appears only when a voice city id is set, and the city name is looked
            // up only in that case.
            jumpvoice.setVisibility(View.VISIBLE);
            // A one-element array lets the anonymous callback write a value that the click
            // listener reads later. It holds null until the getCity reply arrives, so a tap before
            // then passes null on.
            final String[] cityname = new String[1];
            IndexApi indexApi = retrofit.create(IndexApi.class);
            indexApi.getCity(cityArticleFujin.getJumpCityId()).enqueue(new Callback<Res<CityResult>>() {
                @Override
                public void onResponse(Call<Res<CityResult>> call, Response<Res<CityResult>> response) {
                    if (response.body() == null) return;
                    cityname[0]=response.body().getData().getCityName();
                }

                @Override
                public void onFailure(Call<Res<CityResult>> call, Throwable t) {

                }
            });
            jumpvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same city name goes into the intent extra and into locationUtil, so
                    // JingQuActivity and later readers of locationUtil see the same value.
                    Intent intent = new Intent(ArticleActivity.this, JingQuActivity.class);
                    intent.putExtra("cityname",cityname[0]);
                    locationUtil.setVoiceCityname(cityname[0]);
                    startActivity(intent);
                }
            });
        }

        // Coordinates are strings, and an empty latitude or longitude keeps the map jump hidden.
        // jumpmap receives the longitude first and the latitude second.
        if (cityArticleFujin.getPositionLat().equals("") || cityArticleFujin.getPositionLon().equals("")){

        }else{
            jumplocation.setVisibility(View.VISIBLE);
            jumplocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jumpmap(true,cityArticleFujin.getPositionLon(),cityArticleFujin.getPositionLat());
                }
            });
        }

        // Comments are enabled only by the string "1". Any other value hides the input, and the
        // list box keeps its layout state.
        if (cityArticleFujin.getIsComment().equals("1")){
            pinglunbox.setVisibility(View.VISIBLE);
            pingluninput.setVisibility(View.VISIBLE);
            // A vertical layout manager must be set before the adapter arrives in the callback, or
            // the RecyclerView would show nothing.
            pinglunlist.setLayoutManager(new LinearLayoutManager(this));
            CityApi cityApi0 = retrofit.create(CityApi.class);
            // Passes 1 and 999999999 as the last two arguments, so the whole comment list is
            // expected back in one Page. Its list goes straight into a new adapter.
            cityApi0.getCommentListByCommentId(cityArticleFujin.getArtcleId(),1,999999999).enqueue(new Callback<Res<Page<List<IndexComment>>>>() {
                @Override
                public void onResponse(Call<Res<Page<List<IndexComment>>>> call, Response<Res<Page<List<IndexComment>>>> response) {
                    if (response.body() == null) return;
                    Res<Page<List<IndexComment>>> body = response.body();
                    System.out.println(body);
                    List<IndexComment> list = body.getData().getList();
                    IndexArticleCommentAdapter indexArticleCommentAdapter = new IndexArticleCommentAdapter(ArticleActivity.this,list);
                    pinglunlist.setAdapter(indexArticleCommentAdapter);
                }

                @Override
                public void onFailure(Call<Res<Page<List<IndexComment>>>> call, Throwable t) {

                }
            });
        }else{
            // The input is hidden, but the click listener below is still attached to it.
            pingluninput.setVisibility(View.GONE);
        }

        // Opens SendPingLunActivity with type "city", the article id converted to a String, and
        // the article's isstar value.
        pingluninput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("bbb");
                Intent intent = new Intent(ArticleActivity.this, SendPingLunActivity.class);
                intent.putExtra("type","city");
                intent.putExtra("articleid",String.valueOf(cityArticleFujin.getArtcleId()));
                intent.putExtra("isstar",cityArticleFujin.getIsStar());
                startActivity(intent);
            }
        });

        CityApi cityApi1 = retrofit.create(CityApi.class);
        // Sets the initial favorite state. On code 200, the reply's flag sets both city_isshoucang
        // and the icon. Any other code keeps the default false and the layout's icon.
        cityApi1.getCityArticleIsShouCang(tokenUtilss.getToken(),cityArticleFujin.getArtcleId()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                if (response.body().getCode() == 200){
                    if (response.body().isFlag()){
                        city_isshoucang = true;
                        shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                    }else{
                        city_isshoucang = false;
                        shoucang.setImageResource(R.drawable.liuyan_shoucang_unse);
                    }
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });

        // Chooses cancel or add from city_isshoucang. The flag and the icon change only after a
        // 200 reply, so a slow or failed request leaves them as they were. Code 600 opens
        // LoginActivity, and other codes change nothing.
        shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (city_isshoucang){
                    CityApi cityApi1 = retrofit.create(CityApi.class);
                    cityApi1.calCityArticleShouCang(tokenUtilss.getToken(),cityArticleFujin.getArtcleId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            System.out.println(response.body());
                            if (response.body().getCode() == 200){
                                city_isshoucang = false;
                                ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"已取消收藏");
                                shoucang.setImageResource(R.drawable.liuyan_shoucang_unse);
                            }else if (response.body().getCode() == 600){
                                startActivity(new Intent(ArticleActivity.this, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }else{
                    CityApi cityApi1 = retrofit.create(CityApi.class);
                    cityApi1.addCityArticleShouCang(tokenUtilss.getToken(),cityArticleFujin.getArtcleId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            System.out.println(response.body());
                            if (response.body().getCode() == 200){
                                city_isshoucang = true;
                                ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"谢谢收藏");
                                shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                            }else if (response.body().getCode() == 600){
                                startActivity(new Intent(ArticleActivity.this, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            }
        });

        // Like is local only. It swaps the icon and the isdianzan flag and sends nothing to the
        // server, so a new activity instance starts unliked.
        dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isdianzan){
                    dianzan.setImageResource(R.drawable.liuyan_zan_unse);
                    isdianzan = false;
                }else{
                    dianzan.setImageResource(R.drawable.zanse);
                    isdianzan = true;
                }
            }
        });
        // Share only opens the overlay; the actual share runs from the two buttons inside it.
        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_box.setVisibility(View.VISIBLE);
            }
        });

        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // shareWeChat declares Exception, but this catch covers only the work done on
                    // the calling thread; the download and send run on a new thread that has its
                    // own catch.
                    shareWeChat(cityArticleFujin.getArtcleTitle(),cityArticleFujin.getArtcleId(),"city");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    shareQQ(cityArticleFujin.getArtcleTitle(),cityArticleFujin.getArtcleId(),"city");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    //  城市文章详情
    private void initCity(CityArticle.CityArtcleContentDTO cityArticle) {
//        访问数量增长
        ArticleApi articleApi = retrofit.create(ArticleApi.class);
        // Fills the screen from a CityArticle content DTO. It increments the view count with the
        // reply ignored, looks up the jump city's name, and then fills the title, count, video
        // with poster, audio, content, jump rows, province recommendations and comments. Favorite,
        // like and share are wired on the city endpoints with city_isshoucang.
        articleApi.addcitynum(cityArticle.getArtcleId()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {

            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
        // initArticleIndex sets the same flag to true; this class only ever writes it.
        locationUtil.setIsIndexRe(true);

//        查询城市名称
        final String[] cityname = new String[1];
        IndexApi indexApi = retrofit.create(IndexApi.class);
        // The lookup runs unconditionally. Its result is read only by the voice-jump click in this
        // mode.
        indexApi.getCity(cityArticle.getJumpCityId()).enqueue(new Callback<Res<CityResult>>() {
            @Override
            public void onResponse(Call<Res<CityResult>> call, Response<Res<CityResult>> response) {
                if (response.body() == null) return;
                cityname[0]=response.body().getData().getCityName();
            }

            @Override
            public void onFailure(Call<Res<CityResult>> call, Throwable t) {

            }
        });

//        初始化控件
        initKongjian();

        title.setText(cityArticle.getArtcleTitle());
        liulan.setText(cityArticle.getViewCount()+"次浏览");
//        初始化视频
        if (cityArticle.getVideoUrl() != null && !cityArticle.getVideoUrl().equals("")){
            videotemp.setVisibility(View.VISIBLE);
            // The poster is loaded into the player's posterImageView before setUp, so the cover
            // shows until playback starts.
            Glide.with(this).load(cityArticle.getVideoCoverUrl()).into(videotemp.posterImageView);
            videotemp.setUp((String) cityArticle.getVideoUrl(),"");
            videotemp.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("开始");
                    if (!playstatus){
                        System.out.println("nnnnnnnnnnn");
                        videotemp.startVideo();
                        miniMusicView.pausePlayMusic();
                        playicon.setImageResource(R.drawable.play);
                        playstatus = true;
                    }else{
                        playstatus = false;
                        JzvdStd.goOnPlayOnPause();
                    }
                }
            });
        }
        // Same audio wiring as in initFujin, keyed on this bean's audio URL and name.
        if ("".equals(cityArticle.getAudioUrl())|| cityArticle.getAudioUrl() == null){

        }else {
            playbox.setVisibility(View.VISIBLE);
            playtitle.setText((String) cityArticle.getAudioName());
            playicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (playstatus){
                        miniMusicView.pausePlayMusic();
                        playstatus = false;
                        playicon.setImageResource(R.drawable.play);
                    }else {
                        miniMusicView.startPlayMusic((String) cityArticle.getAudioUrl());
                        playstatus = true;
                        playicon.setImageResource(R.drawable.stop);
                    }
                }
            });
            miniMusicView.setVisibility(View.VISIBLE);
            miniMusicView.setTitleText((String) cityArticle.getAudioName());
        }
//        初始化文章内容
        RichText.initCacheDir(this);
        RichText.from(cityArticle.getArtcleContent()).into(richtext);
        System.out.println("...................."+cityArticle.getJumpCityText());
        // The jump-city row needs both an id and non-empty text. As in initFujin, it gets no click
        // listener here.
        if (cityArticle.getJumpCityId() == null || "".equals(cityArticle.getJumpCityText()) || cityArticle.getJumpCityText() == null){

        }else {
            jumpcitytext.setText((String) cityArticle.getJumpCityText());
            jumpcitybox.setVisibility(View.VISIBLE);
            jumpcitytext.setVisibility(View.VISIBLE);
        }
        // The voice row appears only when a voice city id is set.
        if (cityArticle.getJumpCityVoiceId() == null){

        }else{
            jumpvoice.setVisibility(View.VISIBLE);
            jumpvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ArticleActivity.this, JingQuActivity.class);
                    intent.putExtra("cityname",cityname[0]);
                    locationUtil.setVoiceCityname(cityname[0]);
                    startActivity(intent);
                }
            });
        }
        // jumpmap receives longitude first and latitude second; empty strings keep the location
        // button hidden.
        if (cityArticle.getPositionLat().equals("") || cityArticle.getPositionLon().equals("")){

        }else{
            jumplocation.setVisibility(View.VISIBLE);
            jumplocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jumpmap(true,cityArticle.getPositionLon(),cityArticle.getPositionLat());
                }
            });
        }
        // Province recommendations appear only for a non-null, non-zero provinceId.
        if (cityArticle.getProvinceId() == null || cityArticle.getProvinceId() == 0){

        }else {
            outhercity.setVisibility(View.VISIBLE);
            // A horizontal list of cities from the same province. The heading uses the first
            // entry's province name, so a province named X gives "X还有以下热门城市".
            shengfentuijian.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
            IndexArticleApi indexArticleApi = retrofit.create(IndexArticleApi.class);
            indexArticleApi.getCityByCityId(cityArticle.getProvinceId()).enqueue(new Callback<Res<List<ArticleCity>>>() {
                @Override
                public void onResponse(Call<Res<List<ArticleCity>>> call, Response<Res<List<ArticleCity>>> response) {
                    if (response.body() == null) return;
                    List<ArticleCity> articleCities = response.body().getData();
                    String outhercityname = articleCities.get(0).getProvinceName();
                    outhername.setText(outhercityname+"还有以下热门城市");
                    ArticleCityAdapter articleCityAdapter = new ArticleCityAdapter(ArticleActivity.this,articleCities);
                    shengfentuijian.setAdapter(articleCityAdapter);
                }

                @Override
                public void onFailure(Call<Res<List<ArticleCity>>> call, Throwable t) {

                }
            });
        }
        
        // Comment section: shown for "1", with the input hidden otherwise. The comment list uses
        // the city endpoint.
        if (cityArticle.getIsComment().equals("1")){
            pinglunbox.setVisibility(View.VISIBLE);
            pingluninput.setVisibility(View.VISIBLE);
            pinglunlist.setLayoutManager(new LinearLayoutManager(this));
            CityApi cityApi0 = retrofit.create(CityApi.class);
            cityApi0.getCommentListByCommentId(cityArticle.getArtcleId(),1,999999999).enqueue(new Callback<Res<Page<List<IndexComment>>>>() {
                @Override
                public void onResponse(Call<Res<Page<List<IndexComment>>>> call, Response<Res<Page<List<IndexComment>>>> response) {
                    if (response.body() == null) return;
                    Res<Page<List<IndexComment>>> body = response.body();
                    System.out.println(body);
                List<IndexComment> list = body.getData().getList();
                IndexArticleCommentAdapter indexArticleCommentAdapter = new IndexArticleCommentAdapter(ArticleActivity.this,list);
                pinglunlist.setAdapter(indexArticleCommentAdapter);
                }

                @Override
                public void onFailure(Call<Res<Page<List<IndexComment>>>> call, Throwable t) {

                }
            });
        }else{
            pingluninput.setVisibility(View.GONE);
        }
        pingluninput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("bbb");
                Intent intent = new Intent(ArticleActivity.this, SendPingLunActivity.class);
                intent.putExtra("type","city");
                intent.putExtra("articleid",String.valueOf(cityArticle.getArtcleId()));
                intent.putExtra("isstar",cityArticle.getIsStar());
                startActivity(intent);
            }
        });
//        判断是否收藏了该城市文章
        CityApi cityApi = retrofit.create(CityApi.class);
        // Same initial favorite query as in initFujin; both modes share the city_isshoucang flag.
        cityApi.getCityArticleIsShouCang(tokenUtilss.getToken(),cityArticle.getArtcleId()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                if (response.body().getCode() == 200){
                    if (response.body().isFlag()){
                        city_isshoucang = true;
                        shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                    }else{
                        city_isshoucang = false;
                        shoucang.setImageResource(R.drawable.liuyan_shoucang_unse);
                    }
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
        // Same toggle as in initFujin: the cancel or add request is picked from city_isshoucang,
        // the state changes only on 200, and 600 opens login.
        shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (city_isshoucang){
                CityApi cityApi = retrofit.create(CityApi.class);
                cityApi.calCityArticleShouCang(tokenUtilss.getToken(),cityArticle.getArtcleId()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        System.out.println(response.body());
                        if (response.body().getCode() == 200){
                            city_isshoucang = false;
                            ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"已取消收藏");
                            shoucang.setImageResource(R.drawable.liuyan_shoucang_unse);
                        }else if (response.body().getCode() == 600){
                            startActivity(new Intent(ArticleActivity.this, LoginActivity.class));
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
                }else{
                    CityApi cityApi = retrofit.create(CityApi.class);
                    cityApi.addCityArticleShouCang(tokenUtilss.getToken(),cityArticle.getArtcleId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            System.out.println(response.body());
                            if (response.body().getCode() == 200){
                                city_isshoucang = true;
                                ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"谢谢收藏");
                                shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                            }else if (response.body().getCode() == 600){
                                startActivity(new Intent(ArticleActivity.this, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            }
        });
        dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isdianzan){
                    dianzan.setImageResource(R.drawable.liuyan_zan_unse);
                    isdianzan = false;
                }else{
                    dianzan.setImageResource(R.drawable.zanse);
                    isdianzan = true;
                }
            }
        });
        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_box.setVisibility(View.VISIBLE);
            }
        });

        // The share link for this mode uses type "city" with the article id.
        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                shareWeChat(cityArticle.getArtcleTitle(),cityArticle.getArtcleId(),"city");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                shareQQ(cityArticle.getArtcleTitle(),cityArticle.getArtcleId(),"city");
                }catch (Exception e){
                    e.printStackTrace();

                }
            }
        });
    }


    /**
     * Favorite state for the city and cityfujin modes. It is set by the initial query and flipped
     * only by 200 replies to add or cancel.
     */
    boolean city_isshoucang = false;
    boolean city_isdianzan = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!miniMusicView.isPlaying()){
            miniMusicView.stopPlayMusic();
        }
    }

    //    首页文章详情
    private void initArticleIndex(IndexArticle indexArticle) {
        // Index mode binds the views first, because the requests below read tokenUtilss and the
        // listeners use the bound views. Compared with initCity, the audio start tap also resets
        // the video, and the jump-city row opens FreeCityActivity. Comments and favorites go
        // through IndexArticleApi, and the favorite flag is isshoucang.
        initKongjian();

//        增加文章访问次数
        ArticleApi articleApi = retrofit.create(ArticleApi.class);
        articleApi.addindexnum(indexArticle.getArtcleId()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {

            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
        locationUtil.setIsIndexRe(true);

//        获取城市名称
        final String[] cityname = new String[1];
        IndexApi indexApi = retrofit.create(IndexApi.class);
        // Fills cityname for both the jump-city and voice clicks. Until the reply arrives, those
        // clicks pass null.
        indexApi.getCity(indexArticle.getJumpCityId()).enqueue(new Callback<Res<CityResult>>() {
            @Override
            public void onResponse(Call<Res<CityResult>> call, Response<Res<CityResult>> response) {
                if (response.body() == null) return;
                cityname[0]=response.body().getData().getCityName();
            }

            @Override
            public void onFailure(Call<Res<CityResult>> call, Throwable t) {

            }
        });
        System.out.println(indexArticle);
        title.setText(indexArticle.getArtcleTitle());
        liulan.setText(indexArticle.getViewCount()+"次浏览");
        // Video setup matches initCity, poster included.
        if (indexArticle.getVideoUrl() != null && !indexArticle.getVideoUrl().equals("")){
            videotemp.setVisibility(View.VISIBLE);
            Glide.with(this).load(indexArticle.getVideoCoverUrl()).into(videotemp.posterImageView);
            videotemp.setUp(indexArticle.getVideoUrl(),"");
            videotemp.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("开始");
                    if (!playstatus){
                        System.out.println("nnnnnnnnnnn");
                        videotemp.startVideo();
                        miniMusicView.pausePlayMusic();
                        playicon.setImageResource(R.drawable.play);
                        playstatus = true;
                    }
                    else{
                        playstatus = false;
                        JzvdStd.goOnPlayOnPause();
                    }
                }
            });
        }
        if ("".equals(indexArticle.getAudioUrl()) || indexArticle.getAudioUrl() == null){

        }else {
            playbox.setVisibility(View.VISIBLE);
            playtitle.setText(indexArticle.getAudioName());
            playicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (playstatus){
                        miniMusicView.pausePlayMusic();
                        playstatus = false;
                        playicon.setImageResource(R.drawable.play);
                    }else {
                        // Starting audio resets the video player first, so video and audio do not
                        // play at the same time in this mode.
                        if (videotemp != null){
                            videotemp.reset();
                        }

                        System.out.println(indexArticle.getAudioUrl());
                        miniMusicView.startPlayMusic(indexArticle.getAudioUrl());
                        playstatus = true;
                        playicon.setImageResource(R.drawable.stop);
                    }
                }
            });
            miniMusicView.setVisibility(View.VISIBLE);
            miniMusicView.setTitleText(indexArticle.getAudioName());
        }
        RichText.initCacheDir(this);
        RichText.from(indexArticle.getArtcleContent()).into(richtext);
        if (indexArticle.getJumpCityId() == null || "".equals(indexArticle.getJumpCityText())|| indexArticle.getJumpCityText() == null){

        }else {
            jumpcitytext.setText(indexArticle.getJumpCityText());
            jumpcitybox.setVisibility(View.VISIBLE);
            jumpcitytext.setVisibility(View.VISIBLE);
            // Opens FreeCityActivity with the looked-up city name in the "cityname" extra.
            jumpcitybox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ArticleActivity.this, FreeCityActivity.class);
                    intent.putExtra("cityname",cityname[0]);
                    startActivity(intent);
                }
            });
        }
        if (indexArticle.getJumpCityVoiceId() == null){

        }else{
            jumpvoice.setVisibility(View.VISIBLE);
            jumpvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ArticleActivity.this, JingQuActivity.class);
                    intent.putExtra("cityname",cityname[0]);
                    locationUtil.setVoiceCityname(cityname[0]);
                    startActivity(intent);
                }
            });
        }
        // Longitude is passed first, matching jumpmap's parameter order.
        if (indexArticle.getPositionLat().equals("") || indexArticle.getPositionLon().equals("")){

        }else{
            jumplocation.setVisibility(View.VISIBLE);
            jumplocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                jumpmap(true,indexArticle.getPositionLon(),indexArticle.getPositionLat());
                }
            });
        }

        // Province recommendations follow the same rule as in initCity: a null or 0 provinceId
        // shows none.
        if (indexArticle.getProvinceId() == null || indexArticle.getProvinceId() == 0){

        }else {
            outhercity.setVisibility(View.VISIBLE);
            shengfentuijian.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
            IndexArticleApi indexArticleApi = retrofit.create(IndexArticleApi.class);
            indexArticleApi.getCityByCityId(indexArticle.getProvinceId()).enqueue(new Callback<Res<List<ArticleCity>>>() {
                @Override
                public void onResponse(Call<Res<List<ArticleCity>>> call, Response<Res<List<ArticleCity>>> response) {
                    if (response.body() == null) return;
                    System.out.println(response.body());
                    List<ArticleCity> articleCities = response.body().getData();
                    String outhercityname = articleCities.get(0).getProvinceName();
                    outhername.setText(outhercityname+"还有以下热门城市");
                    ArticleCityAdapter articleCityAdapter = new ArticleCityAdapter(ArticleActivity.this,articleCities);
                    shengfentuijian.setAdapter(articleCityAdapter);
                }

                @Override
                public void onFailure(Call<Res<List<ArticleCity>>> call, Throwable t) {

                }
            });
        }

        // The comparison is written with the constant first, so a null isComment hides the input
        // rather than failing.
        if ("1".equals(indexArticle.getIsComment())){
            pinglunbox.setVisibility(View.VISIBLE);
            pingluninput.setVisibility(View.VISIBLE);
            pinglunlist.setLayoutManager(new LinearLayoutManager(this));
            IndexArticleApi indexArticleApi = retrofit.create(IndexArticleApi.class);
            indexArticleApi.getCommentListByCommentId(indexArticle.getArtcleId(),1,999999999).enqueue(new Callback<Res<Page<List<IndexComment>>>>() {
                @Override
                public void onResponse(Call<Res<Page<List<IndexComment>>>> call, Response<Res<Page<List<IndexComment>>>> response) {
                    if (response.body() == null) return;
                    Res<Page<List<IndexComment>>> body = response.body();
                    System.out.println(body);
                    List<IndexComment> list = body.getData().getList();
                    IndexArticleCommentAdapter indexArticleCommentAdapter = new IndexArticleCommentAdapter(ArticleActivity.this,list);
                    pinglunlist.setAdapter(indexArticleCommentAdapter);
                }

                @Override
                public void onFailure(Call<Res<Page<List<IndexComment>>>> call, Throwable t) {

                }
            });
        }else{
            pingluninput.setVisibility(View.GONE);
        }

        IndexArticleApi indexArticleApi0 = retrofit.create(IndexArticleApi.class);
        // Index favorite state goes to isshoucang, kept apart from the city and theme flags.
        indexArticleApi0.getIndexArticleIsShouCang(tokenUtilss.getToken(),indexArticle.getArtcleId()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                System.out.println();
                if (response.body() == null) return;
                // Only a 200 reply sets the flag and the icon; any other code leaves the default.
                if (response.body().getCode() == 200){
                    if (response.body().isFlag()){
                        isshoucang = true;
                        shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                    }else{
                        isshoucang = false;
                        shoucang.setImageResource(R.drawable.liuyan_shoucang_unse);
                    }
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });

        shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel or add is picked from isshoucang. The state flips only on 200, and 600
                // opens LoginActivity.
                if (isshoucang){
                IndexArticleApi indexArticleApi = retrofit.create(IndexArticleApi.class);
                indexArticleApi.calIndexArticleShouCang(tokenUtilss.getToken(),indexArticle.getArtcleId()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        System.out.println(response.body());
                        if (response.body().getCode() == 200){
                            isshoucang = false;
                            ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"已取消收藏");
                            shoucang.setImageResource(R.drawable.liuyan_shoucang_unse);
                        }else if (response.body().getCode() == 600){
                            startActivity(new Intent(ArticleActivity.this, LoginActivity.class));
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
                }else{
                    IndexArticleApi indexArticleApi = retrofit.create(IndexArticleApi.class);
                    indexArticleApi.addIndexArticleShouCang(tokenUtilss.getToken(),indexArticle.getArtcleId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            System.out.println(response.body());
                            if (response.body().getCode() == 200){
                                isshoucang = true;
                                ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"谢谢收藏");
                                shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                            }else if (response.body().getCode() == 600){
                                startActivity(new Intent(ArticleActivity.this, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            }
        });
        // The comment screen is told this is an index article through type "index".
        pingluninput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("bbb");
                Intent intent = new Intent(ArticleActivity.this, SendPingLunActivity.class);
                intent.putExtra("type","index");
                intent.putExtra("articleid",String.valueOf(indexArticle.getArtcleId()));
                intent.putExtra("isstar",indexArticle.getIsStar());
                startActivity(intent);
            }
        });
        shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isshoucang){
                    IndexArticleApi indexArticleApi = retrofit.create(IndexArticleApi.class);
                    indexArticleApi.calIndexArticleShouCang(tokenUtilss.getToken(),indexArticle.getArtcleId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            System.out.println(response.body());
                            if (response.body().getCode() == 200){
                                isshoucang = false;
                                ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"已取消收藏");
                                shoucang.setImageResource(R.drawable.liuyan_shoucang_unse);
                            }else if (response.body().getCode() == 600){
                                startActivity(new Intent(ArticleActivity.this, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }else{
                    IndexArticleApi indexArticleApi = retrofit.create(IndexArticleApi.class);
                    indexArticleApi.addIndexArticleShouCang(tokenUtilss.getToken(),indexArticle.getArtcleId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            System.out.println(response.body());
                            if (response.body().getCode() == 200){
                                isshoucang = true;
                                ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"谢谢收藏");
                                shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                            }else if (response.body().getCode() == 600){
                                startActivity(new Intent(ArticleActivity.this, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            }
        });
        // Like is a local toggle here too; nothing is sent.
        dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isdianzan){
                    dianzan.setImageResource(R.drawable.liuyan_zan_unse);
                    isdianzan = false;
                }else{
                    dianzan.setImageResource(R.drawable.zanse);
                    isdianzan = true;
                }
            }
        });
        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_box.setVisibility(View.VISIBLE);
            }
        });

        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The share link uses type "index".
                    shareWeChat(indexArticle.getArtcleTitle(),indexArticle.getArtcleId(),"index");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    shareQQ(indexArticle.getArtcleTitle(),indexArticle.getArtcleId(),"index");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only delegates to super. Android calls this only for configuration changes that the activity
     * declares it handles itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

//    地图跳转
    private void jumpmap(boolean isshow,String log, String lat){
        // Shows or hides the map picker overlay and rewires its three options on every call. log
        // is the longitude and lat the latitude, in the order the callers pass them. Each option
        // checks isInstallByread for its package and starts its intent only if that package is
        // installed; otherwise a not-installed toast appears.
        RelativeLayout jumpmapbox = findViewById(R.id.article_jumpmapbox);
        LinearLayout gaode = findViewById(R.id.jumpmap_gaode);
        LinearLayout baidu = findViewById(R.id.jumpmap_baidu);
        LinearLayout tengxun = findViewById(R.id.jumpmap_tengxun);
        if (isshow){
            jumpmapbox.setVisibility(View.VISIBLE);
        }
        else {
            jumpmapbox.setVisibility(View.GONE);
        }
        // Tapping the overlay background hides it; taps on the option views are taken by their own
        // listeners.
        jumpmapbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpmapbox.setVisibility(View.GONE);
            }
        });
        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Latitude and longitude go into separate lat and lon query parameters; with log
                // "116.4" and lat "39.9" the URI carries lat=39.9 and lon=116.4.
                Intent gaodeintent = new Intent("android.intent.action.VIEW",
                        Uri.parse("androidamap://navi?sourceApplication=amap&lat="+lat+"&lon="+log+"&dev=1&style=0"));
                // setPackage targets that single app, which is why the install check runs before
                // startActivity. NEW_TASK with CLEAR_TOP starts it in its own task.
                gaodeintent.setPackage("com.autonavi.minimap");
                gaodeintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (isInstallByread("com.autonavi.minimap")){
                    startActivity(gaodeintent);
                }else {
                    ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"未安装此应用");
                }
            }
        });
        tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent tengxunintent = new Intent();
                // The destination is written latitude first as tocoord; lat 39.9 and log 116.4
                // give tocoord=39.9,116.4.
                tengxunintent.setData(Uri.parse("qqmap://map/routeplan?type=drive&tocoord=" + lat + "," + log + "&referer=YOUR_QQMAP_KEY"));
                if (isInstallByread("com.tencent.map")){
                    startActivity(tengxunintent);
                }else {
                    ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"未安装此应用");
                }
            }
        });
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                try {
                    // Intent.getIntent parses an intent: URI (a deprecated form of parseUri). The
                    // destination is written latitude,longitude, and the scheme and target package
                    // come from the #Intent fragment.
                    intent = Intent.getIntent("intent://map/direction?" +
                            "destination=latlng:" + lat + "," + log
                            + "|name:&" +
                            "origin=我的位置&" +
                            "mode=driving&" +
                            "region=我的位置&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The install check uses the same package named in the URI fragment.
                if (isInstallByread("com.baidu.BaiduMap")){
                    startActivity(intent);
                }else {
                    ToastUtils toastUtils = new ToastUtils(getApplicationContext(),"未安装此应用");
                }

            }
        });
    }

//    独立文章的展示
    private void initArticleTheme(Theme theme) {
//        浏览量增加一次
        ArticleApi articleApi = retrofit.create(ArticleApi.class);
        // Theme articles are keyed by themeId. The increment reply is ignored.
        articleApi.addthemenum(theme.getThemeId()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {

            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });

//        标题
        TextView title = findViewById(R.id.article_title);
//        浏览次数
        TextView liulan = findViewById(R.id.article_liulan);
//        文字显示
        TextView richtext = findViewById(R.id.article_richtext);

//        初始化其他控件
        initKongjian();

//        文章标题赋值
        title.setText(theme.getThemeTitle());
        System.out.println(theme.getThemeId());
//        文章内容赋值
        RichText.initCacheDir(this);
        // Renders into the local richtext, which is the same view that initKongjian binds to the
        // field.
        RichText.from(theme.getContent()).into(richtext);

        final String[] cityname = new String[1];
        IndexApi indexApi = retrofit.create(IndexApi.class);
        // getJumpCityId is cast to Integer before the lookup. The name serves both the jump-city
        // and voice clicks.
        indexApi.getCity((Integer) theme.getJumpCityId()).enqueue(new Callback<Res<CityResult>>() {
            @Override
            public void onResponse(Call<Res<CityResult>> call, Response<Res<CityResult>> response) {
                if (response.body() == null) return;
                cityname[0]=response.body().getData().getCityName();
            }

            @Override
            public void onFailure(Call<Res<CityResult>> call, Throwable t) {

            }
        });

//        查询文章浏览次数
        ThemeApi themeApi = retrofit.create(ThemeApi.class);
        // Unlike the other modes, the count is fetched fresh and read from the reply's number
        // field; 57 shows as "57次浏览". Until the reply arrives, the view keeps the layout's text.
        themeApi.getThemeArticleViewNum(theme.getThemeId()).enqueue(new Callback<Res>() {

            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                Res body = response.body();
                liulan.setText(body.getNumber()+"次浏览");
            }
            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });


        System.out.println("ttttttttttttttttttttttttt"+theme.getIsComnment()+"/"+theme.getThemeId());
//        查询文章评论
        if (theme.getIsComnment().equals("1")){
            pinglunbox.setVisibility(View.VISIBLE);
            pingluninput.setVisibility(View.VISIBLE);
            pinglunlist.setLayoutManager(new LinearLayoutManager(this));
            ThemeApi themeApi0 = retrofit.create(ThemeApi.class);
            // Theme comments use ThemeApi and ThemeCommentAdapter, and their list is read from
            // getPage() rather than getData(). The same 1 and 999999999 arguments are used to
            // fetch everything at once.
            themeApi0.getCommentthemeListByCommentId(theme.getThemeId(),1,999999999).enqueue(new Callback<Res<Page<List<ThemeComment>>>>() {
                @Override
                public void onResponse(Call<Res<Page<List<ThemeComment>>>> call, Response<Res<Page<List<ThemeComment>>>> response) {
                    if (response.body() == null) return;
                    Res<Page<List<ThemeComment>>> body = response.body();
                    List<ThemeComment> list = body.getPage().getList();
                    ThemeCommentAdapter themeCommentAdapter = new ThemeCommentAdapter(ArticleActivity.this,list);
                    pinglunlist.setAdapter(themeCommentAdapter);
                }

                @Override
                public void onFailure(Call<Res<Page<List<ThemeComment>>>> call, Throwable t) {

                }
            });
        }else{
            pingluninput.setVisibility(View.GONE);
        }
//        查询文章是否显示跳转地区
        if (theme.getJumpCityId() == null || "".equals(theme.getJumpCityText()) || theme.getJumpCityText() == null){

        }else {
            // Shown only with an id and non-empty text; the click opens FreeCityActivity with the
            // looked-up name.
            jumpcitytext.setText((String) theme.getJumpCityText());
            jumpcitybox.setVisibility(View.VISIBLE);
            jumpcitytext.setVisibility(View.VISIBLE);
            jumpcitybox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ArticleActivity.this,FreeCityActivity.class);
                    intent.putExtra("cityname",cityname[0]);
                    startActivity(intent);
                }
            });
        }

//        是否显示跳转景区
        if (theme.getJumpCityVoiceId() == null){

        }else{
            // The voice jump passes the same looked-up name both as the extra and to locationUtil.
            jumpvoice.setVisibility(View.VISIBLE);
            jumpvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ArticleActivity.this, JingQuActivity.class);
                    intent.putExtra("cityname",cityname[0]);
                    locationUtil.setVoiceCityname(cityname[0]);
                    startActivity(intent);
                }
            });
        }

//        评论输入框跳转
        pingluninput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("bbb");
                Intent intent = new Intent(ArticleActivity.this, SendPingLunActivity.class);
                intent.putExtra("type","theme");
                // The comment screen gets type "theme" and the theme id as a String.
                intent.putExtra("articleid",String.valueOf(theme.getThemeId()));
                intent.putExtra("isstar",theme.getIsStar());
                startActivity(intent);
            }
        });
//本文章是否收藏
        ThemeApi themeApi1 = retrofit.create(ThemeApi.class);
        // This reply is read through isFlag alone; the code field is not checked.
        themeApi1.getThemeishoucang(tokenUtilss.getToken(),theme.getThemeId()).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                System.out.println(response.body());
                if (response.body().isFlag()){
                    shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                    theme_isshoucang = true;
                }else{
                    shoucang.setImageResource(R.drawable.liuyan_shoucang_unse);
                    theme_isshoucang= false;
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {
            }
        });
        // Theme favorite toggle. A 200 reply flips theme_isshoucang and the icon. Any other code
        // shows the server's message as a toast and does not redirect to login.
        shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (theme_isshoucang){
                    ThemeApi themeApi2 = retrofit.create(ThemeApi.class);
                    themeApi2.calshoucang(tokenUtilss.getToken(),theme.getThemeId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            if (response.body().getCode() == 200){
                                theme_isshoucang = false;
                                shoucang.setImageResource(R.drawable.liuyan_shoucang_unse);
                            }else{
                                ToastUtils toastUtils = new ToastUtils(getApplicationContext(),response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }else{
                    ThemeApi themeApi2 = retrofit.create(ThemeApi.class);
                    themeApi2.addshoucang(tokenUtilss.getToken(),theme.getThemeId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            if (response.body().getCode() == 200){
                                theme_isshoucang = true;
                                shoucang.setImageResource(R.drawable.liuyan_shoucang_se);
                            }else{
                                ToastUtils toastUtils = new ToastUtils(getApplicationContext(),response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {
                        }
                    });
                }
            }
        });
        dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isdianzan){
                    dianzan.setImageResource(R.drawable.liuyan_zan_unse);
                    isdianzan = false;
                }else{
                    dianzan.setImageResource(R.drawable.zanse);
                    isdianzan = true;
                }
            }
        });
        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_box.setVisibility(View.VISIBLE);
            }
        });

        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                shareWeChat(theme.getThemeTitle(),theme.getThemeId(),"theme");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                shareQQ(theme.getThemeTitle(),theme.getThemeId(),"theme");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Favorite state for theme mode only. It is set by getThemeishoucang and by 200 replies to add
     * or cancel.
     */
    boolean theme_isshoucang = false;

    // 根据包名判断是否安装了该应用
    private boolean isInstallByread(String packageName) {
        // Reports whether a package is installed by asking PackageManager for its info with no
        // extra flags. A NameNotFoundException means not installed and is only logged. A null or
        // empty name returns false without any lookup.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info == null ? false : true;
    }



    //QQ分享Listener
    @Override
    public void onComplete(Object o) {

    }
    /**
     * The four IUiListener callbacks receive the outcome of shareToQQ. All four are empty, so
     * success, error, cancel and warning look the same to the user.
     */
    @Override
    public void onError(UiError uiError) {

    }
    @Override
    public void onCancel() {

    }
    @Override
    public void onWarning(int i) {

    }


    /**
     * Encodes a bitmap as JPEG at quality 100 and returns the bytes. With needRecycle true, the
     * source bitmap is recycled after encoding, so the caller must not touch it afterwards.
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
     * Picks one of two fixed descriptions: nextInt(2) returns 0 or 1 with equal chance. Both share
     * paths use it as the summary.
     */
    String getRandomTitleDesc(){
        List<String> lists = new ArrayList<>();
        lists.add("一部手机游中国，更多精彩内容，尽在低音号APP，您的专属私人导游服务平台。");
        lists.add("低音号APP，提供万家景区免费语音导游服务，一部手机游中国。");
        Random random = new Random();
        int index = random.nextInt(lists.size());
        return lists.get(index);
    }

    /**
     * Suffix appended to the shared title; a title "A" becomes "A-- 一部手机游中国" or "A-- 全国景点免费语音导游".
     */
    String getRandomTitle(){
        List<String> lists = new ArrayList<>();
        lists.add("-- 一部手机游中国");
        lists.add("-- 全国景点免费语音导游");
        Random random = new Random();
        int index = random.nextInt(lists.size());
        return lists.get(index);
    }
    /**
     * Sends a WeChat webpage message. The work runs on a new thread because it downloads the
     * thumbnail icon over the network, which Android does not allow on the main thread. The link
     * carries type and id as query parameters, so type "city" with id 42 ends in type=city&id=42.
     * Any exception on that thread is caught and dropped, so a failed download sends nothing and
     * shows nothing.
     */
    private void shareWeChat(String title,Integer articleId,String type) throws Exception {
        // The API object is created and registered before the thread starts, and the thread
        // captures it for sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        /*初始化WXWebpageObject对象，填写分享的网页地址*/
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    WXWebpageObject textObj = new WXWebpageObject();
                    textObj.webpageUrl = "http://share.example?type="+type+"&id="+String.valueOf(articleId);
                    WXMediaMessage msg = new WXMediaMessage(textObj);
                    msg.title = title + getRandomTitle();
                    msg.description = getRandomTitleDesc();
                    URL url = new URL("https://assets.example/icon/icon11.png");
                    Bitmap bmp = BitmapFactory.decodeStream(url.openStream());
                    // The download is scaled to 150x150 with filtering and the original is
                    // recycled. The scaled copy is recycled inside bmpToByteArray after encoding,
                    // so only the byte array is kept.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction is the current time in milliseconds, giving each request its
                    // own tag.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneSession sends to a chat conversation.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                }catch (Exception e){

                }

            }
        }).start();

    }

    /**
     * Builds the share bundle on the calling thread and hands it to shareToQQ with this activity
     * as the listener. The image is given as a URL, so nothing is downloaded here. Title and
     * summary use the same random suffix and description as the WeChat path.
     */
    void shareQQ(String title,Integer articleId,String type){

        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",getApplicationContext());
        Bundle bundle = new Bundle();
//这条分享消息被好友点击后的跳转URL。
        bundle.putString("targetUrl", "http://share.example?type="+type+"&id="+articleId);
//分享的标题。
        bundle.putString("title", title+getRandomTitle());
//分享的图片URL
        bundle.putString("imageUrl", "https://assets.example/icon/icon11.png");
//分享的消息摘要
        bundle.putString("summary", getRandomTitleDesc());
        mTencent.shareToQQ(this, bundle , this);
    }

//    初始化控件
    private void initKongjian() {
        // Binds every shared view and creates tokenUtilss. Every init method calls it before using
        // a field, and initFree calls it twice. Rebinding repeats safely because findViewById
        // returns the same views; only the music row needs the guard below.
        title = findViewById(R.id.article_title);
        liulan = findViewById(R.id.article_liulan);
        jumpvoice = findViewById(R.id.article_jumpvoice);
        richtext = findViewById(R.id.article_richtext);
        jumpcitybox = findViewById(R.id.article_jumpcity);
        jumpcitytext = findViewById(R.id.article_jumpcity_text);
        jumplocation = findViewById(R.id.article_jumplocation);
        shengfentuijian = findViewById(R.id.article_shengfentuijian);
        outhercity = findViewById(R.id.article_outhercity);
        outhername = findViewById(R.id.article_outhercityname);
        pinglunbox = findViewById(R.id.article_pinglunbox);
        pinglunlist = findViewById(R.id.article_pinglunlist);
        pingluninput = findViewById(R.id.article_input_pinglun);
        shoucang = findViewById(R.id.article_shoucang);
        dianzan = findViewById(R.id.article_dianzan);
        fenxiang = findViewById(R.id.article_fenxiang);
        tokenUtilss = new TokenUtilss(getApplicationContext());
        share_box = findViewById(R.id.article_sharebox);
        share_wechat = findViewById(R.id.article_wechat_share);
        share_qq = findViewById(R.id.article_qq_share);
        adbox = findViewById(R.id.article_ad_box);
        adimg = findViewById(R.id.article_ad_image);
        adtext = findViewById(R.id.article_ad_text);
        bottombox = findViewById(R.id.article_bottom_box);
        videotemp = findViewById(R.id.video_temp);

        // Tapping the share overlay background closes it.
        share_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_box.setVisibility(View.GONE);
            }
        });
        miniMusicView = null;
        miniMusicView = findViewById(R.id.play_mini);
        // playbox is null only on the first call, so the music row layout is inflated and added
        // into miniMusicView once. Without this guard, every onRestart would add another row.
        if (playbox == null){
            // The row is inflated without a parent and then added to the mini player, and playbox,
            // playtitle and playicon are taken from it.
            View musicsource = View.inflate(ArticleActivity.this, R.layout.layout_music, null);
            playbox = musicsource.findViewById(R.id.music_box);
            playtitle = musicsource.findViewById(R.id.music_title);
            playicon = musicsource.findViewById(R.id.music_btn);
            System.out.println("添加控件");
            miniMusicView.addView(musicsource);
        }

    }
}
