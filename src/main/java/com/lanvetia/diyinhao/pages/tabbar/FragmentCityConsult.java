/*
 * Builds the city news tab. It sizes a spacer to the status bar height and binds three
 * ConsultFragment pages ("all", "guanzhu", "city") to a ViewPager2 and its TabLayout. It titles
 * the third tab with a city name taken from GPS and confirmed by the server, or falls back to
 * "北京". The city name is shared through locationUtil: initTab writes it and onResume reads it back
 * into tab 2, so initTab must run in onActivityCreated before the first onResume. The follow icon
 * opens login or the follow list depending on the stored token, and tapping the city tab again
 * opens the city picker.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.index.IndexApi;
import com.lanvetia.diyinhao.bean.CityIsCunzai;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.cityconsult.ConsultFragment;
import com.lanvetia.diyinhao.pages.cityconsult.ViewPager2Adpater;
import com.lanvetia.diyinhao.pages.cityconsult.guanzhulist.GuanChuListActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.utils.GPSUtils;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.lang.reflect.Field;
import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FragmentCityConsult extends Fragment {

    View tabView;
    TextView tabviewtext;
    ImageView tab_image_View;
    LinearLayout tempbox;
    TabLayout tab;
    StatusBarUtils statusBarUtils = new StatusBarUtils();
    /**
     * Created in initTab and holds the chosen city name that both the tab setup and onResume read.
     */
    LocationUtil locationUtil;
    /**
     * Uses a Gson converter and is only used for the check that a city exists on the server.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabbar_city_consult, container, false);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Position 2 is the city page. Each time the fragment resumes, this re-reads the stored
        // name, so a name stored in LocationUtil while the fragment was away appears in the title.
        TabLayout.Tab selectTab = tab.getTabAt(2);
        selectTab.setText(locationUtil.getZiXunCityName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initTab assigns tab and locationUtil, and onResume dereferences both.
        initTempbox();
        initTab();
        initGuanzhUClick();
    }
    private void initTempbox(){
        // The lookup goes through the activity rather than the fragment root, so the ID must be in
        // the activity's view hierarchy, which holds the inflated fragment view by now.
        tempbox = (LinearLayout)getActivity().findViewById(R.id.citycon_tempbox);
        int statusBarHeight = getStatusBarHeight();
        System.out.println("6666666666666666666"+statusBarHeight);
        ViewGroup.LayoutParams layoutParams = tempbox.getLayoutParams();
        // The spacer takes the status bar's height so the content starts below it. It becomes 0
        // when the system resource is missing.
        layoutParams.height=statusBarHeight;
        tempbox.setLayoutParams(layoutParams);
    }
    private void setTempBoxHeight(){

    }
    private void initGuanzhUClick(){
        LinearLayout guanzhu_icon = getActivity().findViewById(R.id.consult_guanzhu_icon);
        TokenUtilss tokenUtilss = new TokenUtilss(getActivity().getApplicationContext());
        guanzhu_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty token counts as logged out. This assumes getToken returns a non-null
                // string.
                if (tokenUtilss.getToken().equals("")){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), GuanChuListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Returns true when either the GPS or the network provider is switched on. It checks the
     * provider switches only, not the app's permission.
     */
    public boolean isLocServiceEnable(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps||network){
            return true;
        }else{
            return false;
        }
    }
    private void initTab(){
        locationUtil = new LocationUtil(getActivity());
        GPSUtils gpsUtils = new GPSUtils(getActivity());
        tab = (TabLayout) getActivity().findViewById(R.id.tablay);
        ViewPager2 viewPager2 = (ViewPager2) getActivity().findViewById(R.id.viewpager222);
        // This order fixes positions 0 to 2, which the tab switch below and getTabAt(2) rely on.
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(ConsultFragment.newInstance("all"));
        pages.add(ConsultFragment.newInstance("guanzhu"));
        pages.add(ConsultFragment.newInstance("city"));
        // The adapter gets the activity's fragment manager together with this fragment's
        // lifecycle.
        ViewPager2Adpater viewPager2Adpater = new ViewPager2Adpater(getActivity().getSupportFragmentManager(),getLifecycle(),pages);
        viewPager2.setAdapter(viewPager2Adpater);
        // With autoRefresh set to true, the strategy runs for each tab on attach and again
        // whenever the adapter's data changes.
        new TabLayoutMediator(tab, viewPager2,true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                switch (position){
                    case 0:
                        tab.setText("全部");
                        break;
                    case 1:
                        tab.setText("关注");
                        break;
                    case 2:
                        System.out.println("1111111111111111111111+++");
                        // Without location permission, the city tab only shows "北京" and the stored
                        // name stays unchanged.
                        String[] permessions = new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.ACCESS_FINE_LOCATION};
                        if (EasyPermissions.hasPermissions(getActivity(),permessions)){
                            if (isLocServiceEnable(getActivity())){
                                // This is the default kept when the city lookup below throws.
                                String provinc="北京";
                                try {
                                    // The last character is dropped, so a three-character name
                                    // becomes its first two. An empty string makes substring(0,
                                    // -1) throw, and that, like a missing "chengshi" entry, leaves
                                    // the default.
                                    String city = (String) gpsUtils.getProvince().get("chengshi");
                                    provinc=city.substring(0,city.length()-1);
                                }catch (Exception e){

                                }
                                System.out.println("123321"+provinc+provinc);
                                // The anonymous callback needs this effectively final copy of
                                // provinc.
                                String finalProvince1 = provinc;
                                // The server call is asynchronous, so its result replaces the
                                // title only after the line after this call has already set it.
                                retrofit.create(IndexApi.class).CityIsCunZai(provinc).enqueue(new Callback<Res<CityIsCunzai>>() {
                                    @Override
                                    public void onResponse(Call<Res<CityIsCunzai>> call, Response<Res<CityIsCunzai>> response) {
                                        Res<CityIsCunzai> body = response.body();
                                        // A null body, which Retrofit returns for non-2xx
                                        // responses, leaves both the title and the stored name as
                                        // they are.
                                        if (body == null){
                                            return;
                                        }
                                        CityIsCunzai data = body.getData();
                                        // The GPS city is kept only when the server reports
                                        // exactly the same name. Any other reply stores and shows
                                        // "北京".
                                        if (data != null && finalProvince1.equals(data.getCityName())){
                                            locationUtil.setZiXunCityname(finalProvince1);
                                            locationUtil.setZiXunCityname(finalProvince1);
                                            tab.setText(finalProvince1);
                                        }else {
                                            locationUtil.setZiXunCityname("北京");
                                            locationUtil.setZiXunCityname("北京");
                                            tab.setText("北京");
                                        }
                                    }
                                    @Override
                                    public void onFailure(Call<Res<CityIsCunzai>> call, Throwable t) {

                                    }
                                });
                                // This runs before the response arrives, so the tab first shows
                                // the previously stored name.
                                tab.setText(locationUtil.getZiXunCityName());
                            }else {
                                // When location services are off, the default is stored as well as
                                // shown.
                                locationUtil.setZiXunCityname("北京");
                                tab.setText(locationUtil.getZiXunCityName());
                            }
                        }else {
                            tab.setText("北京");
                        }
                        break;
                }

            }
        }).attach();
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                    // Tabs are told apart by their title text, so the city tab is any tab titled
                    // neither "全部" nor "关注".
                    if (tab.getText().equals("全部")||tab.getText().equals("关注")){

                    }else {
                        if (!isLocServiceEnable(getActivity())){
                            // Selecting the city tab only warns when both location providers are
                            // off.
                            new ToastUtils(getActivity(),"你当前未开启定位,默认展示城市为北京");
                        }
                    }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getText().equals("全部")||tab.getText().equals("关注")){
                }else {
                    // Tapping the city tab again opens the city picker, with "zixun" as its type
                    // extra.
                    Intent intent = new Intent(getActivity(), SelectCityActivity.class);
                    intent.putExtra("type","zixun");
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Relies on makeTabView having set tabView, tabviewtext and tab_image_View. Before that call,
     * these fields are null.
     */
    private View changeTabView() {
        tabviewtext.setText("乌鲁..");
        tabviewtext.setTextColor(Color.parseColor("#000000"));
        tab_image_View.setVisibility(View.VISIBLE);
        return tabView;
    }
    private View setTabView() {
        new ToastUtils(getActivity().getApplicationContext(),"二次点击");
        return tabView;
    }

    /**
     * Reflection reads each Tab's "view" field, tags that view with its index and gives it an
     * empty click listener. The whole loop stops at the first null tab or view, while a reflection
     * exception is printed and the loop goes on to the next tab.
     */
    private void tabOnclick(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                return;
            }
            Class c = tab.getClass();
            try {
                Field tabView = c.getDeclaredField("view");
                tabView.setAccessible(true);
                final View view = (View) tabView.get(tab);
                if (view == null) {
                    return;
                }
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
    /**
     * The custom tab layout is inflated with the TabLayout as parent only for its layout params,
     * and it is not attached.
     */
    private View makeTabView() {
        tabView = LayoutInflater
                .from(getActivity())
                .inflate(
                        R.layout.item_tab_consult_custom,
                        (ViewGroup) getActivity().findViewById(R.id.tablay),
                        false
                );
        tabviewtext = (TextView) tabView.findViewById(R.id.tab_custom_consule_text);
        tab_image_View = (ImageView) tabView.findViewById(R.id.tab_custom_consule_img);
        return tabView;
    }

    public int getStatusBarHeight() {
        // 读取系统资源中的状态栏高度
        int result = 0;
        // Looks up the platform's "status_bar_height" dimension by name. When the resource is
        // absent, the id is 0 and the method returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }



}
