/*
 * Builds the profile tab: it finds its views through the host activity, shows a logged-in or
 * logged-out layout depending on the stored token, and fills in the user's profile, follower and
 * follow counts from the server. The steps run in a fixed order in onActivityCreated: initLogin
 * assigns tokenUtilss and most view fields, and the methods after it read those fields. onResume
 * repeats the login check and the count requests so the page reflects logins and logouts done
 * elsewhere. All requests share one Retrofit instance and are enqueued asynchronously; each
 * response only changes views, and failures are ignored.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.UserApi;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.LiveShow;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.ResNum;
import com.lanvetia.diyinhao.bean.User;
import com.lanvetia.diyinhao.pages.authcenter.AuthCenterActivity;
import com.lanvetia.diyinhao.pages.authed.daoyou.DaoYouSelectActivity;
import com.lanvetia.diyinhao.pages.authed.lvxingshe.LvSelectActivity;
import com.lanvetia.diyinhao.pages.live.LiveCenterActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.message.MessageActivity;
import com.lanvetia.diyinhao.pages.mine.SettingActivity;
import com.lanvetia.diyinhao.pages.mine.fabuliuyan.FaBuLiuYanActivity;
import com.lanvetia.diyinhao.pages.mine.guanzhufensi.FenSiActivity;
import com.lanvetia.diyinhao.pages.mine.guanzhufensi.GuanZhuActivity;
import com.lanvetia.diyinhao.pages.mine.huodong.HuoDongActivity;
import com.lanvetia.diyinhao.pages.mine.jinzhongzi.JinZhongZiActivity;
import com.lanvetia.diyinhao.pages.mine.shoucangdaoyou.ShouCangDaoYouActivity;
import com.lanvetia.diyinhao.pages.mine.shoucangliuyan.ShouCangLiuYanActivity;
import com.lanvetia.diyinhao.pages.mine.shoucanglvxingshe.SCLvXingSheActivity;
import com.lanvetia.diyinhao.pages.mine.userinfo.UserPofileActivity;
import com.lanvetia.diyinhao.pages.mine.yijianfanhui.YiJianActivity;
import com.lanvetia.diyinhao.pages.mine.yuewan.MineYueWanActivity;
import com.lanvetia.diyinhao.pages.shoucang.article.ShouCangArticleActivity;
import com.lanvetia.diyinhao.pages.shoucang.jingdian.YuYinShouCangActivity;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//我的
public class FragmentMine extends Fragment {
    /**
     * Profile views are assigned in initLogin on every call and filled only by the user-info
     * response when its code is 200.
     */
    ImageView useravater;
    TextView username;
    ImageView usersex;
    RelativeLayout jinzhongzi;
    LinearLayout jinzhongziicon;
    TextView jinzhongzitext;
    //关注
    LinearLayout guanzhu;
    //导游
    LinearLayout daoyou;
    //旅行社
    LinearLayout lvxingshe;
    //设置
    LinearLayout setting;
    //直播
    LinearLayout livebox;
    /**
     * Assigned in settingClick; its visibility is decided by the first LiveShow entry returned to
     * initlive.
     */
    LinearLayout minebox;
    //退出登陆
    LinearLayout logout;
    /**
     * Made visible only by loginStatusFunc and hidden by noLoginStatusFunc, so it appears only
     * after a successful user-info response.
     */
    LinearLayout userinfo;
    //没有登陆
    LinearLayout nologin;
    //整体滚动箱
    NestedScrollView scrollView;
    /**
     * Each fragment instance builds its own Retrofit instance, and every request in this class
     * goes through it; the Gson converter turns response bodies into Res and ResNum objects.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")    //baseUrl
            .addConverterFactory(GsonConverterFactory.create())//Gson
            .build();
    /**
     * The count TextViews are looked up in initLogin, while the clickable boxes around them are
     * looked up in settingClick.
     */
    TextView fensiNum;
    LinearLayout fensibox;
    LinearLayout guanzhubox;
    TextView guanzhuNum;
    //令牌工具
    private TokenUtilss tokenUtilss;
    //登陆状态
    private boolean loginStatus = true;

    /**
     * The layout is inflated without attaching it to the container, because the fragment system
     * attaches the returned view itself. The other methods do not keep this view; they look views
     * up through getActivity(), which works only after this view has been added to the activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabbar_mine, container, false);
        return view;
    }

    /**
     * initLogin must run first: it creates tokenUtilss and assigns logout, setting, fensiNum and
     * guanzhuNum, which getFensiAndGuanzhu, btnLogout and settingClick dereference right after.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLogin();
        getFensiAndGuanzhu();
        //退出登陆
        btnLogout();
        //其他按钮添加事件
        settingClick();
        //直播状态
        initlive();
    }


    /**
     * Reads only the first entry of the returned list. A liveShow value of 0 hides minebox and any
     * other value shows it; a null body, null data or an empty list leaves the layout's default
     * visibility unchanged.
     */
    private void initlive() {
        retrofit.create(LiveApi.class).getLiveShow().enqueue(new Callback<Res<List<LiveShow>>>() {
            @Override
            public void onResponse(Call<Res<List<LiveShow>>> call, Response<Res<List<LiveShow>>> response) {
                Res<List<LiveShow>> body = response.body();
                if (body == null || body.getData() == null || body.getData().isEmpty()) {
                    return;
                }
                // minebox is non-null here because settingClick assigns it before initlive
                // enqueues this request.
                if (body.getData().get(0).getLiveShow() == 0) {
                    minebox.setVisibility(View.GONE);
                } else {
                    minebox.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Res<List<LiveShow>>> call, Throwable t) {

            }
        });
    }

    /**
     * On first display this runs after onActivityCreated, so the user-info and count requests are
     * sent twice. Returning from LoginActivity or SettingActivity also passes through here, which
     * re-reads the token and redraws the login state.
     */
    @Override
    public void onResume() {
        super.onResume();
        initLogin();
        getFensiAndGuanzhu();
    }

    /**
     * Wires every menu entry. Most entries are gated by the stored token: an empty token shows a
     * login prompt through ToastUtils instead of opening the page. The settings, activity list,
     * seed and message entries open without any check.
     */
    private void settingClick() {
        // This assignment is what later lets the initlive response change minebox.
        minebox = (LinearLayout) getActivity().findViewById(R.id.mine_livebox);
        livebox = (LinearLayout) getActivity().findViewById(R.id.live_box);
        // Unlike the other gated entries, this one treats both a null and an empty token as logged
        // out and opens LoginActivity instead of showing a toast.
        livebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否有登录令牌 自动跳转
                if (tokenUtilss.getToken() == null || tokenUtilss.getToken().equals("")) {
                    //直接跳转登陆
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    //令牌存在,跳转直播中心
                    Intent intent = new Intent(getActivity(), LiveCenterActivity.class);
                    startActivity(intent);
                }
            }
        });


        //消息
        ImageView message = (ImageView) getActivity().findViewById(R.id.mine_message);
        // The message page opens regardless of login state.
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到消息界面
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
            }
        });

        //我的约玩

        LinearLayout yuewan = (LinearLayout) getActivity().findViewById(R.id.mine_yuewan);

        // "".equals(...) is false for null, so only an exactly empty token triggers the prompt;
        // the same form is used by the gated entries below.
        yuewan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tokenUtilss.getToken())) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {

                    startActivity(new Intent(getActivity(), MineYueWanActivity.class));
                }
            }
        });

        //设置
        setting.setOnClickListener(new View.OnClickListener() {
            // setting was assigned in initLogin, which is why initLogin has to run before this
            // method.
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        // These clickable boxes are separate from the guanzhu container that initLogin shows or
        // hides; they open the follow and follower lists.
        guanzhubox = (LinearLayout) getActivity().findViewById(R.id.mine_guanzhu_box);
        fensibox = (LinearLayout) getActivity().findViewById(R.id.mine_fensi_box);
        //关注
        guanzhubox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tokenUtilss.getToken())) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {
                    startActivity(new Intent(getActivity(), GuanZhuActivity.class));
                }

            }
        });
        //粉丝
        fensibox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tokenUtilss.getToken())) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {
                    startActivity(new Intent(getActivity(), FenSiActivity.class));
                }

            }
        });
        //收藏留言
        LinearLayout liuyan = (LinearLayout) getActivity().findViewById(R.id.mine_liuyan);
        liuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tokenUtilss.getToken())) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {
                    startActivity(new Intent(getActivity(), ShouCangLiuYanActivity.class));
                }
            }
        });
        //收藏精典
        LinearLayout jingdian = (LinearLayout) getActivity().findViewById(R.id.mine_jingdian);
        jingdian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tokenUtilss.getToken())) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {
                    startActivity(new Intent(getActivity(), ShouCangArticleActivity.class));
                }

            }
        });
        //收藏语音
        LinearLayout yuyin = (LinearLayout) getActivity().findViewById(R.id.mine_yuyin);
        yuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tokenUtilss.getToken())) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {
                    startActivity(new Intent(getActivity(), YuYinShouCangActivity.class));
                }

            }
        });
        //收藏导游
        LinearLayout shoucangdaoyou = (LinearLayout) getActivity().findViewById(R.id.mine_daoyouicon);
        shoucangdaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tokenUtilss.getToken())) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {
                    startActivity(new Intent(getActivity(), ShouCangDaoYouActivity.class));
                }

            }
        });
        //收藏旅行社
        LinearLayout shoucanglvxingshe = (LinearLayout) getActivity().findViewById(R.id.mine_lvxingsheicon);
        shoucanglvxingshe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tokenUtilss.getToken())) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {
                    startActivity(new Intent(getActivity(), SCLvXingSheActivity.class));
                }
            }
        });

        //发布留言
        LinearLayout mineliuyan = (LinearLayout) getActivity().findViewById(R.id.mine_myliuyan);
        mineliuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tokenUtilss.getToken())) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {
                    startActivity(new Intent(getActivity(), FaBuLiuYanActivity.class));
                }
            }
        });

        // Written as getToken().equals(""), but for an empty token the effect is the same as the
        // "".equals(...) checks above.
        LinearLayout yijianfankui = (LinearLayout) getActivity().findViewById(R.id.mine_yijianfankui);
        yijianfankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tokenUtilss.getToken().equals("")) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {
                    startActivity(new Intent(getActivity(), YiJianActivity.class));
                }
            }
        });
        //活动跳转
        LinearLayout huodong = (LinearLayout) getActivity().findViewById(R.id.mine_huodong);
        // Not gated by the token, so logged-out users can open the activity list.
        huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HuoDongActivity.class));
            }
        });

        //认证中心
        LinearLayout renzhengzhongxin = (LinearLayout) getActivity().findViewById(R.id.mine_renzhengzhongxin);
        renzhengzhongxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tokenUtilss.getToken().equals("")) {
                    new ToastUtils(getActivity().getApplicationContext(), "请先登录");
                } else {
                    startActivity(new Intent(getActivity(), AuthCenterActivity.class));
                }
            }
        });
        //金种子查看
        LinearLayout jinzhongzibox = (LinearLayout) getActivity().findViewById(R.id.mine_jinzhongzi_box);
        // Also ungated; the seed page opens in both login states.
        jinzhongzibox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JinZhongZiActivity.class));
            }
        });
    }

    /**
     * Sends two independent requests with the raw stored token, including an empty one when logged
     * out. Each non-null response body overwrites its TextView, and the number is turned into text
     * by string concatenation: 12 becomes "12". A null body or a failure leaves the previous count
     * in place. This must run after initLogin, which supplies tokenUtilss and the TextViews.
     */
    private void getFensiAndGuanzhu() {
        //粉丝数
        retrofit.create(UserApi.class).getFenSiCount(tokenUtilss.getToken()).enqueue(new Callback<ResNum>() {
            @Override
            public void onResponse(Call<ResNum> call, Response<ResNum> response) {
                ResNum res = response.body();
                if (res == null) {
                    return;
                }
                fensiNum.setText("" + res.getNumber());
            }

            @Override
            public void onFailure(Call<ResNum> call, Throwable t) {

            }
        });
        // Mirrors the follower request above but fills guanzhuNum; the two callbacks can finish in
        // either order.
        retrofit.create(UserApi.class).getGuanZhuCount(tokenUtilss.getToken()).enqueue(new Callback<ResNum>() {
            @Override
            public void onResponse(Call<ResNum> call, Response<ResNum> response) {
                ResNum res = response.body();
                if (res == null) {
                    return;
                }
                guanzhuNum.setText("" + res.getNumber());
            }

            @Override
            public void onFailure(Call<ResNum> call, Throwable t) {

            }
        });
    }

    /**
     * Logs out locally only: no server call is made here.
     */
    private void btnLogout() {
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除sharedPreferences里面的值
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences(String.valueOf("userInfo"), getActivity().getApplicationContext().MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("token", "");
                // commit() returns only after the change is stored, so the initLogin call right
                // after it reads the new token value.
                editor.commit();

                // Re-running initLogin with the now-empty token switches the page to the
                // logged-out layout straight away, without a network round trip.
                initLogin();
                // The logged-out layout hides most sections, so scrolling to the top keeps the
                // login prompt in view.
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }


    /**
     * Used only by the nologin container's click listener.
     */
    private void JumpLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    //初始化登陆
    private void initLogin() {
        //没有登陆
        nologin = (LinearLayout) getActivity().findViewById(R.id.mine_no_login);
        //金种子
        jinzhongzi = (RelativeLayout) getActivity().findViewById(R.id.mine_jinzhongzi);
        //关注
        guanzhu = (LinearLayout) getActivity().findViewById(R.id.mine_guangzhu);
        //用户信息
        userinfo = (LinearLayout) getActivity().findViewById(R.id.mine_userinfo);
        //用户头像
        useravater = (ImageView) getActivity().findViewById(R.id.mine_avater);
        //用户名称
        username = (TextView) getActivity().findViewById(R.id.mine_username);
        //用户性别
        usersex = (ImageView) getActivity().findViewById(R.id.mine_usersex);
        //金种子icon
        jinzhongziicon = (LinearLayout) getActivity().findViewById(R.id.mine_jinzhongzi_icon);
        //金种子申请
        jinzhongzitext = (TextView) getActivity().findViewById(R.id.mine_jinzhongzi_text);
        //导游
        daoyou = (LinearLayout) getActivity().findViewById(R.id.mine_daoyou);
        //旅行社
        lvxingshe = (LinearLayout) getActivity().findViewById(R.id.mine_lvxingshe);
        //退出
        logout = (LinearLayout) getActivity().findViewById(R.id.mine_logout);
        //滚动箱
        scrollView = (NestedScrollView) getActivity().findViewById(R.id.mine_scroll_box);
        //初始化令牌工具
        tokenUtilss = new TokenUtilss(getActivity().getApplicationContext());
        //初始化关注
        guanzhuNum = (TextView) getActivity().findViewById(R.id.mine_guanzhu_num);
        // Every call re-finds all views and creates a new TokenUtilss; getFensiAndGuanzhu and the
        // click handlers rely on these fields being set. An empty token switches to the logged-out
        // layout at once. Any other token sets loginStatus true before the server has answered,
        // and the logged-in layout appears only when the response reports code 200.
        fensiNum = (TextView) getActivity().findViewById(R.id.mine_fensi_num);
        //设置
        setting = (LinearLayout) getActivity().findViewById(R.id.mine_setting_icon);

        //令牌
        String token = tokenUtilss.getToken();

        //令牌为空
        if (token.equals("")) {
            //未登录
            loginStatus = false;
            //设置未登录状态布局
            this.noLoginStatusFunc();
        } else {
            //请求远程判断是否是登陆状态
            loginStatus = true;
            // The token goes to the server unchanged. The on-screen login state changes only
            // inside this callback, so a slow response leaves the previous layout showing until it
            // arrives.
            retrofit.create(UserApi.class).getUserInfo(token).enqueue(new Callback<Res<User>>() {
                @Override
                public void onResponse(Call<Res<User>> call, Response<Res<User>> response) {
                    Res<User> res = response.body();
                    // The fragment can be detached before the response arrives; returning early
                    // here avoids touching views through a null activity.
                    if (res == null || getActivity() == null) {
                        return;
                    }
                    // Any code other than 200 shows the server's message and leaves the current
                    // layout in place.
                    if (response.body().getCode() != 200) {
                        new ToastUtils(getActivity().getApplicationContext(), response.body().getMessage());
                    } else {
                        if (res.getCode() == 200) {
                            // loginStatusFunc runs first so the profile containers are visible
                            // before their contents are filled. The avatar is then center-cropped
                            // and given rounded corners with a 50-pixel radius.
                            loginStatus = true;
                            //登陆状态的展示
                            loginStatusFunc();

                            //昵称
                            username.setText(res.getData().getNickname());
                            //圆角头像
                            Glide.with(getActivity()).load(res.getData().getAvatar()).apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(50)))
                                    .into(useravater);
                            //判断是否是金种子

                            if ("0".equals(res.getData().getIsSeed())) {
                                //不是
                                jinzhongziicon.setVisibility(View.GONE);
                                // Only an isSeed value of exactly "0" hides the seed icon; any
                                // other value, including null, takes the else branch and shows it.
                                jinzhongzitext.setText("您不是金种子用户,点击查看成为金种子");
                            } else {
                                jinzhongziicon.setVisibility(View.VISIBLE);
                                jinzhongzitext.setText("你是金种子用户,点击查看金种子详情");
                            }

                            //判断是否是 导游 旅行社
                            //不是隐藏
                            if (res.getData().getIdentiId() == 4) {
                                // identiId 4 shows only daoyou, 5 shows only lvxingshe, and any
                                // other value hides both. Their click listeners are reattached on
                                // every successful response, whether or not the view is visible.
                                daoyou.setVisibility(View.VISIBLE);
                                lvxingshe.setVisibility(View.GONE);
                            } else if (res.getData().getIdentiId() == 5) {
                                daoyou.setVisibility(View.GONE);
                                lvxingshe.setVisibility(View.VISIBLE);
                            } else {
                                daoyou.setVisibility(View.GONE);
                                lvxingshe.setVisibility(View.GONE);
                            }
                            //导游
                            daoyou.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // getActivity() is read when the click happens, not when the
                                    // response arrived.
                                    Intent intent = new Intent(getActivity(), DaoYouSelectActivity.class);
                                    getActivity().startActivity(intent);

                                }
                            });
                            //旅行社
                            lvxingshe.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), LvSelectActivity.class);
                                    getActivity().startActivity(intent);
                                }
                            });

                            //性别
                            if ("1".equals(res.getData().getGender())) {
                                // Only gender "1" selects the man drawable; every other value,
                                // including null, shows the woman drawable.
                                usersex.setImageResource(R.drawable.man);
                            } else {
                                usersex.setImageResource(R.drawable.woman);
                            }
                        } else {
                            //没有登陆
                            loginStatus = false;
                        }
                    }
                }

                // A failed request leaves loginStatus as true and the layout as it was before the
                // call.
                @Override
                public void onFailure(Call<Res<User>> call, Throwable t) {

                }
            });
        }
    }

    //未登录状态代码层级
    private void noLoginStatusFunc() {
        //未登录界面显示
        nologin.setVisibility(View.VISIBLE);
        //登陆后显示控件
        jinzhongzi.setVisibility(View.GONE);
        // Hides every logged-in section, including both role entries. The counts inside guanzhu
        // are not cleared; they are only hidden.
        guanzhu.setVisibility(View.GONE);
        userinfo.setVisibility(View.GONE);
        logout.setVisibility(View.GONE);
        daoyou.setVisibility(View.GONE);
        lvxingshe.setVisibility(View.GONE);
        // The listener is replaced on every logged-out pass, so repeated calls do not stack
        // handlers.
        nologin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转登陆
                JumpLogin();
            }
        });
    }

    //登陆状态的代码层级
    private void loginStatusFunc() {
        //未登录样式不显示
        nologin.setVisibility(View.GONE);
        //其他按钮显示
        jinzhongzi.setVisibility(View.VISIBLE);
        // daoyou and lvxingshe are not touched here; the user-info callback sets them right after
        // this call, based on identiId.
        guanzhu.setVisibility(View.VISIBLE);
        userinfo.setVisibility(View.VISIBLE);
        // Showing logout here means the logout button is reachable only after the server has
        // confirmed the token.
        logout.setVisibility(View.VISIBLE);
        //用户信息界面
        userinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UserPofileActivity.class));
            }
        });

    }
}
