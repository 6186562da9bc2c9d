/*
 * Shows one user's profile, chosen by an id passed in the launching intent, and lets the viewer
 * play the user's voice clip, open a private chat and toggle the isguanzhu state. onCreate binds
 * the views, then initUser starts an asynchronous getUserById call. Its callback fills the views
 * and stores userInfo, and only then sends checkUserIsGuanZhu, whose answer sets isguanzhu and the
 * button styling. The click handlers read userInfo and isguanzhu, so they do nothing useful until
 * the first response arrives. One MediaPlayer and one Handler serve the whole activity and are
 * cleaned up in onDestroy.
 */
package com.lanvetia.diyinhao.pages.user;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.UserApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.UserInfo;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UserInfoActivity extends AppCompatActivity {
    /**
     * One Retrofit instance with a Gson converter serves every request in this activity; each call
     * builds a fresh UserApi proxy from it via create.
     */
    Retrofit retrofit=new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create()).build();

    ImageView avater,gendericon,bg,playstatusicon,gifplayicon,guanzhu_icon;
    TextView username,genderText,fensCount,jianjie,city,hometown,profession,constellation,birthday,hobby,guanzhu_text;
    LinearLayout siliao,guanzhu_box,playbox;
    TokenUtilss tokenUtilss;
    /**
     * Starts false and changes only in server callbacks (the check and the add/cal responses), so
     * a label click before the check returns always sends addUserGuanzhu.
     */
    boolean isguanzhu=false;
    /**
     * Created lazily on the first play click; new Handler() binds to the calling thread's looper,
     * so posted runnables run on the same UI thread as the clicks.
     */
    Handler handler;

    MediaPlayer mediaPlayer;

    Integer userid;
    /**
     * Null until getUserById succeeds with non-null data; the play and guanzhu click handlers
     * return early while it is null.
     */
    UserInfo userInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        Intent intent=getIntent();
        // The "userinfo" extra must hold a decimal integer string; Integer.valueOf throws
        // NumberFormatException on null or non-numeric text, which fails onCreate.
        userid=Integer.valueOf(intent.getStringExtra("userinfo"));
        mediaPlayer=new MediaPlayer();
        // initWidget has to run before initUser and initPlaystart, because both attach listeners
        // to views and to tokenUtilss that it assigns.
        initStatus();
        initBack();
        initWidget();
        initUser();
        initPlaystart();
    }

    private void initPlaystart() {
        playbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(userInfo==null) return;
                try {
                    // reset returns the player to the idle state so setDataSource is legal again
                    // on a later click, even while an earlier clip is still playing.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(userInfo.getAudioUrl());
                    // prepare blocks until the source is ready; an IOException from it or from
                    // setDataSource skips the icon changes and is only logged.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    Glide.with(UserInfoActivity.this).load(R.drawable.userinfo_gif_voice).into(gifplayicon);
                    playstatusicon.setVisibility(View.GONE);
                    if(handler==null) handler=new Handler();
                    // Clearing pending callbacks stops the poller left over from a previous click,
                    // so only one polling runnable is ever scheduled.
                    handler.removeCallbacksAndMessages(null);
                    // Polls playback and restores the static icons once the audio has stopped
                    Runnable playStatusRunnable=new Runnable() {
                        @Override
                        public void run() {
                            // Example: for a 3-second clip, checks run roughly every 500 ms. The
                            // first check after playback ends swaps the GIF for the static icon
                            // and stops rescheduling.
                            if(!mediaPlayer.isPlaying()){
                                gifplayicon.setImageResource(R.drawable.userinfo_voice);
                                playstatusicon.setVisibility(View.VISIBLE);
                            }else{
                                handler.postDelayed(this,500);
                            }
                        }
                    };
                    handler.postDelayed(playStatusRunnable,500);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void initWidget() {
        avater=findViewById(R.id.userinfo_avater);
        username=findViewById(R.id.userinfo_username);
        gendericon=findViewById(R.id.userinfo_gendericon);
        genderText=findViewById(R.id.suerinfo_gendertext);
        fensCount=findViewById(R.id.userinfo_fanscount);
        playstatusicon=findViewById(R.id.userinfo_playicon);
        gifplayicon=findViewById(R.id.userinfo_paly_gif);
        jianjie=findViewById(R.id.userinfo_jieshao);
        city=findViewById(R.id.userinfo_city);
        hometown=findViewById(R.id.userinfo_hometwon);
        profession=findViewById(R.id.userinfo_profession);
        constellation=findViewById(R.id.userinfo_constellation);
        birthday=findViewById(R.id.userinfo_birthday);
        hobby=findViewById(R.id.hobby);
        siliao=findViewById(R.id.userinfo_siliao);
        guanzhu_box=findViewById(R.id.userinfo_guanzhubox);
        guanzhu_icon=findViewById(R.id.userinfo_guanzhuicon);
        guanzhu_text=findViewById(R.id.userinfo_guanzhutext);
        playbox=findViewById(R.id.userinfo_playbox);
        bg=findViewById(R.id.userinfo_bg);

        // The siliao and guanzhu listeners call getToken on this object, so they depend on
        // initWidget having run first.
        tokenUtilss=new TokenUtilss(getApplicationContext());
    }

    private void initUser() {
        retrofit.create(UserApi.class).getUserById(userid).enqueue(new Callback<Res<UserInfo>>() {
            @Override
            public void onResponse(Call<Res<UserInfo>> call, Response<Res<UserInfo>> response) {
                // A missing body or null data leaves userInfo null and every view unfilled, and
                // the check request below is never sent.
                if(response.body()==null || response.body().getData()==null) return;
                userInfo=response.body().getData();
                System.out.println(userInfo);

                Glide.with(UserInfoActivity.this).load(userInfo.getAvatar()).into(avater);
                Glide.with(UserInfoActivity.this).load(userInfo.getAvatar()).into(bg);
                // Any gender value other than the string "0", including null, selects the
                // userinfo_nan drawable.
                if("0".equals(userInfo.getGender())) gendericon.setImageResource(R.drawable.userinfo_nv);
                else gendericon.setImageResource(R.drawable.userinfo_nan);
                // A null age shows a fixed placeholder text; otherwise the number is shown
                // followed by a suffix.
                if(userInfo.getAge()!=null)
                    genderText.setText(userInfo.getAge()+"岁");
                else
                    genderText.setText("保密");
                fensCount.setText(String.valueOf(userInfo.getFansCount()));
                username.setText(userInfo.getNickname());
                jianjie.setText(userInfo.getPersonalWords());
                city.setText(userInfo.getCityName());
                hometown.setText(userInfo.getHometown());
                profession.setText(userInfo.getOccupation());
                constellation.setText(userInfo.getConstellation());
                birthday.setText(userInfo.getBirthday());
                hobby.setText(userInfo.getHobby());

                // Both a null and an empty URL hide the play box, so its click listener cannot be
                // reached.
                if(userInfo.getAudioUrl()==null||userInfo.getAudioUrl().equals("")){
                    playbox.setVisibility(View.GONE);
                }

                siliao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty token opens LoginActivity instead of the chat; otherwise the
                        // chat screen receives the user id as a string plus the nickname.
                        if(tokenUtilss.getToken().equals("")){
                            startActivity(new Intent(UserInfoActivity.this, LoginActivity.class));
                        }else{
                            Intent intent=new Intent(UserInfoActivity.this, PrivateChatActivity.class);
                            intent.putExtra("userid",String.valueOf(userInfo.getUserId()));
                            intent.putExtra("username",userInfo.getNickname());
                            startActivity(intent);
                        }
                    }
                });

                // Sent only after the profile has loaded, because it needs userInfo.getUserId();
                // the token is passed as stored, even when it is empty.
                retrofit.create(UserApi.class).checkUserIsGuanZhu(tokenUtilss.getToken(),userInfo.getUserId()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        if (response.body() == null) return;
                        System.out.println(response.body());
                        // When isFlag is true, the label shows the cancel text, the icon hides and
                        // the alternate background is used. When false, the default look is
                        // restored.
                        if(response.body().isFlag()){
                            isguanzhu=true;
                            guanzhu_text.setText("取消关注");
                            guanzhu_icon.setVisibility(View.GONE);
                            guanzhu_box.setBackgroundResource(R.drawable.style_btn_userinfo_noguanzhu_radius);
                        }else{
                            isguanzhu=false;
                            guanzhu_icon.setVisibility(View.VISIBLE);
                            guanzhu_text.setText("关注");
                            guanzhu_icon.setVisibility(View.VISIBLE);
                            guanzhu_box.setBackgroundResource(R.drawable.style_btn_userinfo_guanzhu_radius);
                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }

            @Override
            public void onFailure(Call<Res<UserInfo>> call, Throwable t) {

            }
        });

        // Registered right after the profile request is enqueued, before it answers; the null
        // check on userInfo covers that gap.
        guanzhu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(userInfo==null) return;
                // The local flag picks which request to send. The flag and the button flip only on
                // code 200, so a failed or rejected call leaves both unchanged.
                if(isguanzhu){
                    retrofit.create(UserApi.class).calUserGuanzhu(tokenUtilss.getToken(),userInfo.getUserId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            if(response.body().getCode()==200){
                                isguanzhu=false;
                                guanzhu_text.setText("关注");
                                guanzhu_icon.setVisibility(View.VISIBLE);
                                guanzhu_box.setBackgroundResource(R.drawable.style_btn_userinfo_guanzhu_radius);
                            }else if(response.body().getCode()==600){
                                startActivity(new Intent(UserInfoActivity.this, LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }else{
                    retrofit.create(UserApi.class).addUserGuanzhu(tokenUtilss.getToken(),userInfo.getUserId()).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            if(response.body().getCode()==200){
                                isguanzhu=true;
                                guanzhu_text.setText("取消关注");
                                guanzhu_icon.setVisibility(View.GONE);
                                guanzhu_box.setBackgroundResource(R.drawable.style_btn_userinfo_noguanzhu_radius);
                            }else if(response.body().getCode()==600){
                                startActivity(new Intent(UserInfoActivity.this, LoginActivity.class));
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

    private void initBack() {
        LinearLayout back=findViewById(R.id.userinfo_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfoActivity.this.finish();
            }
        });
    }

    private void initStatus() {
        new StatusBarUtils().statusBarLightMode(this);
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks before release stops the poller from calling isPlaying on a
        // released player.
        if(handler!=null) handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        super.onDestroy();
    }
}
