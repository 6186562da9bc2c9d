/*
 * Builds the home tab: once the host activity exists, it looks up views through the activity,
 * wires click targets to other screens, and fires independent Retrofit requests that fill the
 * image banner, ad pager, themes, hot cities, menu links, article tabs and live covers as each
 * response arrives. A handler loop pages the ad pager using bannersize. A scroll listener on the
 * NestedScrollView shows or hides a pinned copy of the article tab bar depending on which header
 * views are on screen, and islive changes the rule. Pull-to-refresh reruns most loaders after a
 * one-second delay. onResume re-reads the city name and play state from LocationUtil and may offer
 * to switch to the city found by GPS, while onActivityCreated and onPause set and clear the
 * setIsIndexRe flag.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.api.HotCityApi;
import com.lanvetia.diyinhao.api.IndexArticleApi;
import com.lanvetia.diyinhao.api.ThemeApi;
import com.lanvetia.diyinhao.api.index.IndexApi;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.AdBanner;
import com.lanvetia.diyinhao.bean.CityIsCunzai;
import com.lanvetia.diyinhao.bean.HotCity;
import com.lanvetia.diyinhao.bean.IndexBanner;
import com.lanvetia.diyinhao.bean.IndexMenu;
import com.lanvetia.diyinhao.bean.IndexTitle;
import com.lanvetia.diyinhao.bean.IndexYoulan;
import com.lanvetia.diyinhao.bean.JingQuList;
import com.lanvetia.diyinhao.bean.LiveShow;
import com.lanvetia.diyinhao.bean.Page;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.bean.live.LiveListData;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.lanvetia.diyinhao.pages.chart.PublicChartActivity;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;
import com.lanvetia.diyinhao.pages.index.AdBannerAdapter;
import com.lanvetia.diyinhao.pages.index.HotCityAdpater;
import com.lanvetia.diyinhao.pages.index.IndexArticleFragment;
import com.lanvetia.diyinhao.pages.index.ThemeAdpater;
import com.lanvetia.diyinhao.pages.index.ViewPageAdpader;
import com.lanvetia.diyinhao.pages.indexdaoyou.IndexDaoyouActivity;
import com.lanvetia.diyinhao.pages.indexlvxingshe.IndexLvXingSheActivity;
import com.lanvetia.diyinhao.pages.leavemessage.LeaveMessageActivity;
import com.lanvetia.diyinhao.pages.live.LiveListActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.menumore.MenuMoreActivity;
import com.lanvetia.diyinhao.pages.message.MessageActivity;
import com.lanvetia.diyinhao.pages.onlinexunbao.SXunBaoHomeActivity;
import com.lanvetia.diyinhao.pages.search.SearchActivity;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.pages.theme.MoreThemeActivity;
import com.lanvetia.diyinhao.pages.theme.ThemeListActivity;
import com.lanvetia.diyinhao.pages.voice.AudioPlayerActivity;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.lanvetia.diyinhao.pages.voice.JingQuActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;
import com.lanvetia.diyinhao.pages.yinxiang.YinXiangActivity;
import com.lanvetia.diyinhao.pages.yuewan.YueWanActivity;
import com.lanvetia.diyinhao.utils.GPSUtils;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;
import com.lanvetia.diyinhao.utils.globaldata.Bgdata;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FragmentIndex extends Fragment{

    /**
     * Views of the switch-city prompt. They are assigned in initQuanxian and read later inside its
     * network callback and the accept click, so they stay null until initQuanxian has run at least
     * once.
     */
    LinearLayout notabbtn;
    LinearLayout tabbtn;
    TextView tabcityname;
    LinearLayout tabcitybox;
    /**
     * Replaced with a fresh instance by onActivityCreated, initBgmusic and initCityName, each
     * built on the application context. onPause and the click handlers use whichever instance was
     * assigned last.
     */
    LocationUtil locationUtil;
    /**
     * Number of ad pages from the last non-empty ad response. TimerRunnable wraps to page 0 once
     * the next index reaches it. It stays 0 until ads load, so until then every tick sets item 0.
     */
    int bannersize;

    /**
     * Set in initLive's callback from the live-show flag. The scroll listener in initXiDing uses
     * it to choose which header views decide the pinned tab bar. It starts false, so the non-live
     * rules apply until the response arrives.
     */
    boolean islive = false;

    /**
     * Created on the main thread in onActivityCreated to drive TimerRunnable. onDestroy clears its
     * queue and nulls it, and TimerRunnable reposts only while it is non-null, which ends the
     * loop.
     */
    Handler handler;

    /**
     * The ad ViewPager2, assigned in indexAd. TimerRunnable pages it and the scroll listener reads
     * its visibility. initBanner works on a separate local Banner that has the same name.
     */
    ViewPager2 banner;
    LinearLayout yuyindaoyou;
    LinearLayout llbox;
    SwipeRefreshLayout swipeRefreshLayout;
    TokenUtilss tokenUtilss;
    /**
     * One Gson-converting client shared by every request in this fragment. Each loader creates its
     * API interface from it and enqueues, so callbacks come back on the main thread in whatever
     * order the server answers.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Registered with MainActivity in onCreateView and unregistered in onDestroy. It returns false
     * for every event it receives.
     */
    MainActivity.MyTouchListener myTouchListener = new MainActivity.MyTouchListener() {
        @Override
        public boolean onTouchEvent(MotionEvent event) {

            return false;
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and messages drops the pending TimerRunnable. Nulling the field
        // also stops a run that is already executing from reposting itself.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        ((MainActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
    }

    private GestureDetector gestureDetector;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((MainActivity) getActivity()).registerMyTouchListener(myTouchListener);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tabbar_index, container, false);
        return view;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Re-reads the city on every return to this tab, so a city name changed while the fragment
        // was paused is shown.
        initCityName();
        // initQuanxian runs only when getinitquanxian() returns true. initQuanxian itself stores
        // true, so once it has run it repeats on every later resume.
        if(locationUtil.getinitquanxian()){
            initQuanxian();
        }
        // Rebinds the floating player button to the play state and item read at this resume.
        initBgmusic();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The token helper must exist before initMenu and initClick, because their click handlers
        // read the token.
        tokenUtilss = new TokenUtilss(getActivity().getApplicationContext());
        new StatusBarUtils().transparencyBar(getActivity());
        locationUtil = new LocationUtil(getActivity().getApplicationContext());
        // Cleared here and set again in onPause.
        locationUtil.setIsIndexRe(false);
        // Must be assigned before initXiDing, which installs its scroll listener on this view.
        nestedScrollView = getActivity().findViewById(R.id.index_srcoll);

        // The scroll listener reads the banner field, which indexAd assigns synchronously further
        // down this method. Scroll events can only arrive after this method returns, so the field
        // is set by then.
        initXiDing();
        initShuaXin();
        initLive();

        // onResume follows onActivityCreated in the lifecycle, so initBgmusic and initCityName are
        // applied twice when the tab is first shown.
        initBgmusic();
        initCityName();
        initBanner();
        initTheme();
        // initClick attaches listeners to citynameText and xiding_citynameText, which initCityName
        // assigns just above. Called before it, both fields would still be null.
        initClick();
        initMenu();
        initHotCity();
        initTabTitle();
        indexAd();
        // The first tick comes after 3 s. TimerRunnable then reposts itself every 5 s.
        handler = new Handler();
        handler.postDelayed(new TimerRunnable(),3000);
    }

    RelativeLayout live_index_box;
    /**
     * Cover slots filled in order from the first three entries of the live list.
     */
    ImageView feng1,feng2,feng3;
    // Live entry: shown only when the server enables it, with up to three covers
    private void initLive(){
        System.out.println("opopop");
        live_index_box = getActivity().findViewById(R.id.live_index_box);
        live_index_box.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LiveListActivity.class);
                        startActivity(intent);
                    }
                }
        );


        feng1 = getActivity().findViewById(R.id.livefeng1);
        feng2 = getActivity().findViewById(R.id.livefeng2);
        feng3 = getActivity().findViewById(R.id.livefeng3);

        System.out.println("ioioio");
        // Two-step request: the live-show switch is fetched first, and the live list is requested
        // only when the first entry's flag is non-zero.
        retrofit.create(LiveApi.class).getLiveShow().enqueue(new Callback<Res<List<LiveShow>>>() {
            @Override
            public void onResponse(Call<Res<List<LiveShow>>> call, Response<Res<List<LiveShow>>> response) {
                // A missing body or an empty list leaves the box visibility and islive as they
                // were, so a refresh that gets no data keeps the previous state.
                if(response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()){
                    return;
                }
                System.out.println(response.body().getData());
                if(response.body().getData().get(0).getLiveShow() == 0){
                    live_index_box.setVisibility(View.GONE);
                    islive = false;
                }else{
                    islive = true;
                    live_index_box.setVisibility(View.VISIBLE);
                    // Requests page 1 with 3 items, one for each cover slot.
                    retrofit.create(LiveApi.class).getLivelist(1,3).enqueue(new Callback<Res<List<LiveListData>>>() {
                        @Override
                        public void onResponse(Call<Res<List<LiveListData>>> call, Response<Res<List<LiveListData>>> response) {
                            // The fragment may be detached by the time this arrives, and
                            // Glide.with needs a live activity.
                            if(getActivity() == null){
                                return;
                            }
                            if (response.body() == null) return;
                            List<LiveListData> list2 = response.body().getData();
                            // Covers load in index order. With two items only feng1 and feng2 are
                            // set, and feng3 keeps whatever it showed before, for example from an
                            // earlier refresh.
                            if(list2.size() != 0){
                                Glide.with(getActivity())
                                        .load(list2.get(0).getLiveCoverUrl())
                                        .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(10)))
                                        .into(feng1);

                                if(list2.size() > 1){
                                    Glide.with(getActivity())
                                            .load(list2.get(1).getLiveCoverUrl())
                                            .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(10)))
                                            .into(feng2);
                                }

                                if(list2.size() > 2){
                                    Glide.with(getActivity())
                                            .load(list2.get(2).getLiveCoverUrl())
                                            .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(10)))
                                            .into(feng3);
                                }


                            }
                            System.out.println("aaaaaaaa"+list2);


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
    }


    private void indexAd(){
        // Stored in the field so that TimerRunnable and the scroll listener can read it. The box
        // is a local that the callback captures.
        banner = getActivity().findViewById(R.id.index_ad_banner);
        LinearLayout box = getActivity().findViewById(R.id.index_ad_box);

        retrofit.create(AppApi.class).gethomead().enqueue(new Callback<Res<List<AdBanner>>>() {
            @Override
            public void onResponse(Call<Res<List<AdBanner>>> call, Response<Res<List<AdBanner>>> response) {
                // Without the activity check the adapter would be built with a null context after
                // detach.
                if (response.body() == null || getActivity() == null) return;
                List<AdBanner> list = response.body().getData();
                // An empty list hides both the pager and its container. The scroll listener then
                // switches to its branch for a GONE pager.
                if(list.size() == 0){
                    banner.setVisibility(View.GONE);
                    box.setVisibility(View.GONE);
                }else{
                    banner.setVisibility(View.VISIBLE);
                    box.setVisibility(View.VISIBLE);
                    // bannersize is updated only on a non-empty response, so after the ads
                    // disappear it keeps the previous count.
                    bannersize =  list.size();
                    AdBannerAdapter adapter = new AdBannerAdapter(getActivity(),list);
                    banner.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<Res<List<AdBanner>>> call, Throwable t) {

            }
        });
    }

    // Advances the ad banner every 5 seconds, wrapping to the first page
    class TimerRunnable implements Runnable{
        @Override
        public void run() {
            // Worked example with 3 ads: the items go 0, 1, 2, then nowSem is 3, which is at least
            // bannersize, so the pager jumps back to 0.
            int nowSem = banner.getCurrentItem()+1;
            if(nowSem >= bannersize){
                banner.setCurrentItem(0);
            }else{
                banner.setCurrentItem(nowSem);
            }
            // handler is null only after onDestroy, which ends the loop.
            if(handler!=null){
                handler.postDelayed(this,5000);
            }
        }
    }


    /**
     * Assigned in onActivityCreated from the activity's view tree. initXiDing attaches the
     * pinned-tab listener to it.
     */
    NestedScrollView nestedScrollView;
    private NestedScrollView getNetScroll(){
        return nestedScrollView;
    }

    TextView citynameText;
    TextView xiding_citynameText;
    /**
     * Shows the floating now-playing button only when LocationUtil reports "play" and the
     * application-wide Bgdata holds a JingQuList. In every other case the button is hidden.
     */
    private void initBgmusic(){
        locationUtil = new LocationUtil(getActivity().getApplicationContext());
        LinearLayout shangbox = getActivity().findViewById(R.id.index_bgmusic_xuanfu);
        ImageView imageView = getActivity().findViewById(R.id.index_bgmusic_image);
        String isplay = locationUtil.getIsPlay();
        // getIsPlay() must not return null, because equals is called on it directly.
        if(isplay.equals("play")){
            // The cast requires the app's Application class to be Bgdata.
            JingQuList jingQuList = ((Bgdata)getActivity().getApplication()).getJingQuList();
            if(jingQuList == null){
                shangbox.setVisibility(View.GONE);
                return;
            }

            if(isplay.equals("play")){
                shangbox.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(jingQuList.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);

                RotateAnimation ra = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                ra.setFillAfter(true);
                ra.setDuration(5000);
                ra.setRepeatCount(Animation.INFINITE);
                ra.setInterpolator(new LinearInterpolator());
            }else{
                shangbox.setVisibility(View.GONE);
            }
            // The listener captures the jingQuList read at this call. Putting it into the intent
            // as an extra requires JingQuList to be Serializable or Parcelable.
            shangbox.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), AudioPlayerActivity.class);
                            intent.putExtra("jingqu",jingQuList);
                            intent.putExtra("isre",false);
                            startActivity(intent);
                        }
                    }
            );
        }else{
            shangbox.setVisibility(View.GONE);
        }
    }

    /**
     * Pull-to-refresh hands off to refresh(), which keeps the spinner up for about a second before
     * reloading.
     */
    private void initShuaXin(){
        swipeRefreshLayout = getActivity().findViewById(R.id.index_shuxin);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }
    /**
     * Sleeps one second on a new background thread. It then posts the reload back to the UI thread
     * through the SwipeRefreshLayout, because every init method touches views.
     */
    private void refresh(){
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

                        // Same loaders as onActivityCreated except initXiDing, initShuaXin and
                        // initBgmusic, so the scroll and refresh listeners are not installed a
                        // second time.
                        initCityName();
                        initBanner();
                        initTheme();
                        initClick();
                        initMenu();
                        initHotCity();
                        initTabTitle();
                        indexAd();
                        initLive();

                        // This runs right after the requests are enqueued, not after they finish,
                        // so the spinner stops before the new data arrives.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }).start();
    }

    // Location permission check; offers switching to the located city if it differs
    private void initQuanxian(){
        tabcitybox = getActivity().findViewById(R.id.tabcity_box);
        tabcityname = getActivity().findViewById(R.id.tabcity_cityname);
        tabbtn = getActivity().findViewById(R.id.tabcity_tabbtn);
        notabbtn = getActivity().findViewById(R.id.tabcity_notabbtn);
        // Dismissing the prompt only hides it. The stored city is left unchanged.
        notabbtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tabcitybox.setVisibility(View.GONE);
                    }
                }
        );
        // A local LocationUtil shadows the field. The callbacks below read and write the city
        // through this instance.
        LocationUtil locationUtil = new LocationUtil(getActivity().getApplicationContext());
        locationUtil.setinitquanxian(true);

        String[] perms = {
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION};
        // With the permission granted, the city is taken from GPSUtils under the key "chengshi".
        // Without it, the request dialog is shown at most once, guarded by the first-time GPS
        // flag.
        if(EasyPermissions.hasPermissions(getActivity(),perms)){
            GPSUtils gpsUtils = new GPSUtils(getActivity());
            String finalCity = (String) gpsUtils.getProvince().get("chengshi");
            // A null or empty city skips the server check entirely, and no prompt appears.
            if(finalCity != null && finalCity.length() > 0){
                // drop the trailing character of the city name
                finalCity = finalCity.substring(0,finalCity.length()-1);
                System.out.println(finalCity);
                // An effectively final copy, so that the anonymous callback can capture it. A
                // one-character name reaches this point as an empty string and is still sent.
                String finalCity1 = finalCity;
                retrofit.create(IndexApi.class).CityIsCunZai(finalCity).enqueue(new Callback<Res<CityIsCunzai>>() {
                    @Override
                    public void onResponse(Call<Res<CityIsCunzai>> call, Response<Res<CityIsCunzai>> response) {
                        if (response.body() == null) return;
                        // The prompt appears only when the server answers 200 and returns exactly
                        // the name that was sent, and the stored city differs from it.
                        if(response.body().getCode() == 200){
                            if(finalCity1.equals(response.body().getData().getCityName())){
                                // If the located city already matches the stored one, the prompt
                                // is hidden instead.
                                if(!locationUtil.getCityName().equals(finalCity1)){
                                    tabcitybox.setVisibility(View.VISIBLE);
                                    tabcityname.setText(finalCity1);
                                    tabbtn.setOnClickListener(
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    System.out.println("nnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnn");
                                                    // Accepting stores the located city, refreshes every
                                                    // city label through initCityName, then hides the
                                                    // prompt.
                                                    locationUtil.setCityname(finalCity1);
                                                    initCityName();
                                                    tabcitybox.setVisibility(View.GONE);
                                                }
                                            }
                                    );
                                }else{
                                    tabcitybox.setVisibility(View.GONE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<Res<CityIsCunzai>> call, Throwable t) {

                    }
                });
            }
        }else{
            // The flag is cleared before asking, so a denied request is not repeated on later
            // resumes. Request code 1 identifies the request in the activity's permission result.
            if(locationUtil.getIsgpsFrist()){
                locationUtil.setIsgpsFrist(false);
                EasyPermissions.requestPermissions(getActivity(),"\u9700\u8981\u83b7\u53d6\u5b9a\u4f4d\u6743\u9650",1,perms);
            }
        }
    }


    /**
     * xidingbox and xidingbox2 are header markers whose on-screen state decides whether the pinned
     * tab bar is shown. tempxidingbox is the same ll_tablayout that initTabTitle fills as its
     * second tab bar.
     */
    View xidingbox,xidingbox2 ;
    TabLayout tempxidingbox;

    // Shows the pinned tab bar once the header area has scrolled out of view
    private void initXiDing(){
        xidingbox = getActivity().findViewById(R.id.index_top_xiding);
        xidingbox2 = getActivity().findViewById(R.id.index_top_xiding2);
        tempxidingbox = getActivity().findViewById(R.id.ll_tablayout);
        llbox = getActivity().findViewById(R.id.ll_box);
        // The visibility decision is recomputed on every scroll change. It comes from
        // checkIsVisible on the marker views, not from the scroll offsets passed in.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                int count = banner.getVisibility();
                System.out.println(count);
                // A GONE ad pager means the last ad response was empty, so the markers alone
                // decide.
                if(count == View.GONE){
                    if(islive){
                        // Together the three clauses mean "at least one marker is visible". For
                        // example, xidingbox off-screen with xidingbox2 on-screen still hides the
                        // pinned bar. The bar is shown only when both markers are off-screen.
                        if ((checkIsVisible(getActivity(),xidingbox) && !checkIsVisible(getActivity(),xidingbox2))
                                ||
                                (checkIsVisible(getActivity(),xidingbox) && checkIsVisible(getActivity(),xidingbox2))
                                ||
                               ( !checkIsVisible(getActivity(),xidingbox) && checkIsVisible(getActivity(),xidingbox2))
                                ){
                            // INVISIBLE keeps the bar's space in its parent, so toggling does not
                            // shift the layout around it.
                            tempxidingbox.setVisibility(View.INVISIBLE);
                            llbox.setVisibility(View.INVISIBLE);
                        }else{
                            tempxidingbox.setVisibility(View.VISIBLE);
                            llbox.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // Without live, the pinned bar is hidden only while both markers are
                        // visible, and it is shown as soon as either one scrolls off.
                        if ((checkIsVisible(getActivity(),xidingbox) && checkIsVisible(getActivity(),xidingbox2)) ){
                            tempxidingbox.setVisibility(View.INVISIBLE);
                            llbox.setVisibility(View.INVISIBLE);
                        }else{
                            tempxidingbox.setVisibility(View.VISIBLE);
                            llbox.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    if(islive){
                        // With ads and live, the bar is shown only when the ad pager and xidingbox
                        // are both off-screen while xidingbox2 is still visible. Scrolling far
                        // enough that xidingbox2 leaves as well hides the bar again.
                        if (!checkIsVisible(getActivity(),banner) && !checkIsVisible(getActivity(),xidingbox) && checkIsVisible(getActivity(),xidingbox2)){
                            tempxidingbox.setVisibility(View.VISIBLE);
                            llbox.setVisibility(View.VISIBLE);
                        }else{
                            tempxidingbox.setVisibility(View.INVISIBLE);
                            llbox.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        // With ads but no live, the bar is shown once both the ad pager and
                        // xidingbox are off-screen, whatever the state of xidingbox2.
                        if (!checkIsVisible(getActivity(),banner) && !checkIsVisible(getActivity(),xidingbox)){
                            tempxidingbox.setVisibility(View.VISIBLE);
                            llbox.setVisibility(View.VISIBLE);
                        }else{
                            tempxidingbox.setVisibility(View.INVISIBLE);
                            llbox.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                nestedScrollView.getChildAt(0).getMeasuredHeight();
                nestedScrollView.getMeasuredHeight();

            }
        });

    }
    // Whether any part of the view lies within the screen bounds
    public static Boolean checkIsVisible(Context context, View view){
        Point p = getScreenMetrics(context);

        int screenWidth = p.x;
        int screenHeight = p.y;

        Rect visibleRect = new Rect(0,0,screenWidth,screenHeight);

        final int[] viewLoc = new int[2];
        view.getLocationInWindow(viewLoc);

        // getLocalVisibleRect returns true when some part of the view is not clipped by its
        // ancestors or the window, and it overwrites visibleRect with that part in the view's own
        // coordinates. A view with zero width or height gives false.
        boolean isGlobalVisible = view.getLocalVisibleRect(visibleRect);

        if (isGlobalVisible) {

            return true;

        } else {
            return false;

        }

    }

    /**
     * Width and height in pixels, taken from the DisplayMetrics of the context's resources.
     */
    public static Point getScreenMetrics(Context context){
        DisplayMetrics dm =context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    /**
     * Writes the city name from LocationUtil into the header labels and the activity's
     * tabbar_item2_text. It also assigns the two label fields that initClick needs to be non-null.
     */
    private void initCityName(){

        locationUtil = new LocationUtil(getActivity().getApplicationContext());
        citynameText = getActivity().findViewById(R.id.index_cityname_text);
        // Both lookups use index_cityname_text, so both fields hold the same TextView.
        xiding_citynameText = getActivity().findViewById(R.id.index_cityname_text);
        citynameText.setText(locationUtil.getCityName());
        xiding_citynameText.setText(locationUtil.getCityName());

        TextView tabtext = getActivity().findViewById(R.id.tabbar_item2_text);
        tabtext.setText(locationUtil.getCityName());
    }
    /**
     * Opens WebViewActivity with the link under the "url" extra. The menu entries call it once
     * their links have arrived.
     */
    private void jumpWebView(String url){
        System.out.println(url);
        final Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void initTabTitle(){

        // The in-page tab bar and the pinned copy share one ViewPager2 of IndexArticleFragment
        // pages, one page per title.
        TabLayout tabLayout = getActivity().findViewById(R.id.index_tablayout);
        TabLayout tabLayout2 = getActivity().findViewById(R.id.ll_tablayout);
        ViewPager2 viewpage = getActivity().findViewById(R.id.index_viewpager);

        // Filled inside the callback in the same loop as the tabs, so pages and titles stay
        // index-aligned.
        ArrayList<Fragment> list = new ArrayList<>();



        retrofit.create(IndexArticleApi.class).getTitle().enqueue(new Callback<Res<List<IndexTitle>>>() {
            @Override
            public void onResponse(Call<Res<List<IndexTitle>>> call, Response<Res<List<IndexTitle>>> response) {
                if (response.body() == null || getActivity() == null) return;
                List<IndexTitle> datalist = response.body().getData();
                System.out.println(datalist);
                // extra first tab for recommended articles
                IndexTitle data = new IndexTitle();
                data.setTitleText("\u63a8\u8350");
                // 999999 is the article id handed to the first fragment. All other tabs use the
                // ids from the server.
                data.setArtcleId(999999);
                // Inserting at index 0 shifts every server title one position to the right, so
                // server title 0 becomes tab 1 and page 1.
                datalist.add(0,data);
                for (int index=0;index<datalist.size();index++){

                    // Tabs added here are replaced when the mediators attach, because attach
                    // rebuilds the tabs from the adapter through onConfigureTab.
                    TabLayout.Tab tab = tabLayout.newTab();
                    TabLayout.Tab tab2 = tabLayout2.newTab();

                    tab.setTag(index);
                    tab2.setTag(index);

                    tab.setText(datalist.get(index).getTitleText());
                    tab2.setText(datalist.get(index).getTitleText());

                    tabLayout.addTab(tab);
                    tabLayout2.addTab(tab2);

                    // The article id is passed to newInstance as a string argument.
                    list.add(IndexArticleFragment.newInstance(datalist.get(index).getArtcleId().toString()));


                }
                // getFragmentManager() is the manager that hosts this fragment, not its child
                // manager, and the fragment's own lifecycle drives the adapter.
                ViewPageAdpader viewPageAdpader = new ViewPageAdpader(FragmentIndex.this.getFragmentManager(),FragmentIndex.this.getLifecycle(),list);
                viewpage.setAdapter(viewPageAdpader);
                // both tab bars follow the same pager
                new TabLayoutMediator(tabLayout, viewpage, true, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // position indexes datalist, which includes the inserted first entry, so
                        // each title lines up with the fragment at the same index in list.
                        tab.setText(datalist.get(position).getTitleText());
                    }
                }).attach();

                new TabLayoutMediator(tabLayout2, viewpage, true, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(datalist.get(position).getTitleText());

                    }
                }).attach();
            }

            @Override
            public void onFailure(Call<Res<List<IndexTitle>>> call, Throwable t) {
                System.out.println("ppppppppppppppp"+t);
            }
        });

    }

    private void initHotCity(){

        TextView youlan = getActivity().findViewById(R.id.index_youlan);

        // The hot-city response nests its list inside a Page object, read through
        // getPage().getList() rather than getData().
        retrofit.create(HotCityApi.class).getHotCityList(1,999999).enqueue(new Callback<Res<Page<List<HotCity>>>>() {
            @Override
            public void onResponse(Call<Res<Page<List<HotCity>>>> call, Response<Res<Page<List<HotCity>>>> response) {
                if (response.body() == null || getActivity() == null) return;
                List<HotCity> list = response.body().getPage().getList();

                RecyclerView recyclerView = getActivity().findViewById(R.id.hotcity_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
                // The click handler reads the city name by adapter position from the same list
                // instance the adapter shows.
                HotCityAdpater hotCityAdpater = new HotCityAdpater(getActivity(),list);

                recyclerView.setAdapter(hotCityAdpater);
                hotCityAdpater.setOnClickRecyclerItemListener(new HotCityAdpater.onClickRecyclerItemListener() {
                    @Override
                    public void onRecyclerItemClick(int position, HotCityAdpater.HotCityHolder holder) {
                        final Intent intent = new Intent(getActivity(), FreeCityActivity.class);
                        intent.putExtra("cityname",list.get(position).getCityName());
                        // The free flag is cleared before FreeCityActivity starts, through the
                        // field instance of LocationUtil.
                        locationUtil.setIsFree(false);
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onFailure(Call<Res<Page<List<HotCity>>>> call, Throwable t) {

            }
        });

        // This subtitle request runs alongside the hot-city request. Its result goes into
        // index_youlan, which the callback captured.
        retrofit.create(IndexApi.class).getIndexMYoulan().enqueue(new Callback<Res<IndexYoulan>>() {
            @Override
            public void onResponse(Call<Res<IndexYoulan>> call, Response<Res<IndexYoulan>> response) {
                if (response.body() == null) return;
                IndexYoulan yl = response.body().getData();
                youlan.setText(yl.getSubtitle());
            }

            @Override
            public void onFailure(Call<Res<IndexYoulan>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set when the home tab is left. onActivityCreated resets it to false.
        locationUtil.setIsIndexRe(true);

    }

    private void initTheme(){
        LinearLayout morebtn = getActivity().findViewById(R.id.index_moretheme);
        morebtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), MoreThemeActivity.class);
                        startActivity(intent);
                    }
                }
        );

        // Here the list is read from getPage() directly as a List, unlike hot cities, whose list
        // is nested one level deeper.
        retrofit.create(ThemeApi.class).getThemeList(1,999999).enqueue(new Callback<Res<List<Theme>>>() {
            @Override
            public void onResponse(Call<Res<List<Theme>>> call, Response<Res<List<Theme>>> response) {
                if (response.body() == null || getActivity() == null) return;
                List<Theme> list = response.body().getPage();

                RecyclerView recyclerView = getActivity().findViewById(R.id.theme_scroll);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);

                ThemeAdpater themeAdpater = new ThemeAdpater(getActivity(),list);

                recyclerView.setAdapter(themeAdpater);
                themeAdpater.setOnClickRecyclerItemListener(new ThemeAdpater.onClickRecyclerItemListener() {
                    @Override
                    public void onRecyclerItemClick(int position, ThemeAdpater.ThemeHolder holder) {
                        // Type "0" opens the theme's list by its id. Any other type opens the
                        // theme itself as an article, with type "theme".
                        if(list.get(position).getType().equals("0")){
                            Intent intent = new Intent(getActivity(), ThemeListActivity.class);
                            intent.putExtra("themeid",list.get(position).getThemeId());
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(getActivity(), ArticleActivity.class);
                            intent.putExtra("type","theme");
                            // The cast requires Theme to be Serializable, otherwise it throws
                            // ClassCastException when the item is tapped.
                            intent.putExtra("article",(Serializable) list.get(position));
                            startActivity(intent);
                        }
                    }
                });

            }

            @Override
            public void onFailure(Call<Res<List<Theme>>> call, Throwable t) {

            }
        });
    }

    // Menu entries open the links delivered by the server, by position
    private void initMenu(){
        LinearLayout jiudian = getActivity().findViewById(R.id.index_jiudian);
        LinearLayout jingqupiaowu = getActivity().findViewById(R.id.index_jingqupiaowu);
        LinearLayout jiaitongpiaowu = getActivity().findViewById(R.id.index_jiaotongpiaowu);
        LinearLayout baoxianyewu = getActivity().findViewById(R.id.index_baoxianyewu);
        LinearLayout minsu = getActivity().findViewById(R.id.index_minsu);
        LinearLayout jiangli = getActivity().findViewById(R.id.index_jiangli);
        LinearLayout zuche = getActivity().findViewById(R.id.index_zuche);
        LinearLayout more = getActivity().findViewById(R.id.index_more);

        // The more button works before the menu request returns. The other entries do nothing
        // until the response has arrived.
        more.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), MenuMoreActivity.class);
                        startActivity(intent);
                    }
                }
        );

        retrofit.create(IndexApi.class).getIndexMenu().enqueue(new Callback<Res<List<IndexMenu>>>() {
            @Override
            public void onResponse(Call<Res<List<IndexMenu>>> call, Response<Res<List<IndexMenu>>> response) {
                if (response.body() == null) return;
                List<IndexMenu> data = response.body().getData();

                // Links are picked by fixed positions: 0 for zuche, 1 for jiaitongpiaowu, 2 for
                // jiudian, 4 for jingqupiaowu and 5 for minsu, and index 3 is not read. With a
                // list shorter than six, tapping an affected entry throws
                // IndexOutOfBoundsException.
                zuche.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jumpWebView(data.get(0).getLinkUrl());
                            }
                        }
                );

                jiaitongpiaowu.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jumpWebView(data.get(1).getLinkUrl());
                            }
                        }
                );

                jiudian.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jumpWebView(data.get(2).getLinkUrl());
                            }
                        }
                );

                jingqupiaowu.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jumpWebView(data.get(4).getLinkUrl());
                            }
                        }
                );

                minsu.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jumpWebView(data.get(5).getLinkUrl());
                            }
                        }
                );

                // Ignores the server links and opens the same more-menu screen as the more button.
                baoxianyewu.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), MenuMoreActivity.class);
                                startActivity(intent);
                            }
                        }
                );
                jiangli.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty token sends the user to LoginActivity. Otherwise the
                                // current city is stored through setXunBaoCityname before
                                // SXunBaoHomeActivity opens.
                                if ( tokenUtilss.getToken().equals("")) {
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                } else {
                                    locationUtil.setXunBaoCityname(locationUtil.getCityName());
                                    startActivity(new Intent(getActivity(), SXunBaoHomeActivity.class));
                                }
                            }
                        }
                );
            }

            @Override
            public void onFailure(Call<Res<List<IndexMenu>>> call, Throwable t) {

            }
        });

    }

    private void initClick(){


        ImageView message = getActivity().findViewById(R.id.index_message);
        message.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), MessageActivity.class);
                        startActivity(intent);
                    }
                }
        );

        LinearLayout searchBox = getActivity().findViewById(R.id.index_search_button);
        searchBox.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SearchActivity.class);
                        startActivity(intent);
                    }
                }
        );
        // Both city labels open SelectCityActivity with type "index". Because both fields hold the
        // same view, the second listener replaces the first.
        citynameText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SelectCityActivity.class);
                        intent.putExtra("type","index");
                        startActivity(intent);
                    }
                }
        );

        xiding_citynameText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SelectCityActivity.class);
                        intent.putExtra("type","index");
                        startActivity(intent);
                    }
                }
        );

        yuyindaoyou = getActivity().findViewById(R.id.yuyindaoyou_box);
        yuyindaoyou.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same fixed city string goes both into the intent and into
                        // setVoiceCityname before the screen opens.
                        Intent intent = new Intent(getActivity(), JingQuActivity.class);
                        intent.putExtra("cityname","\u5168\u56fd");
                        locationUtil.setVoiceCityname("\u5168\u56fd");
                        startActivity(intent);
                    }
                }
        );

        LinearLayout liuyanqiang = getActivity().findViewById(R.id.liuyanqiang_box);
        liuyanqiang.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), LeaveMessageActivity.class));
                    }
                }
        );
        LinearLayout yulecenter = getActivity().findViewById(R.id.niaowoliaotian_box);
        yulecenter.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same login gate as the jiangli menu entry: an empty token opens
                        // LoginActivity instead of the chat screen.
                        if ( tokenUtilss.getToken().equals("")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PublicChartActivity.class));
                        }
                    }
                }
        );
        LinearLayout convenceCenter = getActivity().findViewById(R.id.index_lvxingyuewan_box);
        convenceCenter.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), YueWanActivity.class);
                        startActivity(intent);
                    }
                }
        );
        LinearLayout yinxiangforest = getActivity().findViewById(R.id.chengshiyinxiang_box);
        yinxiangforest.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), YinXiangActivity.class));
                    }
                }
        );

        LinearLayout jingpaidaoyou = getActivity().findViewById(R.id.index_jinpaidaoyou);
        LinearLayout lvxingshe = getActivity().findViewById(R.id.index_lvxingshe);
        jingpaidaoyou.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(),IndexDaoyouActivity.class));
                    }
                }
        );
        lvxingshe.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), IndexLvXingSheActivity.class));
                    }
                }
        );
    }

    private void initBanner(){

        // A local Banner from the youth banner library, separate from the ad pager field that has
        // the same name. It switches pages on its own, so TimerRunnable never touches it.
        Banner banner = getActivity().findViewById(R.id.index_banner);

        retrofit.create(IndexApi.class).getIndexBanner().enqueue(new Callback<Res<List<IndexBanner>>>() {
            @Override
            public void onResponse(Call<Res<List<IndexBanner>>> call, Response<Res<List<IndexBanner>>> response) {
                if (response.body() == null || getActivity() == null) return;
                List<IndexBanner> bannerData = response.body().getData();
                ArrayList<String> list = new ArrayList<>();
                // Only each item's image URL is passed to the banner. No click targets are set
                // here.
                for(int i = 0;i < bannerData.size();i++){
                    list.add(bannerData.get(i).getUrl());
                }

                banner.setBannerStyle(0);
                banner.setIndicatorGravity(7);

                banner.setImageLoader(new BannerLoader());
                banner.setBannerAnimation(Transformer.Default);
                banner.setImages(list);
                // Images switch every 2500 ms. start() comes last because it builds the pages from
                // the images and options set before it.
                banner.setDelayTime(2500);
                banner.start();
            }

            @Override
            public void onFailure(Call<Res<List<IndexBanner>>> call, Throwable t) {

            }
        });
    }





    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float dy = e1.getY() - e2.getY();
            if (dy > 20) {
            } else if (e2.getY() - e1.getY() > 10) {
            }
            return true;
        }
    }



}
