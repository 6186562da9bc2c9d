/*
 * Lets the user write a comment and send it to one of three backends, chosen by the "type" extra:
 * "index", "city" or "theme". onCreate sets up the status bar and back button, parses the
 * articleid extra and calls the matching init method. Each init method binds the text field and
 * send button through initKongjian, builds a request object holding the article id and a star
 * value of 0, and keeps its text in step with the field through a TextWatcher. A tap on send first
 * runs the mingan check on the text and, only when that passes, posts the object to the type's
 * API. Code 200 shows a toast and closes the screen, while 600 opens LoginActivity.
 */
package com.lanvetia.diyinhao.pages.pinglun;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.api.IndexArticleApi;
import com.lanvetia.diyinhao.api.ThemeApi;
import com.lanvetia.diyinhao.api.city.CityApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SendPingLun;
import com.lanvetia.diyinhao.bean.ThemeSendPingLun;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SendPingLunActivity extends AppCompatActivity {
    /**
     * Used for both the mingan check and the final post, so both requests go to the same base URL.
     */
    Retrofit retrofit = new Retrofit.Builder().
            baseUrl("https://203.0.113.10:9000/").
            addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Both fields stay null until initKongjian runs; each init method calls it before attaching
     * listeners.
     */
    EditText commenttext;
    LinearLayout sendbtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_ping_lun);
        initStatus();
        initBack();

        // The extra must be present, since equals is called on it directly; any value other than
        // the three handled leaves the field and button without listeners, so tapping send does
        // nothing.
        String type=getIntent().getStringExtra("type");
        ///根据接收的type类型 初始化页面
        if (type.equals("index")){
            // The articleid extra arrives as a String and is parsed, e.g. "42" becomes 42; a
            // missing or non-numeric value makes Integer.valueOf throw NumberFormatException.
            Integer articleid=Integer.valueOf(getIntent().getStringExtra("articleid"));
            String isstar=getIntent().getStringExtra("isstar");
            initIndex(articleid,isstar);
        }
        else if (type.equals("city")) {
            Integer articleid=Integer.valueOf(getIntent().getStringExtra("articleid"));
            String isstar=getIntent().getStringExtra("isstar");
            initCity(articleid,isstar);
        }
        else if (type.equals("theme")){
            Integer articleid=Integer.valueOf(getIntent().getStringExtra("articleid"));
            String isstar=getIntent().getStringExtra("isstar");
            initTheme(articleid,isstar);
        }
    }

    /**
     * 初始化专题评论
     * @param articleid
     * @param isstar
     */
    private void initTheme(Integer articleid,String isstar) {
        // Theme comments use ThemeSendPingLun, where the id goes into setFeelId and the star value
        // into setStarRank, unlike the SendPingLun used by the other two types.
        initKongjian();

        // Captured by the click handler below; the token is read again on each tap, not once here.
        TokenUtilss tokenUtilss=new TokenUtilss(getApplicationContext());

        ThemeSendPingLun sendPingLun=new ThemeSendPingLun();

        sendPingLun.setStarRank(0);
        sendPingLun.setFeelId(articleid);
        commenttext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole current text on every change, so when send is tapped the object
                // holds exactly what the field shows.
                sendPingLun.setCommentText(s.toString());


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post is only started from inside this callback, so the check always finishes
                // before anything is sent, and each tap starts its own check-then-post chain.
                retrofit.create(AppApi.class).mingan(tokenUtilss.getToken(), sendPingLun.getCommentText()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        // Retrofit gives a null body for non-2xx responses, so those end here
                        // without any message.
                        if (response.body() == null) return;
                        // Any non-200 code from the check is reported with the login toast in the
                        // else branch, and nothing is posted.
                        if (response.body().getCode() == 200) {
                            ///检查是否包含敏感词汇
                            if (response.body().isFlag()) {
                                new ToastUtils(getApplicationContext(), "包含敏感词汇,请检查");
                            } else {
                                // Posts the same object the watcher has been filling, with the id
                                // and star value set when initTheme ran.
                                retrofit.create(ThemeApi.class).sendPingLun(tokenUtilss.getToken(), sendPingLun).enqueue(
                                        new Callback<Res>() {
                                            @Override
                                            public void onResponse(Call<Res> call, Response<Res> response) {
                                                if (response.body() == null) return;
                                                System.out.println(response.body());
                                                if (response.body() == null) return;
                                                // 200 toasts and finishes the screen; 600 opens
                                                // LoginActivity on top of this screen without
                                                // finishing it; any other code does nothing visible.
                                                if (response.body().getCode() == 200) {
                                                    new ToastUtils(getApplicationContext(), "发送成功");
                                                    finish();
                                                } else if (response.body().getCode() == 600) {

                                                    startActivity(new Intent(SendPingLunActivity.this, LoginActivity.class));
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<Res> call, Throwable t) {

                                            }
                                        }
                                );
                            }
                        } else {
                            new ToastUtils(getApplicationContext(), "请登录");
                        }
                    }

                    // Network failures of the check are ignored, as are those of the post above;
                    // the user gets no message and the screen stays open.
                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });



    }

    /**
     * 点击了返回按钮,直接结束当前页面
     */
    private void initBack() {
        // The back button closes the screen without sending anything.
        ImageView back=(ImageView) findViewById(R.id.pinglun_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化状态栏 并设置字体颜色
     */
    private void initStatus() {
        StatusBarUtils statusBarUtils=new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    /**
     * 初始化城市评论
     * @param articleid
     * @param isstar
     */
    private void initCity(Integer articleid,String isstar) {
        // City comments use SendPingLun through setAtrcleId and setStarCount and post to
        // CityApi.sendComment; otherwise the flow matches initTheme.
        initKongjian();
        TokenUtilss tokenUtilss=new TokenUtilss(getApplicationContext());

        SendPingLun sendPingLun=new SendPingLun();
        sendPingLun.setAtrcleId(articleid);
        sendPingLun.setStarCount(0);
        commenttext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same text mirroring as in initTheme, here through setConmentText.
                sendPingLun.setConmentText(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same two-step chain: the mingan check first, then CityApi.sendComment only when
                // the check returns 200 with the flag clear.
                retrofit.create(AppApi.class).mingan(tokenUtilss.getToken(),sendPingLun.getConmentText()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        if (response.body().getCode()==200){
                            ///检查是否包含敏感词汇
                            if (response.body().isFlag()){
                                new ToastUtils(getApplicationContext(),"包含敏感词汇,请检查");
                            }else {
                                retrofit.create(CityApi.class).sendComment(tokenUtilss.getToken(),sendPingLun).enqueue(
                                        new Callback<Res>() {
                                            @Override
                                            public void onResponse(Call<Res> call, Response<Res> response) {
                                                if (response.body() == null) return;
                                                System.out.println(response.body());
                                                if (response.body() == null) return;
                                                // Same outcomes as the theme path: 200 toasts and
                                                // closes, 600 opens LoginActivity, other codes do
                                                // nothing.
                                                if (response.body().getCode()==200){
                                                    new ToastUtils(getApplicationContext(),"发送成功");
                                                    finish();
                                                }else if(response.body().getCode()==600){

                                                    startActivity(new Intent(SendPingLunActivity.this, LoginActivity.class));
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<Res> call, Throwable t) {

                                            }
                                        }
                                );
                            }
                        }else {
                            new ToastUtils(getApplicationContext(),"请登录");
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
    }

    /**
     * 初始化首页评论
     * @param articleid
     * @param isstar
     */
    private void initIndex(Integer articleid,String isstar) {
        // Identical to initCity except that the post goes to IndexArticleApi.sendComment.
        initKongjian();
        TokenUtilss tokenUtilss=new TokenUtilss(getApplicationContext());

        SendPingLun sendPingLun=new SendPingLun();
        sendPingLun.setAtrcleId(articleid);
        sendPingLun.setStarCount(0);
        commenttext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendPingLun.setConmentText(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mingan check runs first; the IndexArticleApi post runs only on code 200 with
                // the flag clear.
                retrofit.create(AppApi.class).mingan(tokenUtilss.getToken(),sendPingLun.getConmentText()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        if (response.body().getCode()==200){
                            ///检查是否包含敏感词汇
                            if (response.body().isFlag()){
                                new ToastUtils(getApplicationContext(),"包含敏感词汇,请检查");
                            }else {
                                retrofit.create(IndexArticleApi.class).sendComment(tokenUtilss.getToken(),sendPingLun).enqueue(
                                        new Callback<Res>() {
                                            @Override
                                            public void onResponse(Call<Res> call, Response<Res> response) {
                                                if (response.body() == null) return;
                                                System.out.println(response.body());
                                                if (response.body() == null) return;
                                                if (response.body().getCode()==200){
                                                    new ToastUtils(getApplicationContext(),"发送成功");
                                                    finish();
                                                }else if(response.body().getCode()==600){

                                                    startActivity(new Intent(SendPingLunActivity.this, LoginActivity.class));
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<Res> call, Throwable t) {

                                            }
                                        }
                                );
                            }
                        }else {
                            // A non-200 code from the check only shows the login toast; unlike a
                            // 600 from the post, it does not open LoginActivity.
                            new ToastUtils(getApplicationContext(),"请登录");
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
    }

    /**
     * Binds the text field and send button; every init method calls this first, because the
     * listeners it attaches need these fields set.
     */
    private void initKongjian() {
        commenttext=(EditText) findViewById(R.id.pingluntext);
        sendbtn=(LinearLayout) findViewById(R.id.pinglun_send);

    }

}
