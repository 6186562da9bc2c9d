/*
 * Shows one leave-message passed in the launching intent: the author's avatar, name and gender
 * icon, the text, and either a video player or an image grid. Like and collect taps call add or
 * cancel endpoints through one shared Retrofit instance, and each flag on the message object
 * changes only after a code 200 reply, so that flag decides which endpoint the next tap calls. A
 * comment is sent only after a separate sensitive-word check passes, and the comment list is then
 * reloaded. A slide-up panel shares the message to WeChat or QQ using the title and id kept in
 * map, and other taps open chat, profile, report and image-preview screens.
 */
package com.lanvetia.diyinhao.pages.leavemessage.leavemessageinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.api.leavemessae.LiuYanMessage;
import com.lanvetia.diyinhao.bean.Message;
import com.lanvetia.diyinhao.bean.MessageComment;
import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SengMessagePinglun;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;
import com.lanvetia.diyinhao.pages.checkimage.PreImageActivity;
import com.lanvetia.diyinhao.pages.leavemessage.jubao.JuBaoActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.io.ByteArrayOutputStream;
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

public class LiuYanInfoActivity extends AppCompatActivity implements IUiListener {

    /**
     * Read from the intent in onCreate and used by every handler; its like and collect flags
     * mirror the server and are flipped only inside success callbacks.
     */
    Message liuyan ;

    ImageView avater ;
    TextView username ;
    ImageView gender ;
    TextView liuyanContent ;
    JzvdStd videoView ;
    NineGridImageView nineGridImageView ;
    ImageView shoucangicon ;
    ImageView dianzanicon ;
    LinearLayout siliao ;
    LinearLayout jubao ;
    LinearLayout shoucangbox;
    LinearLayout dianzanbox;
    RelativeLayout sharebox;
    /**
     * Built in onCreate and rebuilt on each like or collect tap; the chat and comment handlers use
     * whichever instance was assigned last.
     */
    TokenUtilss tokenUtilss ;
    /**
     * One client shared by all requests in this screen; the Gson converter turns replies into Res,
     * Page2 and comment objects.
     */
    Retrofit retrofit=new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    LinearLayout wechat_share;
    LinearLayout qq_share;
    LinearLayout zhuanfa;
    /**
     * Raw map holding the share title as a String and the message id; initShare casts these back
     * to String and Integer, so the id must be stored as an Integer.
     */
    Map map ;

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and resets the player whenever the screen leaves the foreground; videoView is
        // always assigned in onCreate, which runs before any onPause.
        videoView.reset();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liu_yan_info);
        map = new HashMap<>();
        // Every later step dereferences liuyan, so the extra must be present when this screen is
        // started.
        liuyan = (Message) this.getIntent().getSerializableExtra("liuyaninfo");
        this.initBack();
        map.put("title","这个留言真不错,你也来看看吧!");
        // Stored now so the share buttons, which are wired only when the panel is opened, can read
        // it.
        map.put("id",liuyan.getMessageId());
        avater=this.findViewById(R.id.liuyaninfo_avater);
        username=this.findViewById(R.id.liuyaninfo_username);
        gender=this.findViewById(R.id.liuyaninfo_gender);
        liuyanContent=this.findViewById(R.id.liuyaninfo_content);
        videoView=this.findViewById(R.id.liuyaninfo_video_play);
        nineGridImageView=this.findViewById(R.id.liuyaninfo_nineimage);
        shoucangicon = this.findViewById(R.id.liuyaninfo_shoucang_icon);
        dianzanicon = this.findViewById(R.id.liuyaninfo_dianzan_icon);
        siliao=this.findViewById(R.id.liuyaninfo_siliao);
        jubao=this.findViewById(R.id.liuyaninfo_jubao);

        shoucangbox=this.findViewById(R.id.liuyaninfo_shoucang_box);
        dianzanbox=this.findViewById(R.id.liuyaninfo_dianzan_box);
        sharebox=this.findViewById(R.id.liuyaninfo_sharebox);
        wechat_share=this.findViewById(R.id.liuyaninfo_wechat_share);
        qq_share=this.findViewById(R.id.liuyaninfo_qq_share);
        zhuanfa = this.findViewById(R.id.liuyaninfo_zhuanfa);

        // Each tap on forward shows the panel and wires its listeners again; a view keeps only one
        // click listener, so the new ones replace the old.
        zhuanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharebox.setVisibility(View.VISIBLE);
                initShare();
            }
        });

        tokenUtilss=new TokenUtilss(this.getApplicationContext());
        //设置头像
        Glide.with(this).load(liuyan.getCommUser().getAvatar())
                //设置圆角
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100)))
                .into(avater);
        //设置用户名
        username.setText(liuyan.getCommUser().getNickName());
        // Only the string "0" shows the woman icon; any other value, including null, shows the man
        // icon, because equals is called on the literal.
        if("0" .equals(liuyan.getCommUser().getGender())){
            gender.setImageResource(R.drawable.woman);
        }else {
            gender.setImageResource(R.drawable.man);
        }

        //设置留言文字内容
        liuyanContent.setText(liuyan.getText());
        // A video takes priority over images, so a message with both shows only the player.
        // Otherwise the image string is split on commas, so "a.jpg,b.jpg" gives a grid of two
        // cells.
        if(liuyan.getVideoUrl()!=null){
            //设置出现小视频
            videoView.setVisibility(View.VISIBLE);
            videoView.setUp((String) liuyan.getVideoUrl(),"");
        }else if(liuyan.getImageUrl()!=null){
            //设置出现图片
            List<String> urlImages = Arrays.asList(liuyan.getImageUrl().split(","));
            nineGridImageView.setVisibility(View.VISIBLE);
            // The adapter is a field initializer, so it already exists when onCreate runs.
            nineGridImageView.setAdapter(nineGridImageViewAdapter);
            nineGridImageView.setImagesData(urlImages);
        }
        //是否点赞
        if(liuyan.isCurrentUserLike()){
            //加载点赞颜色
            dianzanicon.setImageResource(R.drawable.liuyan_zan_se);
        }else{
            //加载点赞颜色
            dianzanicon.setImageResource(R.drawable.liuyan_zan_unse);
        }
        //是否收藏
        if(liuyan.isCurrentUserCollect()){
            //加载收藏颜色
            shoucangicon.setImageResource(R.drawable.liuyan_shoucang_se);
        }else{
            //加载收藏颜色
            shoucangicon.setImageResource(R.drawable.liuyan_shoucang_unse);
        }

        //执行点赞操作
        dianzanbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like state is read from liuyan at tap time, so the branch follows the last
                // confirmed server reply.
                tokenUtilss=new TokenUtilss(LiuYanInfoActivity.this.getApplicationContext());
                //如果已经点赞,执行取消操作
                if(liuyan.isCurrentUserLike()){
                    // Already liked: call the cancel endpoint. Code 200 switches the icon to
                    // unliked and clears the flag, code 600 opens login, and any other code leaves
                    // the icon and the flag unchanged.
                    retrofit.create(LiuYanMessage.class).calLiuYanDianZan(tokenUtilss.getToken(),liuyan.getMessageId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            // Retrofit gives a null body for non-2xx replies, and those are
                            // ignored here.
                            if(response.body()==null) return;
                            if(response.body().getCode()==200){
                                dianzanicon.setImageResource(R.drawable.liuyan_zan_unse);
                                liuyan.setCurrentUserLike(false);
                            }else if (response.body().getCode()==600){
                                //跳转登录页
                                startActivity(new Intent(LiuYanInfoActivity.this, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {
                            System.out.println(t);
                        }
                    });
                }else{
                    // Not yet liked: call the add endpoint. Code 200 sets the liked icon and flag,
                    // and code 600 opens login.
                    retrofit.create(LiuYanMessage.class).addLiuYanDianZan(tokenUtilss.getToken(),liuyan.getMessageId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if(response.body()==null) return;
                            if(response.body().getCode()==200){
                                dianzanicon.setImageResource(R.drawable.liuyan_zan_se);
                                liuyan.setCurrentUserLike(true);
                            }else if(response.body().getCode()==600){
                                //跳转登录页
                                startActivity(new Intent(LiuYanInfoActivity.this, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            }
        });


        //执行收藏操作
        shoucangbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the like handler, applied to the collect flag and its icons.
                tokenUtilss=new TokenUtilss(LiuYanInfoActivity.this.getApplicationContext());
                //如果已经收藏,执行取消操作
                if(liuyan.isCurrentUserCollect()){
                    // Already collected: the cancel call clears the flag and icon only on code
                    // 200.
                    retrofit.create(LiuYanMessage.class).calLiuYanShouCang(tokenUtilss.getToken(),liuyan.getMessageId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if(response.body()==null) return;
                            if(response.body().getCode()==200){
                                shoucangicon.setImageResource(R.drawable.liuyan_shoucang_unse);
                                liuyan.setCurrentUserCollect(false);
                            }else if(response.body().getCode()==600){
                                //跳转登录页
                                startActivity(new Intent(LiuYanInfoActivity.this, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }else{
                    // Not yet collected: the add call sets the flag and icon only on code 200, and
                    // code 600 opens login.
                    retrofit.create(LiuYanMessage.class).addLiuYanShouCang(tokenUtilss.getToken(),liuyan.getMessageId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if(response.body()==null) return;
                            if(response.body().getCode()==200){
                                shoucangicon.setImageResource(R.drawable.liuyan_shoucang_se);
                                liuyan.setCurrentUserCollect(true);
                            }else if(response.body().getCode()==600){
                                //跳转登录页
                                startActivity(new Intent(LiuYanInfoActivity.this, LoginActivity.class));
                            }
                        }
                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {
                        }
                    });
                }
            }
        });

        //点击私聊
        siliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token opens login instead of chat.
                if(tokenUtilss.getToken().equals("")){
                    startActivity(new Intent(LiuYanInfoActivity.this, LoginActivity.class));
                }else{
                    //跳转到私聊页面
                    Intent intent = new Intent(LiuYanInfoActivity.this, PrivateChatActivity.class);
                    // The chat screen receives the author's id as a String plus the nickname to
                    // show.
                    intent.putExtra("userid",String.valueOf(liuyan.getUserId()));
                    intent.putExtra("username",liuyan.getCommUser().getNickName());
                    startActivity(intent);
                }
            }
        });
        /**
         * 点击头像,跳转到用户信息页
         */
        avater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiuYanInfoActivity.this, UserInfoActivity.class);
                // The profile screen receives the author id as a String under "userinfo" and the
                // author object itself under "userobj".
                intent.putExtra("userinfo",String.valueOf(liuyan.getUserId()));
                intent.putExtra("userobj",liuyan.getCommUser());
                LiuYanInfoActivity.this.startActivity(intent);
            }
        });


        jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到举报界面
                Intent intent = new Intent(LiuYanInfoActivity.this, JuBaoActivity.class);
                // The report screen receives the message id converted to a String.
                intent.putExtra("id",String.valueOf(liuyan.getMessageId()));
                LiuYanInfoActivity.this.startActivity(intent);
            }
        });
        //发送评论
        this.initSendPinglun();
        //初始化评论列表
        this.initPingLunList();
    }

    /**
     * Tapping the panel's background hides it again. Both share buttons take the title and id
     * stored in map during onCreate.
     */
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
                    // Exceptions from building the WeChat request on this thread are printed, and
                    // the panel stays open.
                    shareWeChat((String) map.get("title"), (Integer) map.get("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        qq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ((String) map.get("title"), (Integer) map.get("id"));
            }
        });
    }

    /**
     * random.nextInt(5) returns 0 to 4, so each of the five descriptions is picked with equal
     * chance on every share.
     */
    String getRandomTitleDesc(){
        List<String> as = new ArrayList<>();
        as.add("在低音号APP畅快欢聊，享受生活，一起旅行！一部手机游中国。");
        as.add(" 来低音号APP留下你的精彩瞬间，让更多的人知道你！一部手机游中国。");
        as.add(" 这里的留言太有意思了，快来参与吧！低音号APP，一部手机游中国。");
        as.add(" 在这里，遇到你想见到的人，尽在低音号APP，一部手机游中国。");
        as.add(" 喜欢旅行的朋友都在这里聊天、约玩！一部手机游中国。");
        Random random = new Random();
        int index = random.nextInt(as.size());
        String s = as.get(index);
        return s;
    }

    /**
     * Picks one of two suffixes; nextInt(2) yields 0 or 1.
     */
    String getRandomTitle(){
        List<String> as = new ArrayList<>();
        as.add("-- 一部手机游中国");
        as.add("-- 全国景点免费语音导游");
        Random random = new Random();
        int index = random.nextInt(as.size());
        String s = as.get(index);
        return s;
    }

    /**
     * Registers the app with the WeChat SDK on the calling thread. Building the request happens on
     * a new thread because it downloads the thumbnail, and Android rejects network calls on the
     * main thread.
     */
    private void shareWeChat(String title,Integer id) throws Exception {
        String appid = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, appid, true);
        api.registerApp(appid);
        //开启子线程进行耗时操作(网络请求或bitmap转换)
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The shared link carries the message id as its query parameter.
                    String url = "http://share.example?id="+String.valueOf(id);
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = url;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = getRandomTitleDesc();
                    // The thumbnail is downloaded, scaled to 150 by 150 pixels, and the downloaded
                    // bitmap is released once the scaled copy exists.
                    Bitmap thumb = BitmapFactory.decodeStream(new URL("https://assets.example/icon/icon11.png").openStream());
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                    thumb.recycle();
                    // Passing true makes bmpToByteArray recycle the scaled bitmap after it has
                    // been compressed.
                    msg.thumbData = bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the transaction tag that
                    // identifies this request.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // The session scene sends the link to a chat rather than to moments.
                    req.scene = SendMessageToWX.Req.WXSceneSession;

                    // Any failure on this thread, such as a failed download, is swallowed without
                    // a message.
                    api.sendReq(req);
                }catch (Exception e){}
            }
        }).start();

    }
    /**
     * Creates the QQ SDK instance on each share and passes this activity as the IUiListener, so
     * results arrive in the empty callbacks at the bottom of the class.
     */
    void shareQQ(String title,Integer id){
        //1. 通过Tencent的createInstance(APP_ID, Context)方法，创建QQ分享的实例
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", LiuYanInfoActivity.this.getApplicationContext());

//2. 设置分享内容
        Bundle params = new Bundle();
        params.putString("title", title);// 标题
        params.putString("targetUrl", "http://share.example?id="+id);// 详情页
        // QQ fetches the thumbnail itself from this URL, so no download happens here.
        params.putString("imageUrl", "https://assets.example/icon/icon11.png");// 图片

//3. 设置摘要
        params.putString("summary", getRandomTitleDesc());// 摘要

//4. 分享
        tencent.shareToQQ(LiuYanInfoActivity.this, params, LiuYanInfoActivity.this);
    }

    /**
     * 转换图片
     * @param needRecycle 是否需要回收
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 100 has no alpha, so transparent pixels in the icon are flattened.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            // The bytes are already in output, so recycling here does not affect the result.
            bmp.recycle();
        }

        // Copied out before close; closing a ByteArrayOutputStream does not discard its buffer.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 初始化评论列表
     */
    private void initPingLunList() {
        // Runs in onCreate and again after every accepted comment; each call sets a fresh layout
        // manager and replaces the adapter with one holding the new list.
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.liuyaninfo_pinglun_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //访问接口得到数据
        retrofit.create(LiuYanMessage.class).getComment(liuyan.getMessageId(), 1, 999999999).enqueue(new Callback<Res<Page2<List<MessageComment>>>>() {
            @Override
            public void onResponse(Call<Res<Page2<List<MessageComment>>>> call, Response<Res<Page2<List<MessageComment>>>> response) {
                // A null body or null data leaves the current list on screen.
                if(response.body()==null || response.body().getData()==null) return;
                List<MessageComment> list = response.body().getData().getList();
                LiuYanInfoAdapter liuYanAdapter = new LiuYanInfoAdapter(LiuYanInfoActivity.this, list);
                recyclerView.setAdapter(liuYanAdapter);
                // The received list is also printed to standard output.
                System.out.println(list);
            }

            @Override
            public void onFailure(Call<Res<Page2<List<MessageComment>>>> call, Throwable t) {

            }
        });

    }

    private void initBack() {
        // The back arrow finishes this activity and returns to the caller.
        ImageView back = this.findViewById(R.id.liuyaninfo_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiuYanInfoActivity.this.finish();
            }
        });
    }
    /**
     * One request object is built once and reused for every send. Its content starts as "" so the
     * empty check works before any typing.
     */
    private void initSendPinglun() {
        //响应发送评论
        EditText pinglun = this.findViewById(R.id.liuyaninfo_edit_pinglun);
        LinearLayout sendbtn = this.findViewById(R.id.liuyaninfo_sendbtn);
        SengMessagePinglun sengMessagePinglun = new SengMessagePinglun();
        sengMessagePinglun.setMessageId(liuyan.getMessageId());
        sengMessagePinglun.setContent("");

        pinglun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the request's content equal to the box text. After a successful send,
                // setText("") fires this callback again, resetting the content to "".
                sengMessagePinglun.setContent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //发送评论按钮
        sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断评论内容是否为空

                if(sengMessagePinglun.getContent().equals("")){
                    // Only an exactly empty box is blocked here; whitespace-only text goes on to
                    // the server check.
                    new ToastUtils(LiuYanInfoActivity.this.getApplicationContext(),"评论不能为空");
                }else{
                    //内容不为空,检测是否存在敏感词汇
                    retrofit.create(AppApi.class).mingan(tokenUtilss.getToken(),sengMessagePinglun.getContent()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            // Two steps: the sensitive-word check must return code 200 with flag
                            // false before the comment is posted. A true flag shows a warning, and
                            // any code other than 200 shows a login prompt.
                            if(response.body().getCode()==200){
                                //请求数据成功,判断是否存在敏感词汇
                                if(response.body().isFlag()){
                                    //存在敏感词汇
                                    new ToastUtils(LiuYanInfoActivity.this.getApplicationContext(),"包含敏感词汇,请检查");
                                }else {
                                    //没有敏感词汇,发送评论
                                    retrofit.create(LiuYanMessage.class).sendMessagePingLun(tokenUtilss.getToken(),sengMessagePinglun).enqueue(new Callback<Res>() {
                                        @Override
                                        public void onResponse(Call<Res> call, Response<Res> response) {
                                            if (response.body() == null) return;
                                            System.out.println(response.body());
                                            // On success the keyboard is hidden using the tapped
                                            // button's window token, the server message is shown,
                                            // the box is cleared, and the list reloads.
                                            if(response.body().getCode()==200){
                                                //清空编辑框,隐藏键盘,重新加载评论数据
                                                InputMethodManager inputMethodManager =(InputMethodManager)LiuYanInfoActivity.this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                if (inputMethodManager!=null){
                                                    // HIDE_NOT_ALWAYS leaves the keyboard open if the
                                                    // user opened it explicitly.
                                                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                                }
                                                new ToastUtils(LiuYanInfoActivity.this.getApplicationContext(),response.body().getMessage());
                                                pinglun.setText("");
                                                LiuYanInfoActivity.this.initPingLunList();
                                            }else if (response.body().getCode()==600) {
                                                //跳转登录页
                                                startActivity(new Intent(LiuYanInfoActivity.this, LoginActivity.class));
                                            }else{
                                                // Any code other than 200 or 600 shows the server's
                                                // own message.
                                                new ToastUtils(LiuYanInfoActivity.this.getApplicationContext(),response.body().getMessage());
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<Res> call, Throwable t) {

                                        }
                                    });
                                }
                            }else{
                                // This branch covers every non-200 reply from the sensitive-word
                                // check.
                                new ToastUtils(LiuYanInfoActivity.this.getApplicationContext(),"请登录");
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }

            }
        });
    }
    //图片加载
    NineGridImageViewAdapter<String> nineGridImageViewAdapter = new NineGridImageViewAdapter<String>(){
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String url) {
            // Each grid cell loads its own URL through Glide, tied to the grid's context.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        protected ImageView generateImageView(Context context) {
            return super.generateImageView(context);
        }

        @Override
        protected void onItemImageClick(Context context, int index, List<String> list) {
            // The preview screen receives only the tapped image's URL; index comes from the grid
            // and points into the list passed to setImagesData.
            super.onItemImageClick(context, index, list);
            Intent intent = new Intent(LiuYanInfoActivity.this, PreImageActivity.class);
            intent.putExtra("url", list.get(index));
            LiuYanInfoActivity.this.startActivity(intent);

        }
    };

    /**
     * The four IUiListener callbacks below are left empty, so the outcome of a QQ share is not
     * acted on.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onWarning(int i) {

    }
}
