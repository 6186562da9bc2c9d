/*
 * Shows a map screen that, once GPS is on and fine location permission is granted, tracks the
 * device and draws markers for scenic audio points, tour guides or merchant categories. onCreate,
 * onActivityResult and onResume each check GPS and permission, then call startMap, which runs its
 * one-time setup only once. The first location fix stores a reference centre in mlat/mlng and
 * loads markers around it; while the scenic tab is active, moving the camera more than 500 m from
 * that centre reloads them. Each marker's snippet encodes its kind, and render parses it to decide
 * whether the info window plays audio, opens a guide or merchant page, or starts a driving route.
 * Tab selection, auto-tour mode and route display all share the mapsize, isauto, isvo, isguihua
 * and typename fields and the single mediaPlayer.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.city.NoticeApi;
import com.lanvetia.diyinhao.api.map.MapApi;
import com.lanvetia.diyinhao.bean.MapAd;
import com.lanvetia.diyinhao.bean.MapBanner;
import com.lanvetia.diyinhao.bean.MapJingDian;
import com.lanvetia.diyinhao.bean.MapShangjia;
import com.lanvetia.diyinhao.bean.MapTour;
import com.lanvetia.diyinhao.bean.NoticeFour;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SResult;
import com.lanvetia.diyinhao.bean.ShangLeiXing;
import com.lanvetia.diyinhao.pages.daoyou.daoyouinfo.DaoYouInfoActivity;
import com.lanvetia.diyinhao.pages.map.ShangInfoActivity;
import com.lanvetia.diyinhao.pages.map.SubShangActivity;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.lanvetia.diyinhao.pages.xianxiaxunbao.XunIndexActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.map.DrivingRouteOverlay;
import com.lanvetia.diyinhao.utils.map.juhe.ClusterOverlay;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as its own info window adapter (getInfoWindow/render) and as the route search listener; of
 * the route callbacks only onDriveRouteSearched does any work, and the IUiListener callbacks are
 * all empty.
 */
public class MapActivity extends AppCompatActivity implements AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener, IUiListener {
    AMap amap;
    private UiSettings mUiSettings;
    private LocationManager lm;
    RelativeLayout quanxianbox;
    LinearLayout guiwei,quanxianbtn,subbtn,auto,mapautoclose,dingweibtn;
    RecyclerView maptipsrecyc,recyclerView;
    TextView playtext,autotext;
    MapTipsAdapter tipsAdapter;
    LinearLayout maptips,resultbox,caldaohang,playbox,noticebox,searchbox,bannerbox;
    ImageView playimg;
    LinearLayout tabbox;
    EditText editText;
    RelativeLayout dingweibox;
    TabLayout tabLayout;
    List<ShangLeiXing> data;
    /**
     * Sent with the notice and banner requests; it keeps this default until a location fix reports
     * a city, which then replaces it with the last character removed.
     */
    String cityname="北京";
    View infowindow = null;
    MapView mapView = null;
    LocationUtil locationUtil;
    /**
     * Label of the most recently selected tab; the route-exit button compares it with "景点听" to
     * choose between reloading scenic markers and reloading that merchant type.
     */
    String typename="景点听";
    /**
     * Tracks whether mediaPlayer is currently playing so the play/pause button can flip between
     * pause() and start() and show the matching icon.
     */
    boolean playstatus=false;
    MediaPlayer mediaPlayer;
    /**
     * Zoom level used by every setCenter call: 15 in normal mode, 18 right after auto mode is
     * switched on, then whatever the nearby-count response maps to.
     */
    int mapsize=15;
    RouteSearch routeSearch;
    /**
     * isauto makes each location fix recentre the map and refresh the nearby tips list; isone is
     * true until the first successful fix has run its one-time loading; isone2 is true only until
     * the first onResume finishes.
     */
    boolean isauto=false,isone=true,isone2=true;
    /**
     * True only while the scenic tab is active; the camera listener reloads scenic markers only
     * when this is set.
     */
    boolean isvo=true;
    /**
     * Set by daohang while a driving route is requested or shown, so camera movement does not
     * clear the route by reloading markers; the route-exit button clears it.
     */
    boolean isguihua=false;
    /**
     * Guard for startMap, which can be reached from onCreate, onActivityResult and onResume in the
     * same launch.
     */
    boolean isstarted=false;
    private ClusterOverlay mClusterOverlay;

    /**
     * Created in initLocation and stopped in onDestroy; it stays null if startMap never runs,
     * which is why onDestroy checks for null.
     */
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    private int clusterRadius = 100;
    /**
     * Latest device position from the location listener; both are null until the first successful
     * fix, and setCenter ignores null values.
     */
    Double lat,lng;
    /**
     * Reference point that scenic markers were last loaded around; camera moves are measured
     * against it and it moves only when a reload happens.
     */
    Double mlat,mlng;//地图中心点

    /**
     * One Retrofit instance shared by every request in this screen; the Gson converter turns
     * responses into the Res wrapper types used by the callbacks.
     */
    Retrofit retrofit= new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            // 设置数据解析器
            .build();

    /**
     * Sets up views and the map, then decides which prompt to show: the GPS box if GPS is off, the
     * permission box if GPS is on but fine location is not granted, otherwise it starts the map
     * directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // The privacy consent calls come before startMap can construct the location client in
        // initLocation.
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);

        initdingwei();
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // Every later map call goes through amap, so it has to be obtained here right after the
        // MapView receives onCreate.
        if (amap == null) {
            amap = mapView.getMap();
        }

        // One player is shared by the play button, the info window "play" action and the tips
        // list, so starting one clip replaces the one before it.
        mediaPlayer=new MediaPlayer();
        locationUtil=new LocationUtil(getApplicationContext());
        ((LinearLayout)findViewById(R.id.map_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving through the top back button stops and releases the player; after release
                // this player cannot be used again.
                mediaPlayer.stop();
                mediaPlayer.release();
                finish();
            }
        });

        // Binds the views that later callbacks use (maptips, subbtn, tabLayout, caldaohang and
        // others), so it runs before any request that may touch them.
        initkongjian();
        initTab();
        String[] akk={Manifest.permission.ACCESS_COARSE_LOCATION};


        // The GPS provider state is checked first; permission is only checked when GPS is enabled,
        // so at most one of the two prompt boxes is shown.
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            dingweibox.setVisibility(View.VISIBLE);
        } else {
            dingweibox.setVisibility(View.GONE);
            if (ContextCompat.checkSelfPermission(MapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                quanxianbox.setVisibility(View.VISIBLE);
            }else {
                quanxianbox.setVisibility(View.GONE);
                startMap();
            }
        }


    }
    /**
     * Builds an intent for this app's system details page, where the user can grant the location
     * permission by hand; on API 9 and later it uses the application-details action with a package
     * URI, and the older branch names the settings activity directly.
     */
    private Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        return localIntent;
    }
    /**
     * Returns at once after the first call, so the location client, listeners and requests are
     * created only once even though three lifecycle paths call it. initMap runs before
     * setMylocation because initMap turns the location layer off and setMylocation turns it back
     * on with the custom style.
     */
    private void startMap(){
        if(isstarted){
            return;
        }
        isstarted=true;
        initMap();
        initLocation();
        initad();
        initRouterSearch();
        setMylocation();
        initnotice();
        initQ();
        System.out.println("youquanxian");
    }
    /**
     * The GPS button opens the system location settings with request code 1, which
     * onActivityResult handles; the permission button opens the app details page without a result,
     * so the permission is checked again in onResume when the user returns.
     */
    private void initdingwei(){
        dingweibox=findViewById(R.id.dingweibox);
        dingweibtn=findViewById(R.id.dingweibtn);
        dingweibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1);
            }
        });
        quanxianbox=findViewById(R.id.quanxianbox);
        quanxianbtn=findViewById(R.id.quanxianbtn);
        quanxianbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent localIntent = getAppDetailSettingIntent();
                startActivity(localIntent);
            }
        });
    }
    /**
     * Only request code 1 (back from location settings) is handled; it repeats the
     * GPS-then-permission check from onCreate and starts the map when both pass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            System.out.println("huilaile");
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (ok) {
                dingweibox.setVisibility(View.GONE);
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    quanxianbox.setVisibility(View.VISIBLE);
                }else {
                    quanxianbox.setVisibility(View.GONE);
                    startMap();
                }
            }else {
                new ToastUtils(getApplicationContext(),"定位开启失败,请重试");
                dingweibox.setVisibility(View.VISIBLE);

            }
        }

    }
    /**
     * Runs last in startMap; onResume can call startMap without checking GPS, so this is where a
     * disabled provider gets a toast and another trip to the location settings under request code
     * 1.
     */
    private void initQ() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {
            System.out.println("ok");
        } else {
            new ToastUtils(getApplicationContext(),"请打开定位");
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // 设置完成后返回到原来的界面
            if (intent.resolveActivity(this.getPackageManager()) != null) {
                this.startActivityForResult(intent, 1);
            }else {
                System.out.println("no");
            }
        }
    }

    /**
     * The RouteSearch constructor can throw, so it is wrapped; if it fails, routeSearch stays
     * null.
     */
    private void initRouterSearch() {
        try {
            routeSearch = new RouteSearch(this);//构造RouteSearch类
            routeSearch.setRouteSearchListener(this);//设置数据回调监听器
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The ad box is shown only when the response flag is true, and its image is loaded by Glide
     * from the returned URL; the close label simply hides the box.
     */
    private void initad(){
        ImageView adimg=(ImageView) findViewById(R.id.map_adimg);
        TextView adclose=(TextView)findViewById(R.id.map_adimg_close);
        RelativeLayout adbox=(RelativeLayout)findViewById(R.id.mapadbox);

        adclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adbox.setVisibility(View.GONE);
            }
        });

        retrofit.create(MapApi.class)
                .getAd()
                .enqueue(new Callback<Res<MapAd>>() {
                    @Override
                    public void onResponse(Call<Res<MapAd>> call, Response<Res<MapAd>> response) {
                        // body() is null for non-2xx responses, so the method returns and the ad
                        // box keeps its current visibility.
                        if (response.body() == null) return;
                        if(response.body().isFlag()){
                            adbox.setVisibility(View.VISIBLE);
                            Glide.with(MapActivity.this).load(response.body().getData().getImageUrl()).into(adimg);
                        }else {
                            adbox.setVisibility(View.GONE);
                        }

                    }
                    @Override
                    public void onFailure(Call<Res<MapAd>> call, Throwable t) { }
                });


    }
    /**
     * Puts all notice titles into the text view, joined with no separator (titles "A" and "B"
     * become "AB"). It runs once from startMap with the current cityname and again after the first
     * fix, once cityname holds the located city.
     */
    private void initnotice(){
        TextView notice=(TextView)findViewById(R.id.map_notice_text);


        retrofit.create(NoticeApi.class)
                .getNotice4(cityname)
                .enqueue(new Callback<Res<List<NoticeFour>>>() {
                    @Override
                    public void onResponse(Call<Res<List<NoticeFour>>> call, Response<Res<List<NoticeFour>>> response) {
                        System.out.println(response.body());
                        List<NoticeFour> list=response.body().getData();
                        System.out.println(list);
                        String value="";
                        // A null data list leaves the previous notice text in place; an empty list
                        // sets the text to an empty string.
                        if(list!=null){
                            for(int i=0;i<list.size();i++){
                                value+=list.get(i).getNoticeTitle();
                            }
                            notice.setText(value);
                        }

                    }

                    @Override
                    public void onFailure(Call<Res<List<NoticeFour>>> call, Throwable t) {

                    }
                });

    }
    /**
     * Turns off tilt, zoom buttons, compass and the built-in location button, keeps the scale bar,
     * and registers the marker, camera and info-window handlers.
     */
    private void initMap() {
        mUiSettings = amap.getUiSettings();
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(false);//指南针
        mUiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        amap.setMyLocationEnabled(false);//是否可触发定位并显示定位层

        mUiSettings.setScaleControlsEnabled(true);

        AMap.OnMarkerClickListener onMarkerClickListener=new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                System.out.println(marker);
                marker.showInfoWindow();
                // Returning false tells the map that the click was not consumed, so its default
                // marker handling also runs.
                return false;
            }

        };
        amap.addOnMarkerClickListener(onMarkerClickListener);
        amap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                System.out.println(location);
            }
        });
        amap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                System.out.println("dingwei");
                // A reload is skipped in the guide or merchant tabs (isvo false), while a route is
                // shown (isguihua), and before the first fix has set mlat/mlng.
                if(isvo&&!isguihua&&mlat!=null&&mlng!=null){
                    LatLng latLng=getMapCenterPoint();
                    // GetDistance takes longitude before latitude for each point, which is why the
                    // order here is lng then lat.
                    double juli=GetDistance(latLng.longitude,latLng.latitude,mlng,mlat);
                    // Example: if the centre moves 0.005° north, the distance is about 556 m,
                    // which is over 500, so mlat/mlng move to the new centre and the next reload
                    // needs another 500 m from there.
                    if(juli>500){
                        mlat=latLng.latitude;
                        mlng=latLng.longitude;
                        // clearMarker removes every overlay before getJingdian adds the markers
                        // for the new centre, so markers from the old area do not pile up.
                        clearMarker();
                        getJingdian();
                    }
                }

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
        amap.setInfoWindowAdapter(this);
    }

    /**
     * * 根据两点经纬度计算距离
     * @param lng1
     * @param lat1
     * @param lng2
     * @param lat2
     * @return
     */
    public static double GetDistance(double lng1, double lat1, double lng2,
                                     double lat2) {
        // Haversine formula on a sphere of radius 6371000 m. Because Math.round returns a long and
        // the division by 10000 is integer division, the result is a whole number of metres.
        // Example: points 0.01° of latitude apart give about 0.00017453 rad, which is 1111.95 m,
        // and this is returned as 1111.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1)
                * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * 6371000.0;// 地球平均半径(单位:m)
        s = Math.round(s * 10000) / 10000;
        return s;
    }
    /**
     * Converts degrees to radians; for example 180 becomes π.
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
    /**
     * AMap.clear removes every overlay on the map, so this also removes any route drawn by the
     * driving overlay.
     */
    private void clearMarker(){
        amap.clear();
    }
    /**
     * Hides all floating controls, including the auto button; used when a driving route is drawn.
     */
    private void clearOuther(){
        tabbox.setVisibility(View.GONE);
        auto.setVisibility(View.GONE);
        searchbox.setVisibility(View.GONE);
        noticebox.setVisibility(View.GONE);
        bannerbox.setVisibility(View.GONE);
        subbtn.setVisibility(View.GONE);
    }
    /**
     * Same as clearOuther except that the auto button stays visible, so auto mode can still be
     * switched off after it has hidden the other controls.
     */
    private void clearOuther2(){
        tabbox.setVisibility(View.GONE);
        tabbox.setVisibility(View.GONE);
        subbtn.setVisibility(View.GONE);
        searchbox.setVisibility(View.GONE);
        noticebox.setVisibility(View.GONE);
        bannerbox.setVisibility(View.GONE);
    }
    /**
     * Shows the controls hidden by the clear methods again, except subbtn, whose visibility the
     * callers set from the active tab.
     */
    private void resetall(){
        tabbox.setVisibility(View.VISIBLE);
        auto.setVisibility(View.VISIBLE);
        searchbox.setVisibility(View.VISIBLE);
        noticebox.setVisibility(View.VISIBLE);
        bannerbox.setVisibility(View.VISIBLE);

    }
    /**
     * Does nothing before the first fix, when lng/lat are still null; otherwise animates to the
     * point at zoom mapsize with no tilt and no rotation.
     */
    private void setCenter(Double lng,Double lat){
        if(lng==null||lat==null){
            return;
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng),  mapsize, 0, 0));
        amap.animateCamera(cameraUpdate);
    }
    /**
     * Kept as a field but only set up and applied in setMylocation.
     */
    MyLocationStyle myLocationStyle;
    /**
     * Scales the app icon to 100×100 px for the location marker, applies the style, and only then
     * re-enables the location layer that initMap turned off.
     */
    private void setMylocation() {
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        Bitmap bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.logoc);
        bitmap=changeBitmapSize(bitmap,100,100);
        BitmapDescriptor BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        myLocationStyle.myLocationIcon(BitmapDescriptor);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(5);
        amap.setMyLocationStyle(myLocationStyle);

        amap.setMyLocationEnabled(true);
    }
    /**
     * Starts a high-accuracy location client with a 1000 ms interval; every fix updates lng/lat
     * and cityname, auto mode reacts to each fix, and the first fix does the initial loading.
     */
    private void initLocation(){

        final AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (null != amapLocation) {
                    // An error code of 0 means the fix is valid; other codes are only printed, and
                    // lng/lat keep their previous values.
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        lng=amapLocation.getLongitude();
                        lat=amapLocation.getLatitude();
                        String city=amapLocation.getCity();
                        if(city!=null&&city.length()>0){
                            // Drops the last character of the reported city, so "北京市" becomes
                            // "北京", the same form as the default value of cityname.
                            cityname=city.substring(0,city.length()-1);
                        }
                        // In auto mode this runs on every fix (about once a second): it recentres
                        // at mapsize and asks for scenic points near the device, showing them in
                        // the tips list or hiding the list when none come back.
                        if(isauto){
                            setCenter(amapLocation.getLongitude(),amapLocation.getLatitude());
                            retrofit.create(MapApi.class).getJingDianByposi(amapLocation.getLongitude(),amapLocation.getLatitude())
                                    .enqueue(new Callback<Res<List<MapJingDian>>>() {
                                        @Override
                                        public void onResponse(Call<Res<List<MapJingDian>>> call, Response<Res<List<MapJingDian>>> response) {
                                            if (response.body() == null) return;
                                            List<MapJingDian> data=response.body().getData();
                                            System.out.println("推荐数据:"+data);
                                            if(data.size()==0){
                                                maptips.setVisibility(View.GONE);
                                            }else {
                                                maptips.setVisibility(View.VISIBLE);
                                                tipsAdapter.setList(data);


                                            }

                                        }

                                        @Override
                                        public void onFailure(Call<Res<List<MapJingDian>>> call, Throwable t) {

                                        }
                                    });
                        }
                        // Runs only on the first valid fix: the device position becomes the marker
                        // reference point, markers are loaded around it, the map centres on it,
                        // and the notice and banner are fetched with the located city.
                        if(isone){
                            mlat=amapLocation.getLatitude();
                            mlng=amapLocation.getLongitude();
                            getJingdian();//按照定位初始化景点

                            System.out.println("赋值");
                            setCenter(amapLocation.getLongitude(),amapLocation.getLatitude());
                            initnotice();//初始化文告
                            initBanner();//初始化轮播图
                            isone=false;
                        }

                    } else {
                        //获取定位失败的错误信息
                        System.out.println("location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                    }
                }
            }
        };
        // The client constructor declares an exception, so the call is wrapped.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        mLocationOption.setNeedAddress(true);//返回地址
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Runs once after the first fix, with the located city; it collects each banner's image URL in
     * order and configures the Banner, with start() called after all the setters.
     */
    private void initBanner(){
        Banner banner=findViewById(R.id.map_banner);
        retrofit.create(MapApi.class)
                .getBanner(cityname)
                .enqueue(new Callback<Res<List<MapBanner>>>() {
                    @Override
                    public void onResponse(Call<Res<List<MapBanner>>> call, Response<Res<List<MapBanner>>> response) {
                        if (response.body() == null) return;
                        List<MapBanner> data=response.body().getData();
                        System.out.println(".>>>>>"+data);
                        ArrayList<String> vlue=new ArrayList<>();
                        for(int i=0;i<data.size();i++){
                            vlue.add(data.get(i).getImgUrl());
                        }
                        banner.setBannerStyle(0);
                        banner.setIndicatorGravity(7);
                        //设置图片加载器
                        banner.setImageLoader(new BannerLoader());
                        //设置动画效果
                        banner.setBannerAnimation(Transformer.Default);
                        //设置图片集合
                        banner.setImages(vlue);
                        //设置轮播时间
                        banner.setDelayTime(2500);
                        //banner设置方法全部调用完毕时最后调用
                        banner.start();
                    }

                    @Override
                    public void onFailure(Call<Res<List<MapBanner>>> call, Throwable t) {

                    }
                });
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and returns the bytes; when needRecycle is true
     * the bitmap is recycled, and this happens only after compression because a recycled bitmap
     * cannot be compressed.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp,final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try{
            output.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Registers the app with the WeChat SDK on the calling thread, then builds and sends the share
     * on a worker thread, because the thumbnail is downloaded with a blocking URL stream that
     * Android does not allow on the main thread.
     */
    private void shareWeChat() throws Exception {
        String APP_ID = "YOUR_WECHAT_APP_ID";//填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://share.map.example";
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = "语音地图游";
                    msg.description = "一部手机游中国";
                    Bitmap bmp = BitmapFactory.decodeStream(new URL("https://assets.example/icon/icon11.png").openStream());
                    // The thumbnail is scaled to 150×150 and the downloaded original is recycled;
                    // bmpToByteArray then recycles the thumbnail after encoding it.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as a per-request transaction string;
                    // the scene value sends the page to a chat session.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                }catch (Exception e){

                }


            }
        }).start();


    }

    /**
     * Binds the player bar, share button, tips list, search box, tab bar, route-exit button, auto
     * toggle and recentre button, and sets their click and text listeners.
     */
    private void initkongjian(){

        playbox=findViewById(R.id.map_playbox);
        playimg=(ImageView)findViewById(R.id.map_play_status);
        playimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between pause() and start() on the shared player and updates playstatus
                // to match the new state.
                if(playstatus){
                    playimg.setImageResource(R.drawable.play);
                    mediaPlayer.pause();
                    playstatus=false;
                }else{
                    playimg.setImageResource(R.drawable.pause);
                    mediaPlayer.start();
                    playstatus=true;
                }
            }
        });
        playtext=(TextView)findViewById(R.id.map_playjingdian);
        // Sets the initial icon from playstatus, which is false when this runs, so the play icon
        // is shown first.
        if(playstatus){
            playimg.setImageResource(R.drawable.pause);
        }else{
            playimg.setImageResource(R.drawable.play);
        }
        ((LinearLayout)findViewById(R.id.map_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    System.out.println("ffffff");
                    shareWeChat();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        maptips=(LinearLayout)findViewById(R.id.map_tips_box);
        maptipsrecyc=(RecyclerView)findViewById(R.id.map_tips_recyc);
        tipsAdapter=new MapTipsAdapter(MapActivity.this);
        maptipsrecyc.setLayoutManager(new LinearLayoutManager(MapActivity.this));
        maptipsrecyc.setAdapter(tipsAdapter);
        mapautoclose=(LinearLayout)findViewById(R.id.map_auto_close);
        searchbox=(LinearLayout)findViewById(R.id.map_searchbox);
        noticebox=(LinearLayout)findViewById(R.id.map_notice);
        bannerbox=(LinearLayout)findViewById(R.id.map_bannerbox);
        tabLayout=(TabLayout)findViewById(R.id.map_tab);
        tabbox=(LinearLayout)findViewById(R.id.map_tabbox);
        caldaohang=(LinearLayout)findViewById(R.id.map_caldaohang);

        // Leaves route mode: clears isguihua so camera reloads work again, removes the route,
        // restores the controls, recentres on the device and reloads the markers for the tab named
        // in typename.
        caldaohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caldaohang.setVisibility(View.GONE);
                isguihua=false;
                clearMarker();
                resetall();
                setCenter(lng,lat);
                if (typename.equals("景点听")) {
                    clearMarker();
                    subbtn.setVisibility(View.GONE);
                    getJingdian();
                } else {
                    clearMarker();
                    // In a merchant category any playing scenic audio is stopped, and the submit
                    // button is shown again.
                    mediaPlayer.stop();

                    subbtn.setVisibility(View.VISIBLE);
                    getshangjia(typename);
                }

            }
        });

        subbtn=findViewById(R.id.map_submarker_btn);
        subbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MapActivity.this,SubShangActivity.class);
                startActivity(intent);
            }
        });
        //自动
        auto=(LinearLayout)findViewById(R.id.map_auto_btn);
        autotext=(TextView)findViewById(R.id.map_auto_text);
        // Switching off restores the controls and zoom 15 and recentres; switching on hides the
        // other controls, sets zoom 18, and asks the server for a number that picks the zoom
        // level.
        auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isauto){
                    auto.setBackgroundResource(R.drawable.style_btn_map_auto_off);
                    isauto=false;
                    resetall();
                    mapsize=15;
                    setCenter(lng,lat);
                    autotext.setText("关");
                }else {
                    // 按附近景点的范围决定缩放级别
                    retrofit.create(MapApi.class).getfujinjindian(lng,lat)
                            .enqueue(new Callback<Res>() {
                                @Override
                                public void onResponse(Call<Res> call, Response<Res> response) {
                                    if (response.body() == null) return;
                                    System.out.println(response.body());
                                    int value=response.body().getNumber();
                                    // Known values map to zoom levels, e.g. 1→16, 10→13, 100→8;
                                    // any other value such as 50 falls to 5. Larger numbers give a
                                    // wider view.
                                    switch (value){
                                        case 1:
                                            mapsize=16;
                                            break;
                                        case 3:
                                            mapsize=14;
                                            break;
                                        case 5:
                                            mapsize=15;
                                            break;
                                        case 10:
                                            mapsize=13;
                                            break;
                                        case 20:
                                            mapsize=11;
                                            break;
                                        case 30:
                                            mapsize=10;
                                            break;
                                        case 100:
                                            mapsize=8;
                                            break;
                                        default:
                                            mapsize=5;
                                            break;
                                    }
                                    setCenter(lng,lat);

                                }

                                @Override
                                public void onFailure(Call<Res> call, Throwable t) { }
                            });

                    auto.setBackgroundResource(R.drawable.style_btn_map_auto_on);
                    isauto=true;
                    autotext.setText("开");
                    clearOuther2();
                    // This assignment runs before the response comes back, so location fixes
                    // recentre at zoom 18 until the callback sets the chosen level.
                    mapsize=18;
                }
            }
        });
        // Same steps as closeDaolan: hides the tips, leaves auto mode, resets the zoom to 15,
        // recentres and restores the controls.
        mapautoclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maptips.setVisibility(View.GONE);
                isauto=false;
                auto.setBackgroundResource(R.drawable.style_btn_map_auto_off);
                isauto=false;
                autotext.setText("关");
                mapsize=15;
                setCenter(lng,lat);

                resetall();
            }
        });
        resultbox=(LinearLayout)findViewById(R.id.map_result_box);
        recyclerView=(RecyclerView)findViewById(R.id.map_result_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(MapActivity.this));
        // The adapter is local, and the search callbacks reach it through the anonymous classes
        // that capture it.
        MapResultAdapter adapter=new MapResultAdapter(MapActivity.this);
        recyclerView.setAdapter(adapter);
        editText=(EditText)findViewById(R.id.map_input);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each text change sends a new search; an empty box hides the results without a
                // request, and an empty result list hides them too.
                String value=charSequence.toString();
                if(value.equals("")){
                    resultbox.setVisibility(View.GONE);
                }else {
                    retrofit.create(MapApi.class).search(value)
                            .enqueue(new Callback<Res<List<SResult>>>() {
                                @Override
                                public void onResponse(Call<Res<List<SResult>>> call, Response<Res<List<SResult>>> response) {
                                    // Any exception while reading the response is caught and
                                    // ignored, leaving the results box as it was.
                                    try {
                                        if (response.body() == null) return;
                                        List<SResult> sResultList=response.body().getData();
                                        if(sResultList.size()==0){
                                            resultbox.setVisibility(View.GONE);
                                        }else{
                                            resultbox.setVisibility(View.VISIBLE);
                                            adapter.setList(sResultList);
                                        }

                                    }catch (Exception e){ }

                                }

                                @Override
                                public void onFailure(Call<Res<List<SResult>>> call, Throwable t) {

                                }
                            });
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Recentres on the last device fix at the current mapsize; it does nothing before the
        // first fix.
        guiwei=(LinearLayout)findViewById(R.id.map_guiwei);
        guiwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCenter(lng,lat);
            }
        });
    }

    /**
     * Leaves auto mode the same way as the close button; render calls it before starting a route,
     * so auto-mode fixes no longer recentre the map while a route is shown.
     */
    private void closeDaolan(){
        maptips.setVisibility(View.GONE);
        isauto=false;
        auto.setBackgroundResource(R.drawable.style_btn_map_auto_off);
        isauto=false;
        autotext.setText("关");
        mapsize=15;
        setCenter(lng,lat);

        resetall();
    }
    //地图中心点
    public LatLng getMapCenterPoint() {
        // Converts the view's middle pixel to a coordinate; for example, a 1080×1920 map at x=0,
        // y=0 gives pixel (540, 960). The halves use integer division, so an odd width loses half
        // a pixel.
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        // 获得地图的中心点位置(x,y)
        float x = mapView.getX() + (((right - left) / 2));
        float y = mapView.getY() + ((bottom - top) / 2);
        // 通过这个触摸点获得经纬度，并转化为LatLng对象
        LatLng centerLocation = amap.getProjection().fromScreenLocation(new Point((int) x, (int) y));
        return centerLocation;
    }
    private void addMarkervoice(String text,Double lng,Double lat,BitmapDescriptor bitmapDescriptor,String classtype,String audiourl){
        // Voice markers store "yuyin," followed by the audio URL in their snippet; render splits
        // on the comma, and the second part becomes the audio source.
        if(classtype.equals("yuyin")){
            classtype=classtype+","+audiourl;
        }
        System.out.println("添加景点");
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions otMarker = new MarkerOptions();
        otMarker.position(latLng);
        otMarker.title(text);
        otMarker.snippet(classtype);
        otMarker.draggable(false);//设置Marker不可拖动
        otMarker.icon(bitmapDescriptor);
        otMarker.setFlat(false);//设置marker是否平贴地图
        Marker marker = amap.addMarker(otMarker);
    }
    private void addMarker(String text,Double lng,Double lat,BitmapDescriptor bitmapDescriptor,String classtype,String audiourl){
        // Same encoding as addMarkervoice. Merchant markers pass their id as classtype and an
        // empty audio URL, so their snippet is just the id.
        if(classtype.equals("yuyin")){
            classtype=classtype+","+audiourl;
        }
        System.out.println("添加景点");
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions otMarker = new MarkerOptions();
        otMarker.position(latLng);
        otMarker.title(text);
        otMarker.snippet(classtype);
        otMarker.draggable(false);//设置Marker不可拖动
        otMarker.icon(bitmapDescriptor);
        otMarker.setFlat(false);//设置marker是否平贴地图
        Marker marker = amap.addMarker(otMarker);
    }
    /**
     * The title carries the tour id as text and the snippet is the fixed marker "daoyou"; render
     * shows fixed text for these markers and passes the title on as the guide id.
     */
    private void addMarkerDaoyou(String text,Double lng,Double lat,BitmapDescriptor bitmapDescriptor){
        System.out.println("添加景点");
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions otMarker = new MarkerOptions();
        otMarker.position(latLng);
        otMarker.title(text);
        otMarker.snippet("daoyou");
        otMarker.draggable(false);//设置Marker不可拖动
        otMarker.icon(bitmapDescriptor);
        otMarker.setFlat(false);//设置marker是否平贴地图
        Marker marker = amap.addMarker(otMarker);
    }

    /**
     * Measures the view with unspecified specs so it takes its natural size, lays it out at that
     * size, and copies the drawing cache into a new bitmap.
     */
    public Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        return bitmap;
    }
    /**
     * Adds 0.5 before truncating so the result is rounded; for example 16 dp at density 3.0 gives
     * 48.5, which becomes 48.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * One scaled icon descriptor is built per response and shared by every guide marker; the tour
     * id is turned into text for the marker title.
     */
    private void getDaoyou(){
        retrofit.create(MapApi.class).getMapTour(1,99999999)
                .enqueue(new Callback<Res<List<MapTour>>>() {
                    @Override
                    public void onResponse(Call<Res<List<MapTour>>> call, Response<Res<List<MapTour>>> response) {
                        if (response.body() == null) return;
                        List<MapTour> data=response.body().getData();
                        System.out.println(data);
                        System.out.println("获取地图导游");
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(changeBitmapSize(BitmapFactory.decodeResource(getResources(),R.drawable.map_daoyou_icon3),100,100));
                        for(int i=0;i<data.size();i++){
                            addMarkerDaoyou(String.valueOf(data.get(i).getTourId()),data.get(i).getLongitude(),data.get(i).getLatitude(),bitmapDescriptor);
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<List<MapTour>>> call, Throwable t) { }
                });
    }
    /**
     * Loads scenic points around the reference point mlng/mlat, not around the device, so results
     * follow the area the camera last reloaded for. Each marker gets the scaled voice icon and the
     * point's audio URL.
     */
    private void getJingdian(){
        retrofit.create(MapApi.class)
                .getMapBydingwei(mlng,mlat)
                .enqueue(new Callback<Res<List<MapJingDian>>>() {
                    @Override
                    public void onResponse(Call<Res<List<MapJingDian>>> call, Response<Res<List<MapJingDian>>> response) {
                        if(response.body()==null){
                            return;
                        }
                        List<MapJingDian> data=response.body().getData();
                        // The icon is decoded and scaled once per response and reused for every
                        // marker in the loop.
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(changeBitmapSize(BitmapFactory.decodeResource(getResources(),R.drawable.map_voice_icon),100,100));
                        for(int i=0;i<data.size();i++){
                            addMarker(data.get(i).getName(),data.get(i).getLongitude(),data.get(i).getLatitude(),bitmapDescriptor,"yuyin",data.get(i).getAudioUrl());
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<List<MapJingDian>>> call, Throwable t) { }
                });

    }
    /**
     * The first merchant's icon URL is used for all markers of the category. Glide's
     * submit().get() blocks, so it runs on a worker thread, and the markers are added back on the
     * UI thread with runOnUiThread.
     */
    private void getshangjia(String itemName){


        retrofit.create(MapApi.class)
                .getshangjia(itemName)
                .enqueue(new Callback<Res<List<MapShangjia>>>() {
                    @Override
                    public void onResponse(Call<Res<List<MapShangjia>>> call, Response<Res<List<MapShangjia>>> response) {
                        if (response.body() == null) return;
                        List<MapShangjia> data=response.body().getData();
                        System.out.println(data);

                        // The early return on an empty list is what makes data.get(0) below safe.
                        if(data.size()==0){
                            return;
                        }
                        System.out.println("get shang"+data.get(0).getIconPoint());

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Bitmap bitmap = Glide.with(MapActivity.this)
                                            .asBitmap()
                                            .load(data.get(0).getIconPoint())
                                            .submit(100, 100)
                                            .get();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                                            for(int i=0;i<data.size();i++){
                                                addMarker(data.get(i).getName(),data.get(i).getLongitude(),data.get(i).getLatitude(),bitmapDescriptor,String.valueOf(data.get(i).getId()),"");
                                            }
                                        }
                                    });
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }
                        }).start();
                    }

                    @Override
                    public void onFailure(Call<Res<List<MapShangjia>>> call, Throwable t) { }
                });




    }
    /*
    Tab顺序
    0：景点听
    1：线下寻宝
    2：找导游
    其后为商家类型
    */
    private void initTab(){
        // Builds size+3 tabs: indexes 0–2 are the fixed entries and index i≥3 uses data[i-3]; for
        // example 2 server types give 5 tabs, and tab 4 shows data[1]. The selection listener is
        // added after the loop, so the automatic selection of the first added tab does not reach
        // it.
        retrofit.create(MapApi.class)
                .getType()
                .enqueue(new Callback<Res<List<ShangLeiXing>>>() {
                    @Override
                    public void onResponse(Call<Res<List<ShangLeiXing>>> call, Response<Res<List<ShangLeiXing>>> response) {
                        if (response.body() == null) return;
                        data=response.body().getData();
                        System.out.println("asdf");
                        System.out.println(data);
                        for(int i=0;i<data.size()+3;i++){
                            if(i==0){
                                View tabview=getLayoutInflater().inflate(R.layout.item_tab_map,null);
                                ImageView img=(ImageView)tabview.findViewById(R.id.map_tab_img);
                                TextView text=(TextView)tabview.findViewById(R.id.map_tab_text);
                                img.setImageResource(R.drawable.map_voice_icon);
                                text.setText("景点听");
                                tabLayout.addTab(tabLayout.newTab().setCustomView(tabview));
                            }else if(i==2){
                                View tabview=getLayoutInflater().inflate(R.layout.item_tab_map,null);
                                ImageView img=(ImageView)tabview.findViewById(R.id.map_tab_img);
                                TextView text=(TextView)tabview.findViewById(R.id.map_tab_text);
                                img.setImageResource(R.drawable.map_daoyou_icon2);
                                text.setText("找导游");
                                tabLayout.addTab(tabLayout.newTab().setCustomView(tabview));
                            }else if(i==1){
                                View tabview=getLayoutInflater().inflate(R.layout.item_tab_map,null);
                                ImageView img=(ImageView)tabview.findViewById(R.id.map_tab_img);
                                TextView text=(TextView)tabview.findViewById(R.id.map_tab_text);
                                img.setImageResource(R.drawable.map_baoxiang);
                                text.setText("线下寻宝");
                                tabLayout.addTab(tabLayout.newTab().setCustomView(tabview));
                            }else{
                                View tabview=getLayoutInflater().inflate(R.layout.item_tab_map,null);
                                ImageView img=(ImageView)tabview.findViewById(R.id.map_tab_img);
                                TextView text=(TextView)tabview.findViewById(R.id.map_tab_text);
                                Glide.with(MapActivity.this).load(data.get(i-3).getIconUrl()).into(img);
                                text.setText(data.get(i-3).getName());
                                tabLayout.addTab(tabLayout.newTab().setCustomView(tabview));
                            }

                        }
                        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // Tabs are told apart by their label text, so a server type with
                                // the same name as a fixed tab would take that fixed branch.
                                View v = tab.getCustomView();
                                TextView txt = (TextView) v.findViewById(R.id.map_tab_text);
                                LinearLayout bg = (LinearLayout) v.findViewById(R.id.map_item_bg);
                                bg.setBackgroundResource(R.drawable.style_btn_map_tab_radius);
                                String itemName=(String)txt.getText();
                                typename=itemName;
                                if(itemName.equals("景点听")){
                                    clearMarker();
                                    subbtn.setVisibility(View.GONE);
                                    getJingdian();
                                    // Scenic mode turns camera-move reloads back on; the guide and
                                    // merchant branches below turn them off.
                                    isvo=true;
                                }else if(itemName.equals("找导游")){
                                    clearMarker();
                                    subbtn.setVisibility(View.GONE);
                                    getDaoyou();
                                    isvo=false;

                                }else if(itemName.equals("线下寻宝")){
                                    // Selecting tab 0 fires this listener again for the scenic tab
                                    // before the treasure screen opens, so the treasure tab never
                                    // stays selected.
                                    tabLayout.getTabAt(0).select();


                                        Intent intent=new Intent(MapActivity.this,XunIndexActivity.class);
                                        startActivity(intent);

                                }else{
                                    clearMarker();

                                    // Leaving the scenic category stops any scenic audio and shows
                                    // the submit button.
                                    mediaPlayer.stop();
                                    subbtn.setVisibility(View.VISIBLE);
                                    getshangjia(itemName);
                                    isvo=false;
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                // Resets the tab background to the unselected style, so only one
                                // tab looks selected at a time.
                                View v = tab.getCustomView();
                                LinearLayout bg = (LinearLayout) v.findViewById(R.id.map_item_bg);
                                bg.setBackgroundResource(R.drawable.style_btn_map_tab2_radius);
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });

                    }

                    @Override
                    public void onFailure(Call<Res<List<ShangLeiXing>>> call, Throwable t) { }
                });

    }
    /*
    改变图片大小
    * */
    private Bitmap changeBitmapSize(Bitmap bitmap,int width,int height){
        // Scales width and height separately, so the aspect ratio is not kept; for example 200×100
        // to 100×100 uses scale factors 0.5 and 1.0.
        int width_map=bitmap.getWidth();
        int height_map=bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float)width /width_map );
        float scaleHeight = ((float)height / height_map);
        matrix.postScale(scaleWidht,scaleHeight);
        Bitmap newbm=Bitmap.createBitmap(bitmap,0,0, width_map, height_map, matrix, true);
        return newbm;
    }
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // When locationUtil reports the flag set, it is cleared and the permission check is
        // skipped for this resume.
        if(locationUtil.getIsRe()){
            locationUtil.setIsRe(false);
        }else {
            // Both isone2 branches run the same permission check; returning from the app details
            // page after granting permission reaches startMap here, and the isstarted guard makes
            // repeat calls harmless.
            if(isone2){
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    quanxianbox.setVisibility(View.VISIBLE);
                }else{
                    quanxianbox.setVisibility(View.GONE);
                    startMap();
                }
            }else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    quanxianbox.setVisibility(View.VISIBLE);
                }else {
                    quanxianbox.setVisibility(View.GONE);
                    startMap();
                }
            }



        }

        // Cleared after the first resume, so the isone2 branch runs only once.
        isone2=false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is null when startMap never ran, for example if permission was never granted.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        System.out.println("pause--pause--pause--pause--pause--pause--");
        // Sets a flag on locationUtil before forwarding the pause to the map view.
        locationUtil.setIsIndexRe(true);
        mapView.onPause();

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity before the player is stopped and released,
        // matching the top back button.
        super.onBackPressed();
        mediaPlayer.stop();
        mediaPlayer.release();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        if (me.getAction() == MotionEvent.ACTION_DOWN) {  //把操作放在用户点击的时候
            View v = getCurrentFocus();      //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isHideInput(v, me)) { //判断用户点击的是否是输入框以外的区域
                HideSoftInput(v.getWindowToken());   //收起键盘
                v.clearFocus();     //清除输入框焦点
            }
        }
        return super.dispatchTouchEvent(me);
    }
    private boolean isHideInput(View v, MotionEvent ev) {
        // Returns true only when an EditText has focus and the touch lies outside its window
        // bounds; a null or non-text focus returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The checks are strict, so a touch exactly on the box's edge counts as outside.
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    private void daohang(Double start_lng,Double start_lat,Double end_lng,Double end_lat){
        // isguihua is set before the asynchronous query, so camera moves while waiting and while
        // the route is shown do not reload markers.
        isguihua=true;
        // LatLonPoint takes latitude first, while this method receives longitude first, hence the
        // swapped order.
        LatLonPoint mStartPoint = new LatLonPoint(start_lat,start_lng);//起点
        LatLonPoint mEndPoint = new LatLonPoint(end_lat,end_lng);//终点
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);//异步路径规划驾车模式查询

    }
    private void HideSoftInput(IBinder token) {
        // A null token means no focused window, so there is nothing to hide.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    public View getInfoWindow(Marker marker) {
        // One inflated view is reused for every marker; render rebinds its text and click handlers
        // each time a window is shown.
        if(infowindow == null){
            infowindow = LayoutInflater.from(MapActivity.this).inflate(R.layout.item_mapinfo, null);
        }
        render(marker,infowindow);
        return infowindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a view, so this method is not used.
        return null;
    }
    /**
     * Splits the snippet on commas: one part "daoyou" makes a guide window, any other single part
     * is a merchant id, and two or more parts make a voice window whose audio URL is the second
     * part. Example: "yuyin,<url>" gives two parts, so the window shows "播放语音" and the earphone
     * icon.
     */
    public void render(final Marker marker, View view) {
        LatLng position= marker.getPosition();
        System.out.println(position);
        System.out.println(marker.getSnippet());

        TextView text=(TextView)view.findViewById(R.id.iw_text);
        String snippet=marker.getSnippet();
        String[] mclass=snippet.split(",");
        boolean isvoice=false;
        boolean istour=false;
        text.setText(marker.getTitle());
        if(mclass.length==1){
            if(mclass[0].equals("daoyou")){
                istour=true;
                text.setText("点击按钮查看导游详情");
            }
        }else {
            isvoice=true;
        }
        TextView iw_close=(TextView)view.findViewById(R.id.iwclose);
        TextView iw_bofang=(TextView)view.findViewById(R.id.iw_bofang);
        TextView iw_daohang=(TextView)view.findViewById(R.id.iw_daohang);
        ImageView erjimg=(ImageView)view.findViewById(R.id.iw_erji);

        iw_daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation stops the audio, hides the player bar and leaves auto mode before
                // requesting a driving route from the last device fix to this marker.
                mediaPlayer.stop();
                playbox.setVisibility(View.GONE);
                closeDaolan();
                daohang(lng,lat,position.longitude,position.latitude);
            }
        });
        iw_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marker.hideInfoWindow();
            }
        });
        // The anonymous listener below captures these final copies of the flags.
        final boolean finalIsvoice = isvoice;
        final boolean finalIstour = istour;
        if(isvoice){
            iw_bofang.setText("播放语音");
            erjimg.setVisibility(View.VISIBLE);
        }else {
            erjimg.setVisibility(View.GONE);
            if(istour){
                iw_bofang.setText("查看导游");
            }else {
                iw_bofang.setText("查看详情");
            }
        }
        iw_bofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(finalIsvoice){
                    System.out.println("播放语音");

                    try {
                        // reset() returns the shared player to the idle state, where setDataSource
                        // is allowed. prepare() is synchronous, so the UI thread waits until the
                        // source is ready; an IOException leaves the player bar showing without
                        // playback.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(mclass[1]);
                        playbox.setVisibility(View.VISIBLE);
                        playtext.setText(marker.getTitle());
                        playimg.setImageResource(R.drawable.pause);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        playstatus=true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else if(finalIstour){
                    Intent intent=new Intent(MapActivity.this, DaoYouInfoActivity.class);
                    // Guide markers store the tour id as their title, so it is passed on as the
                    // guide id.
                    intent.putExtra("dyid",marker.getTitle());
                    startActivity(intent);

                }else {
                    Intent intent=new Intent(MapActivity.this, ShangInfoActivity.class);
                    // For merchant markers the whole snippet is the merchant id.
                    intent.putExtra("id",mclass[0]);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Inflates the same info-window layout as getInfoWindow, but as a new view each time.
     */
    private View initView(){
        LayoutInflater inflater = LayoutInflater.from(this);
        return inflater.inflate(R.layout.item_mapinfo,null);
    }

    /**
     * Only driving routes are requested in daohang, so the bus, ride and walk callbacks have
     * nothing to handle.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        System.out.println(result);
        if (result != null && result.getPaths() != null) {
            if (result.getPaths().size() > 0) {
                clearMarker();
                clearOuther();
                caldaohang.setVisibility(View.VISIBLE);
                DrivePath drivePath = result.getPaths().get(0);

                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(MapActivity.this, amap, drivePath, result.getStartPos(), result.getTargetPos(), null);
                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                // Any overlay segments this object has already placed are removed before addToMap
                // draws them, so the route is not drawn twice.
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
            } else {

                new ToastUtils(getApplicationContext(),"无路线可用");
            }
        } else {
            new ToastUtils(getApplicationContext(),"规划错误,请重新尝试");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }



    /**
     * The IUiListener callbacks are empty.
     */
    @Override
    public void onComplete(Object o) { }

    @Override
    public void onError(UiError uiError) { }

    @Override
    public void onCancel() { }

    @Override
    public void onWarning(int i) { }

    /**
     * Lists the nearby scenic points from auto mode; data is null until setList, so the count is 0
     * at first, and each row's play button plays that point's audio on the shared player.
     */
    private class MapTipsAdapter extends RecyclerView.Adapter<MapTipsAdapter.Holder>{
        Context context;
        List<MapJingDian> data;

        public MapTipsAdapter(Context context) {
            this.context = context;
        }

        public class Holder extends RecyclerView.ViewHolder{
            TextView name;
            LinearLayout play;
            public Holder(View itemview) {
                super(itemview);
                name=(TextView)itemview.findViewById(R.id.map_itemtips_text);
                play=(LinearLayout)itemview.findViewById(R.id.map_itemtips_btn);
            }
        }
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_map_tips,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.name.setText(data.get(position).getName());
            holder.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        mediaPlayer.reset();
                        // The position captured at bind time selects the clip; setList rebinds
                        // every row through notifyDataSetChanged, so rows follow the newest list.
                        mediaPlayer.setDataSource(data.get(position).getAudioUrl());
                        playbox.setVisibility(View.VISIBLE);
                        playtext.setText(data.get(position).getName());
                        playimg.setImageResource(R.drawable.pause);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        playstatus=true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data==null?0:data.size();
        }

        public void setList(List<MapJingDian> data){
            this.data=data;
            notifyDataSetChanged();
        }
    }
    /**
     * Lists the search results. Tapping a "景点" result reloads scenic markers around mlng/mlat and
     * centres on the result; any other result loads the merchants of its type and centres on it.
     */
    public class MapResultAdapter extends RecyclerView.Adapter<MapResultAdapter.Holder>{
        Context context;
        List<SResult> data;

        public MapResultAdapter(Context context, List<SResult> data) {
            this.context = context;
            this.data = data;
        }

        public MapResultAdapter(Context context) {
            this.context = context;
        }
        public void setList(List<SResult> data){
            this.data=data;
            notifyDataSetChanged();
        }
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_map_result,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.type.setText(data.get(position).getTypeName());
            holder.text.setText(data.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The constant comes first, so a null type name falls to the merchant branch
                    // instead of throwing.
                    if("景点".equals(data.get(position).getTypeName())){
                        clearMarker();
                        getJingdian();
                        setCenter(data.get(position).getLongitude(),data.get(position).getLatitude());
                        resultbox.setVisibility(View.GONE);
                        // Clearing the box fires the text watcher with an empty string, which also
                        // keeps the results box hidden.
                        editText.setText("");
                    }else {
                        clearMarker();
                        getshangjia(data.get(position).getTypeName());
                        setCenter(data.get(position).getLongitude(),data.get(position).getLatitude());
                        resultbox.setVisibility(View.GONE);
                        editText.setText("");


                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return data==null?0:data.size();
        }

        public class Holder extends RecyclerView.ViewHolder{
            TextView type,text;
            public Holder(View itemview) {
                super(itemview);
                type=(TextView)itemview.findViewById(R.id.item_map_type);
                text=(TextView)itemview.findViewById(R.id.item_map_text);
            }
        }
    }
}
