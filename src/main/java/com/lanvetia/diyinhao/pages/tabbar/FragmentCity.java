/*
 * Builds a city home tab. It resolves a city name from LocationUtil, using the free-selected name
 * in free mode and the located name otherwise. It then fires independent Retrofit requests keyed
 * by that name to fill a video banner, notice text, article tabs, a fengqing strip, an ad banner
 * and a live preview. Callbacks write into shared fields (bannersize, bannersize2, isfengqing,
 * noticeFourList) that the scroll listener and the banner timer read later, and every view is
 * looked up on the host activity. onResume and onHiddenChanged compare the name shown in textView
 * with the current city and reload city-dependent sections when they differ.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.api.city.CityApi;
import com.lanvetia.diyinhao.api.city.NoticeApi;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.AdBanner;
import com.lanvetia.diyinhao.bean.CityTabTitle;
import com.lanvetia.diyinhao.bean.CityVideoBanner;
import com.lanvetia.diyinhao.bean.FengQing;
import com.lanvetia.diyinhao.bean.LiveShow;
import com.lanvetia.diyinhao.bean.NoticeFour;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.live.LiveListData;
import com.lanvetia.diyinhao.pages.chart.PublicChartActivity;
import com.lanvetia.diyinhao.pages.city.CityArticleFragment;
import com.lanvetia.diyinhao.pages.city.CityBannerAdapter;
import com.lanvetia.diyinhao.pages.city.CityViewPager2Adapter;
import com.lanvetia.diyinhao.pages.city.FengQingFragment;
import com.lanvetia.diyinhao.pages.city.FengqingViewPagerAdapter;
import com.lanvetia.diyinhao.pages.city.FragmentCityMenu;
import com.lanvetia.diyinhao.pages.city.MenuAdpater;
import com.lanvetia.diyinhao.pages.index.AdBannerAdapter;
import com.lanvetia.diyinhao.pages.leavemessage.LeaveMessageActivity;
import com.lanvetia.diyinhao.pages.live.LiveListActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.message.MessageActivity;
import com.lanvetia.diyinhao.pages.notice.NoticeActivity;
import com.lanvetia.diyinhao.pages.search.SearchActivity;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.pages.voice.JingQuActivity;
import com.lanvetia.diyinhao.pages.yuewan.YueWanActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FragmentCity extends Fragment {
    ViewPager2 banner;

    TabLayout tabLayout;
    /**
     * Pinned copy of the article tab row (city_tab_title2), the same view initTab fills as tab2;
     * the scroll listener toggles it.
     */
    TabLayout xidinglayout;
    NestedScrollView nestedScrollView;
    TextView textView;
    LinearLayout tempbox;
    TextView notice;
    /**
     * Last notice list received by initNotice; set to null when a response carries no body or no
     * data.
     */
    List<NoticeFour> noticeFourList;
    /**
     * Item count of the video banner from the latest getCityBanner response; TimerRunnable wraps
     * the banner to 0 once the next index reaches it, so while it stays 0 the banner is held at
     * item 0.
     */
    int bannersize = 0;
    /**
     * Item count of the ad banner from the latest getcityad response, used by TimerRunnable the
     * same way as bannersize; it defaults to 0.
     */
    int bannersize2;
    ImageView zhishi_1, zhishi_2;
    SwipeRefreshLayout swipeRefreshLayout;
    LocationUtil locationUtil;
    /**
     * One Retrofit instance serves every request in this fragment; the Gson converter parses each
     * body into a Res wrapper.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    StatusBarUtils statusBarUtils = new StatusBarUtils();
    Handler handler;
    ViewPager2 banner2;
    boolean isshou = false;
    LinearLayout fengqingbox;
    TabLayout fengqingtab;
    ViewPager2 fviewPage2;
    /**
     * Set by the initFengQing callback; the scroll listener reads it to decide whether fengqingbox
     * must also be off screen before the pinned tab row appears.
     */
    boolean isfengqing = false;
    /**
     * City every request is keyed by; re-read in onActivityCreated, onResume and onHiddenChanged.
     */
    String cityname;
    TokenUtilss tokenUtilss;
    RelativeLayout live_city_box;
    ImageView cityfeng1, cityfeng2, cityfeng3;
    Random random;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabbar_city, container, false);
    }

    /**
     * Depends on locationUtil and textView, which onActivityCreated sets up, so it relies on that
     * callback having run first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(locationUtil.getIsFree()){
            cityname = locationUtil.getFreeCityName();
        }else{
            cityname = locationUtil.getCityName();
            System.out.println(cityname+"00000000000000000");
        }
        locationUtil.setinitquanxian(true);
        System.out.println(cityname+"00000000000000000");

        // The notice is reloaded on every resume, even when the city is unchanged; on a change it
        // is requested a second time below.
        initNotice();
        // The shown name comes from the last initCityName call, so a mismatch means the user
        // picked or moved to another city since then.
        if (!textView.getText().equals(cityname)) {
            initCityName();
            initBanner();
            initNotice();
            initTab();
            initFengQing();
            initAdBanner();
        }

    }
    /**
     * Runs when the fragment is shown or hidden through a fragment transaction, where onResume is
     * not called; only the shown case (hidden false) reloads.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            if(locationUtil.getIsFree()){
                cityname = locationUtil.getFreeCityName();
            }else{
                cityname = locationUtil.getCityName();
                System.out.println(cityname+"00000000000000000");
            }
            System.out.println(cityname+"00000000000000000");
            // Same change check as onResume; when it passes, the city-dependent sections are
            // rebuilt for the new name.
            if (!textView.getText().equals(cityname)) {
                initCityName();
                initTab();
                initBanner();
                initNotice();
                initTab();
                initFengQing();
                initAdBanner();
            }
        }

    }



    /**
     * Setup order matters: tokenUtilss and locationUtil are created before the init calls that
     * read them, and cityname is resolved before any request uses it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tokenUtilss = new TokenUtilss(getActivity().getApplicationContext());
        xidinglayout = getActivity().findViewById(R.id.city_tab_title2);
        locationUtil = new LocationUtil(getActivity().getApplicationContext());
        if(locationUtil.getIsFree()){
            cityname = locationUtil.getFreeCityName();
        }else{
            cityname = locationUtil.getCityName();
        }

        //判断是否显示悬浮框
        nestedScrollView = getActivity().findViewById(R.id.city_scroll);
        // Decides whether the pinned tab row is shown after each scroll, using checkIsVisible on
        // the inline views.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With fengqing content, the pinned row appears only when both the inline tab row
                // and fengqingbox are out of view; if either is visible it stays gone.
                if(isfengqing){
                    if ((!checkIsVisible(getActivity(),tabLayout)) && !checkIsVisible(getActivity(),fengqingbox)) {
                        xidinglayout.setVisibility(View.VISIBLE);
                    } else {
                        xidinglayout.setVisibility(View.GONE);
                    }

                }else {
                    // Without fengqing content, the pinned row simply mirrors the inline tab row:
                    // gone while it is visible, shown once it scrolls away.
                    if (checkIsVisible(getActivity(), tabLayout)) {
                        xidinglayout.setVisibility(View.GONE);
                    } else {
                        xidinglayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        });



        // initTempbox needs locationUtil; initCityName sets textView, which onResume later
        // compares; initBanner and initAdBanner must look up the banners before TimerRunnable's
        // first tick.
        initTempbox();
        initShuaXin();
        initBanner();
        initMenu();
        initTab();
        initClick();
        initCityName();
        initNotice();
        initFengQing();
        initAdBanner();
        initLive();
        ImageView messagebox = getActivity().findViewById(R.id.city_message);
        messagebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
            }
        });

        // The Handler is bound to the main thread's looper, so TimerRunnable can change the
        // ViewPager2 pages directly.
        handler = new Handler();
        // First banner step comes after 3000 ms; TimerRunnable then reposts itself every 5000 ms.
        handler.postDelayed(new TimerRunnable(), 3000);
    }

    /**
     * Binds the live box click, then asks whether live content is enabled before loading up to
     * three cover images.
     */
    private void initLive() {
        live_city_box = getActivity().findViewById(R.id.live_city_box);
        live_city_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LiveListActivity.class);
                startActivity(intent);
            }
        });
        cityfeng1 = getActivity().findViewById(R.id.livefeng_city1);
        cityfeng2 = getActivity().findViewById(R.id.livefeng_city2);
        cityfeng3 = getActivity().findViewById(R.id.livefeng_city3);

        retrofit.create(LiveApi.class).getLiveShow().enqueue(new Callback<Res<List<LiveShow>>>() {
            @Override
            public void onResponse(Call<Res<List<LiveShow>>> call, Response<Res<List<LiveShow>>> response) {
                // A missing body or an empty list returns early and leaves the box's visibility as
                // it was.
                if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    return;
                }
                // Only the first element's flag is consulted; 0 hides the box, any other value
                // shows it and loads covers.
                if (response.body().getData().get(0).getLiveShow() == 0) {
                    live_city_box.setVisibility(View.GONE);
                } else {
                    live_city_box.setVisibility(View.VISIBLE);
                    // Requests the live list with arguments 1 and 3; only the first three entries
                    // are ever drawn.
                    retrofit.create(LiveApi.class).getLivelist(1, 3).enqueue(new Callback<Res<List<LiveListData>>>() {
                        @Override
                        public void onResponse(Call<Res<List<LiveListData>>> call, Response<Res<List<LiveListData>>> response) {
                            if (response.body() == null) return;
                            List<LiveListData> data = response.body().getData();
                            System.out.println("aaaaaaaa"+data);
                            // Each cover is filled only if its index exists: with two entries
                            // cityfeng1 and cityfeng2 get images and cityfeng3 keeps whatever it
                            // showed before.
                            if (data.size() != 0) {
                                // Covers are center-cropped and then rounded with a 10 pixel
                                // radius, the same transform the fengqing tabs use.
                                Glide.with(getActivity()).load(data.get(0).getLiveCoverUrl())
                                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                                        .into(cityfeng1);
                                if (data.size() > 1) {
                                    Glide.with(getActivity()).load(data.get(1).getLiveCoverUrl())
                                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                                            .into(cityfeng2);
                                }
                                if (data.size() > 2) {
                                    Glide.with(getActivity()).load(data.get(2).getLiveCoverUrl())
                                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                                            .into(cityfeng3);
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<Res<List<LiveListData>>> call, Throwable t) {

                        }
                    });

                }


            }

            @Override
            public void onFailure(Call<Res<List<LiveShow>>> call, Throwable t) {

            }
        });

        retrofit.create(LiveApi.class).getLivelist(1, 3).enqueue(new Callback<Res<List<LiveListData>>>() {
            @Override
            public void onResponse(Call<Res<List<LiveListData>>> call, Response<Res<List<LiveListData>>> response) {
                if (response.body() == null) return;
                List<LiveListData> data = response.body().getData();
                System.out.println("aaaaaaaa"+data);
            }

            @Override
            public void onFailure(Call<Res<List<LiveListData>>> call, Throwable t) {

            }
        });



    }

    /**
     * Loads the city's ads into banner2 and records their count for the timer.
     */
    private void initAdBanner() {
        banner2 = getActivity().findViewById(R.id.city_ad_banner);
        LinearLayout adbox = getActivity().findViewById(R.id.city_ad_box);

        retrofit.create(AppApi.class).getcityad(cityname).enqueue(new Callback<Res<List<AdBanner>>>() {
            @Override
            public void onResponse(Call<Res<List<AdBanner>>> call, Response<Res<List<AdBanner>>> response) {
                if (response.body() == null) return;
                System.out.println("qqqqq"+String.valueOf(response.body()));
                // Null data or an empty list hides both the banner and its container; otherwise
                // the adapter is replaced with the new list.
                if (response.body() == null || response.body().getData() == null || response.body().getData().size() == 0) {
                    banner2.setVisibility(View.GONE);
                    adbox.setVisibility(View.GONE);
                } else {
                    List<AdBanner> data = response.body().getData();
                    // TimerRunnable wraps banner2 to 0 once its shared index reaches this count.
                    bannersize2 = data.size();

                    AdBannerAdapter adBannerAdapter = new AdBannerAdapter(getActivity(), data);
                    banner2.setAdapter(adBannerAdapter);
                }
            }

            @Override
            public void onFailure(Call<Res<List<AdBanner>>> call, Throwable t) {

            }
        });
    }

    /**
     * Builds one FengQingFragment per item and shows them in fviewPage2 with image tabs.
     */
    private void initFengQing() {
        fviewPage2 = getActivity().findViewById(R.id.city_fengqing_viewpage);
        fengqingbox = getActivity().findViewById(R.id.city_fengqing_box);
        fengqingtab = getActivity().findViewById(R.id.city_fengqing_tab);
        // The list is filled inside the callback, so the adapter is only created after the
        // response arrives.
        List<Fragment> fragments = new ArrayList<>();
        retrofit.create(CityApi.class).getfengqingByName(cityname).enqueue(new Callback<Res<List<FengQing>>>() {
            @Override
            public void onResponse(Call<Res<List<FengQing>>> call, Response<Res<List<FengQing>>> response) {
                // A null body leaves isfengqing and the box visibility untouched.
                if (response.body() != null) {
                    List<FengQing> data = response.body().getData();
                    if (data == null || data.size() == 0) {
                        isfengqing = false;
                        fengqingbox.setVisibility(View.GONE);
                    } else {
                        isfengqing = true;
                        fengqingbox.setVisibility(View.VISIBLE);
                        for (int i = 0; i < data.size(); i++) {
                            // Each page gets the item's image URL, its article id as a string and
                            // its title.
                            fragments.add(FengQingFragment.newInstance(data.get(i).getImgUrl(), String.valueOf(data.get(i).getArticleId()), data.get(i).getFlavorTitle()));
                            // Image tabs added here are replaced when the TabLayoutMediator below
                            // attaches, since attaching rebuilds the tabs from the adapter.
                            setTab(data.get(i).getImgUrl());
                        }
                        // Uses the activity's fragment manager with this fragment's lifecycle, so
                        // pages follow the fragment's lifecycle.
                        FengqingViewPagerAdapter fengqingViewPagerAdapter = new FengqingViewPagerAdapter(getActivity().getSupportFragmentManager(), getLifecycle(), fragments);
                        fviewPage2.setAdapter(fengqingViewPagerAdapter);
                        new TabLayoutMediator(fengqingtab, fviewPage2, new TabLayoutMediator.TabConfigurationStrategy() {
                            @Override
                            public void onConfigureTab(TabLayout.Tab tab, int position) {
                                // Each tab inflates item_tab_fengqing and shows the image of the
                                // item at the same position.
                                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_fengqing, null);
                                ImageView tabimg = inflate.findViewById(R.id.tabimg);
                                Glide.with(getActivity()).load(data.get(position).getImgUrl())
                                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                                        .into(tabimg);
                                tab.setCustomView(inflate);
                            }
                        }).attach();

                    }
                }

            }

            @Override
            public void onFailure(Call<Res<List<FengQing>>> call, Throwable t) {

            }


        });


    }



    /**
     * Inflates an image tab, loads the URL into it center-cropped with 10 pixel rounded corners,
     * and appends it to fengqingtab.
     */
    private void setTab(String lsit) {
        TabLayout.Tab customView = fengqingtab.newTab();

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_fengqing, null);
        ImageView tabimg = inflate.findViewById(R.id.tabimg);
        Glide.with(getActivity()).load(lsit)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(tabimg);

        customView.setCustomView(inflate);
        fengqingtab.addTab(customView);
    }


    /**
     * Returns true when any part of view is unclipped on screen, as reported by
     * getLocalVisibleRect; that call overwrites the rectangle built from the screen size with the
     * view's visible part, so only its boolean result decides.
     */
    public static Boolean checkIsVisible(Context ctx, View view) {
        int screenWidth = FragmentIndex.getScreenMetrics(ctx).x;
        int screenHeight = FragmentIndex.getScreenMetrics(ctx).y;
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);// view的可见位置
        int[] slocation = new int[2];
        view.getLocationInWindow(slocation);// 获取在当前窗口内的绝对坐标

        if (view.getLocalVisibleRect(rect)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Wires pull-to-refresh on city_shuaxin to refresh().
     */
    private void initShuaXin() {

        swipeRefreshLayout = getActivity().findViewById(R.id.city_shuaxin);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Sleeps one second on a background thread, then posts the reload back to the UI thread
     * through the refresh layout, because views may only be touched there.
     */
    private void refresh() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The fengqing strip, ad banner and live preview are not reloaded on
                        // pull-to-refresh.
                        initBanner();
                        initMenu();
                        initTab();
                        initClick();
                        initCityName();
                        initNotice();
                        // Stops the spinner only after the reload requests have been queued, not
                        // after their responses arrive.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }).start();
    }

    /**
     * Outside free mode, sizes the spacer city_tempbox to the status bar height so content starts
     * below the status bar.
     */
    private void initTempbox() {
        if(!locationUtil.getIsFree()){
            tempbox = getActivity().findViewById(R.id.city_tempbox);
            int statusBarHeight = getStatusBarHeight();
            System.out.println("6666666666666666666" + statusBarHeight);
            ViewGroup.LayoutParams layoutParams = tempbox.getLayoutParams();
            //将高度设置为statusBarHeight
            layoutParams.height = statusBarHeight;
            tempbox.setLayoutParams(layoutParams);
        }

    }

    /**
     * Looks up the platform dimen status_bar_height by name; when it is not found the id is 0 and
     * the method returns 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every pending TimerRunnable post from the handler.
            handler.removeCallbacksAndMessages(null);
        }
        // Nulling the handler also stops a runnable that is already running, because it checks
        // handler before reposting.
        handler = null;
    }

    /**
     * Binds the notice click and fills the notice text from getNotice4 for the current city.
     */
    private void initNotice() {
        LocationUtil locationUtil = new LocationUtil(getActivity().getApplicationContext());
        notice = getActivity().findViewById(R.id.notice_text);
        notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                // cityname is read when clicked, so the notice screen gets the city current at
                // that moment.
                intent.putExtra("cityname", cityname);
                startActivity(intent);
            }
        });
        retrofit.create(NoticeApi.class).getNotice4(cityname).enqueue(new Callback<Res<List<NoticeFour>>>() {
            @Override
            public void onResponse(Call<Res<List<NoticeFour>>> call, Response<Res<List<NoticeFour>>> response) {
                System.out.println(response.body());
                List<NoticeFour> data = response.body() != null ? response.body().getData() : null;
                System.out.println(data);
                String noticeText = "";
                // Titles are joined with no separator: titles "A" and "B" give "AB"; an empty list
                // gives "".
                for (int i = 0; data != null && i < data.size(); i++) {
                    noticeText += data.get(i).getNoticeTitle();
                }

                // With null data the shown text stays as it was, while noticeFourList below still
                // becomes null.
                if (data != null) {
                    notice.setText(noticeText);
                }

                noticeFourList = data;
            }

            @Override
            public void onFailure(Call<Res<List<NoticeFour>>> call, Throwable t) {

            }
        });
    }

    /**
     * Shows cityname, stores it through setAdCityname and reports it with addYouWan, whose
     * response is only printed.
     */
    private void initCityName() {
        LocationUtil locationUtil = new LocationUtil(getActivity().getApplicationContext());
        textView = getActivity().findViewById(R.id.city_cityname);
        // This text is what onResume and onHiddenChanged compare against to detect a city change.
        textView.setText(cityname);
        locationUtil.setAdCityname(cityname);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SelectCityActivity.class);
                // Opens the city picker with type "city".
                intent.putExtra("type", "city");
                startActivity(intent);
            }
        });
        retrofit.create(CityApi.class).addYouWan(cityname).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                System.out.println(response.body());
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });

    }

    /**
     * Binds the fixed entry buttons; none depends on a network response.
     */
    private void initClick() {
        RelativeLayout search = getActivity().findViewById(R.id.city_search_box);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        RelativeLayout yuyindaoyou = getActivity().findViewById(R.id.city_yuyindaoyou);
        yuyindaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), JingQuActivity.class);
                intent.putExtra("cityname", cityname);
                // Stores the current city through setVoiceCityname before opening JingQuActivity,
                // which also gets it as an extra.
                locationUtil.setVoiceCityname(cityname);
                startActivity(intent);
            }
        });
        RelativeLayout niaoliao = getActivity().findViewById(R.id.city_niaowoliaotian);
        niaoliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token sends the user to LoginActivity; any other token opens
                // PublicChartActivity.
                if (tokenUtilss.getToken().equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PublicChartActivity.class));
                }

            }
        });
        RelativeLayout leaveMessageActivity = getActivity().findViewById(R.id.city_liuyanqiang);
        leaveMessageActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LeaveMessageActivity.class));
            }
        });
        //旅行约玩
        RelativeLayout lvyou = getActivity().findViewById(R.id.city_lvxingyuewan);
        lvyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), YueWanActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the tab titles for the city, prepends a fixed first tab and binds both the inline
     * and the pinned tab rows to the same ViewPager2, so they always show the same page.
     */
    private void initTab() {
        locationUtil = new LocationUtil(getActivity().getApplicationContext());

        tabLayout = getActivity().findViewById(R.id.city_tab_title);
        TabLayout tab2 = getActivity().findViewById(R.id.city_tab_title2);
        ViewPager2 viewPager2 = getActivity().findViewById(R.id.city_viewpager);
        List<Fragment> fragments = new ArrayList<>();

        retrofit.create(CityApi.class).getTabTitle(cityname).enqueue(new Callback<Res<List<CityTabTitle>>>() {
            @Override
            public void onResponse(Call<Res<List<CityTabTitle>>> call, Response<Res<List<CityTabTitle>>> response) {
                // A null body returns before any tab or page is built, leaving the previous
                // adapter in place.
                if (response.body() == null) {
                    return;
                }
                // A null data list is replaced by an empty one, so the prepended tab is always
                // shown, even when the server sends no titles.
                List<CityTabTitle> data = response.body().getData() == null ? new ArrayList<>() : response.body().getData();
                // The prepended entry uses id 999999 and takes position 0; server item k therefore
                // appears at position k + 1.
                CityTabTitle cityTabTitle = new CityTabTitle(999999, "附近");
                data.add(0, cityTabTitle);
                for (int i = 0; i < data.size(); i++) {
                    tabLayout.addTab(tabLayout.newTab().setText(data.get(i).getTitleText()));
                    tab2.addTab(tab2.newTab().setText(data.get(i).getTitleText()));
                    // Each page's CityArticleFragment receives the title id as a string.
                    fragments.add(CityArticleFragment.newInstance(String.valueOf(data.get(i).getTitleId())));
                }


                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                Lifecycle lifecycle = getLifecycle();
                CityViewPager2Adapter indexFragmentAdapter = new CityViewPager2Adapter(supportFragmentManager, lifecycle, fragments);
                viewPager2.setAdapter(indexFragmentAdapter);

                // Attaching the mediator rebuilds tabLayout's tabs from the adapter, replacing
                // those added in the loop; the labels come from data, which includes the prepended
                // entry.
                new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(data.get(position).getTitleText());
                    }
                }).attach();

                // The second mediator keeps the pinned row tab2 selecting the same pages as the
                // inline row.
                new TabLayoutMediator(tab2, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(data.get(position).getTitleText());
                    }
                }).attach();

            }

            @Override
            public void onFailure(Call<Res<List<CityTabTitle>>> call, Throwable t) {

            }
        });

    }

    /**
     * Inflates item_custom_tab with the given title in its tab_text view.
     */
    private View setCustomView(String title) {

        View inflate = View.inflate(getActivity(), R.layout.item_custom_tab, null);
        TextView tabText = inflate.findViewById(R.id.tab_text);
        tabText.setText(title);
        return inflate;

    }

    /**
     * Inflates item_custom_tab, sets the drawable id on tab_img and makes it visible.
     */
    private View setCustomViewImg(int id) {

        View inflate = View.inflate(getActivity(), R.layout.item_custom_tab, null);
        ImageView tabText = inflate.findViewById(R.id.tab_img);
        tabText.setImageResource(id);
        tabText.setVisibility(View.VISIBLE);
        return inflate;

    }

    /**
     * Inflates item_custom_tab with tab_img hidden.
     */
    private View setCustomViewImgVisi() {

        View inflate = View.inflate(getActivity(), R.layout.item_custom_tab, null);
        ImageView tabText = inflate.findViewById(R.id.tab_img);
        tabText.setVisibility(View.GONE);
        return inflate;

    }


    /**
     * Fills city_menu with 20 FragmentCityMenu pages alternating "1" and "2", and drives the two
     * dot indicators from the selected page.
     */
    private void initMenu() {
        zhishi_1 = getActivity().findViewById(R.id.zhishi_1);
        zhishi_2 = getActivity().findViewById(R.id.zhishi_2);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
        fragments.add(FragmentCityMenu.newInstance("1"));
        fragments.add(FragmentCityMenu.newInstance("2"));
        }
        ViewPager2 banner = getActivity().findViewById(R.id.city_menu);
        MenuAdpater menuAdpater = new MenuAdpater(getActivity().getSupportFragmentManager(), getLifecycle(), fragments);
        banner.setAdapter(menuAdpater);
        banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                System.out.println(position+"mmmmmmmmmmmmmm");
                // Even positions light zhishi_1 and odd ones zhishi_2: position 4 gives zhishi_1,
                // position 5 gives zhishi_2, matching the alternating pages.
                if (position % 2 == 0) {
                    zhishi_1.setImageResource(R.drawable.yuan_se);
                    zhishi_2.setImageResource(R.drawable.yuan_unse);
                } else {
                    zhishi_1.setImageResource(R.drawable.yuan_unse);
                    zhishi_2.setImageResource(R.drawable.yuan_se);
                }
            }
        });
    }

    /**
     * Loads the city's video banner and records its item count for the timer.
     */
    private void initBanner() {
        locationUtil = new LocationUtil(getActivity().getApplicationContext());
        List<Integer> list = new ArrayList<>();
        banner = getActivity().findViewById(R.id.city_banner);
        retrofit.create(CityApi.class).getCityBanner(cityname).enqueue(new Callback<Res<List<CityVideoBanner>>>() {
            @Override
            public void onResponse(Call<Res<List<CityVideoBanner>>> call, Response<Res<List<CityVideoBanner>>> response) {
                if (response.body() == null) {
                    return;
                }
                List<CityVideoBanner> data = response.body().getData();
                // TimerRunnable wraps the banner to 0 once its next index reaches this count.
                bannersize = data.size();
                CityBannerAdapter cityBannerAdapter = new CityBannerAdapter(getActivity(), data);
                banner.setAdapter(cityBannerAdapter);
            }

            @Override
            public void onFailure(Call<Res<List<CityVideoBanner>>> call, Throwable t) {

            }
        });


    }

    /**
     * Both banners are driven from one index: the video banner's current item plus one, wrapped
     * separately for each banner against its own size.
     */
    class TimerRunnable implements Runnable {//轮播图定时任务

        @Override
        public void run() {
            int currentItem = banner.getCurrentItem();//当前轮播图滑动到哪里
            banner2.getCurrentItem();
            currentItem++;
            // Example: bannersize 3, bannersize2 2, banner at item 1: next is 2, so banner moves
            // to item 2 while banner2 wraps to 0.
            if (currentItem >= bannersize) {//如果播放到最后,那么重新回到头
                banner.setCurrentItem(0);
            } else
                banner.setCurrentItem(currentItem);
            if (currentItem >= bannersize2) {
                banner2.setCurrentItem(0);
            } else {
                banner2.setCurrentItem(currentItem);
            }

            // Stops rescheduling once onDestroy has nulled the handler.
            if (handler != null) {//如果handler对象还在,就发送延时消息
                handler.postDelayed(this, 5000);//间隔5000重复执行
            }
        }
    }
}
