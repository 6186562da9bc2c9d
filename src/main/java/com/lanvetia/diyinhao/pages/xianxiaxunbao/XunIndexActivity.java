/*
 * Map screen for picking a bao: it finds the device, loads the bao list for the current city,
 * shows one bao's details, participation status and route, and reloads when the map is panned into
 * a different city. onCreate wires the views, builds the gradient colour list and starts the map
 * and location client. The first located fixes set cityName and call initList. initList fills the
 * header and the horizontal list from the first result and calls getBaoCanyuStatus and getMarkers.
 * Panning ends in a reverse geocode that calls initList again only when the trimmed city name
 * changes. bao_id, cityName and the located coordinates are shared with the task screen opened
 * from the check button.
 */
package com.lanvetia.diyinhao.pages.xianxiaxunbao;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.aspringboot.xbao.XbaoApi;
import com.lanvetia.diyinhao.bean.Pages;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xbao.Renwu;
import com.lanvetia.diyinhao.bean.xbao.XBao;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Registers itself as the GeocodeSearch listener, so results of the asynchronous reverse geocode
 * started in Geo come back to onRegeocodeSearched on this instance.
 */
public class XunIndexActivity extends AppCompatActivity implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * One Retrofit instance per activity, with Gson converting the JSON bodies into the Res
     * wrappers; every request method creates its XbaoApi from it.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9099")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    RecyclerView baorecyc;
    RelativeLayout xxBgBox;
    NestedScrollView nestedScrollView;
    TextView desc_title;
    TextView desc_text;
    TextView canyustatus;
    RelativeLayout canyustatus_bg;
    TextView bao_name;
    ImageView xxquan;
    TextView cityname;
    ImageView xzuan;
    ImageView checkRenwu;
    MapView mMapView = null;

    float y1 = 0;
    float y2 = 0;
    /**
     * True while the info box is at its expanded height of 900 and false while it is shrunk to
     * 600; set only by the camera listener.
     */
    boolean boxstatus = false;
    /**
     * Counts scroll events that land within 5 px of the top of the NestedScrollView.
     */
    int topcount = 0;
    /**
     * Number of location fixes handled so far; fixes are applied only while it is below 3, so at
     * most three fixes update the screen.
     */
    int one = 0;
    AMap aMap;
    /**
     * Zoom level used both for the initial camera and by setCenter.
     */
    int zoom = 12;
    AMapLocationClient mLocationClient = null;
    AMapLocationListener mLocationListener = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Coordinates of the device as reported by the location client; unlike posi_lat/posi_lng they
     * never follow map panning, and they are what the task screen receives.
     */
    double location_lat;
    double location_lng;
    String xunbao_name = "";

    ArrayList<Integer> colorList;
    /**
     * Marks that a camera movement is in progress, so the box is shrunk once per gesture rather
     * than on every onCameraChange frame.
     */
    boolean is_move = false;

    /**
     * Id of the bao currently shown; starts at 0 until a list response or an item click sets it,
     * and is passed to RenWuActivity as "id".
     */
    Integer bao_id = 0;
    /**
     * Current map centre, first taken from a location fix and then from the camera target after
     * each pan.
     */
    double posi_lat;
    double posi_lng;
    /**
     * City name without its last character, used as the query key for the bao list; this default
     * applies until a location fix or a reverse geocode replaces it.
     */
    String cityName = "北京";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xun_index);
        mMapView = (MapView) findViewById(R.id.map);
        // The MapView must get onCreate with the saved state before initMap calls getMap, and the
        // views must be bound first because the map callbacks write into them.
        mMapView.onCreate(savedInstanceState);
        initView();
        initColors();
        initMap();
    }

    /**
     * Asks the server whether the user has joined bao bId and switches the status label and its
     * background; a null body or a network failure leaves the previous status on screen.
     */
    public void getBaoCanyuStatus(Integer bId) {
        XbaoApi xbaoApi = retrofit.create(XbaoApi.class);
        Call<Res<Res>> baoStatus = xbaoApi.getBaoStatus(new TokenUtilss(getApplicationContext()).getToken(), bId);
        baoStatus.enqueue(new Callback<Res<Res>>() {
            @Override
            public void onResponse(Call<Res<Res>> call, Response<Res<Res>> response) {
                if (response.body() == null) {
                    return;
                }
                // The inner Res's flag chooses between the joined text with style_xun_ii1 and the
                // not-joined text with style_xun_ii2.
                if (response.body().getData().isFlag()) {
                    canyustatus.setText("已参与");
                    canyustatus_bg.setBackgroundResource(R.drawable.style_xun_ii1);
                } else {
                    canyustatus.setText("未参与");
                    canyustatus_bg.setBackgroundResource(R.drawable.style_xun_ii2);
                }
            }

            @Override
            public void onFailure(Call<Res<Res>> call, Throwable t) {

            }
        });

    }

    //获取定点
    public void getMarkers(Integer bId) {
        // Clears the map's markers and polyline at once, before the request goes out, so overlays
        // from the previously shown bao never stack with the new route.
        aMap.clear();
        XbaoApi xbaoApi = retrofit.create(XbaoApi.class);
        Call<Res<Pages<List<Renwu>>>> renwuListByBaoId =
                xbaoApi.getRenwuListByBaoId(new TokenUtilss(getApplicationContext()).getToken(), bId);
        renwuListByBaoId.enqueue(new Callback<Res<Pages<List<Renwu>>>>() {
            @Override
            public void onResponse(Call<Res<Pages<List<Renwu>>>> call, Response<Res<Pages<List<Renwu>>>> response) {
                if (response.body() == null) {
                    return;
                }
                // The records page holds the task points of this bao in the order in which addOver
                // connects them.
                List<Renwu> records = response.body().getData().getRecords();
                addOver(records);
            }

            @Override
            public void onFailure(Call<Res<Pages<List<Renwu>>>> call, Throwable t) {
            }
        });
    }

    private void initList() {
        System.out.println("+++++++加载数据");
        System.out.println("+++++++加载数据");
        System.out.println("+++++++加载数据");
        System.out.println("+++++++加载数据");
        System.out.println("+++++++加载数据");
        System.out.println("+++++++加载数据");
        // Loads the bao list for the current cityName; it is called on the first location fixes,
        // after a pan into another city and on onRestart.
        XbaoApi xbaoApi = retrofit.create(XbaoApi.class);
        Call<Res<Res<List<XBao>>>> baoList = xbaoApi.getBaoList(new TokenUtilss(getApplicationContext()).getToken(), cityName);
        baoList.enqueue(new Callback<Res<Res<List<XBao>>>>() {
            @Override
            public void onResponse(Call<Res<Res<List<XBao>>>> call, Response<Res<Res<List<XBao>>>> response) {
                System.out.println(response.body());
                if (response.body() == null) {
                    return;
                }
                // Any code other than 200 sends the user to LoginActivity; the list and header are
                // left unchanged.
                if (response.body().getCode() == 200) {
                    List<XBao> list = response.body().getData().getList();
                    System.out.println(list);
                    // An empty or null list returns early, so the header, status and markers keep
                    // whatever the previous city showed.
                    if (list == null || list.size() == 0) {
                        return;
                    }

                    xunbao_name = list.get(0).getXbaoName();
                    bao_name.setText(xunbao_name);
                    desc_title.setText(list.get(0).getXbaoName());
                    desc_text.setText(list.get(0).getXbaoDesc());
                    //用 bao_id 判断参与状态
                    getBaoCanyuStatus(list.get(0).getXbaoId());
                    // Status and route requests run in parallel and their responses can arrive in
                    // either order, since each one touches only its own views or the map.
                    getMarkers(list.get(0).getXbaoId());
                    // Keeps the first bao selected, so the check button opens tasks for it until
                    // the user taps another item.
                    bao_id = list.get(0).getXbaoId();

                    // A new adapter is set on each load, which replaces the whole horizontal list
                    // rather than merging with the old one.
                    BaoAdapter baoAdapter = new BaoAdapter(XunIndexActivity.this, list);
                    baorecyc.setAdapter(baoAdapter);
                } else {
                    Intent intent = new Intent(XunIndexActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<Res<Res<List<XBao>>>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Horizontal list of the city's baos; tapping an item repeats for that bao what initList does
     * for the first one: header text, status request, route request and bao_id.
     */
    private class BaoAdapter
            extends RecyclerView.Adapter<com.lanvetia.diyinhao.pages.xianxiaxunbao.XunIndexActivity.BaoAdapter.Holder> {
        public BaoAdapter(Context context, List<XBao> data) {
            this.context = context;
            this.data = data;
        }

        Context context;
        List<XBao> data;


        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_bao, parent, false);
            Holder holder = new Holder(inflate);
            return holder;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.bao_text.setText(data.get(position).getXbaoName());
            // The click reads data.get(position) with the position captured at bind time, and
            // bao_id is set last, after both requests have already been sent.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bao_name.setText(data.get(position).getXbaoName());

                    getBaoCanyuStatus(data.get(position).getXbaoId());
                    getMarkers(data.get(position).getXbaoId());
                    desc_title.setText(data.get(position).getXbaoName());
                    desc_text.setText(data.get(position).getXbaoDesc());
                    bao_id = data.get(position).getXbaoId();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
            return data == null ? 0 : data.size();
        }


        /**
         * Caches the three item views; only bao_text is filled in onBindViewHolder.
         */
        public class Holder extends RecyclerView.ViewHolder {
            public Holder(View itemView) {
                super(itemView);
                bao_text = itemView.findViewById(R.id.bao_i_text);
                bao_img = itemView.findViewById(R.id.bao_i_img);
                bao_bg = itemView.findViewById(R.id.item_bao_bg);
            }

            TextView bao_text;
            ImageView bao_img;
            LinearLayout bao_bg;
        }
    }

    /**
     * Four colours for the route's gradient; this must run before any addOver call reads
     * colorList, which the order in onCreate ensures.
     */
    private void initColors() {
        colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#85FFBD"));
        colorList.add(Color.parseColor("#FFFB7D"));
        colorList.add(Color.parseColor("#10E1FF"));
        colorList.add(Color.parseColor("#FFCD70"));
    }

    /**
     * Puts one flat marker with the xiangji_pai icon at each task point, then draws a single
     * gradient polyline of width 40 through all points in list order.
     */
    private void addOver(List<Renwu> filePaths) {
        System.out.println(filePaths);
        List<LatLng> latLngs = new ArrayList<LatLng>();
        for (int i = 0; i < filePaths.size(); i++) {
            // Latitude and longitude arrive as strings and go through Double.parseDouble, which
            // throws NumberFormatException on non-numeric text.
            LatLng latLng = new LatLng(Double.parseDouble(filePaths.get(i).getPosiLat()),
                    Double.parseDouble(filePaths.get(i).getPosiLng()));
            MarkerOptions options = new MarkerOptions().position(latLng);
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.drawable.xiangji_pai)));
            options.setFlat(true);
            aMap.addMarker(options);
            // The same point is added to latLngs, so the polyline vertices follow the marker
            // order; for three points A, B, C it draws A–B–C.
            latLngs.add(new LatLng(
                    Double.parseDouble(filePaths.get(i).getPosiLat()),
                    Double.parseDouble(filePaths.get(i).getPosiLng())
            ));
        }
        /**
         * 添加颜色渐变的折线
         */
        aMap.addPolyline(new PolylineOptions()
                .addAll(latLngs).width(40)
                //添加一组颜色值
                .colorValues(colorList)
                //使用渐变色
                .useGradient(true));
    }

    /**
     * Moves the camera at once to the given point at the zoom field's level, with tilt and bearing
     * both 0.
     */
    private void setCenter(double posi_lat, double posi_lng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(
                posi_lat, posi_lng
        ), zoom, 0, 0));
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Sets up the map camera, the my-location dot, the location client and the camera listener; it
     * needs aMap, and every later map call depends on that.
     */
    private void initMap() {
        aMap = mMapView.getMap();
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(zoom);
        aMap.moveCamera(cameraUpdate);
        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        // Location updates are requested every 1000 ms with address lookup, because the fix
        // handler reads getCity.
        aMap.setMyLocationEnabled(true);
        AMap.OnMarkerClickListener listener = new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                System.out.println("marker" + marker);
                // Returning false keeps the map's default marker-click handling.
                return false;
            }
        };
        aMap.setOnMarkerClickListener(listener);
        //初始化定位
        try {
            mLocationListener =new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                                return;
                            }
                            // With one starting at 0, fixes 1, 2 and 3 are applied and each one
                            // recentres the map and calls initList, so the list can load up to
                            // three times at startup.
                            if (one < 3) {
                                posi_lng = aMapLocation.getLongitude();
                                posi_lat = aMapLocation.getLatitude();
                                location_lng = aMapLocation.getLongitude();
                                location_lat = aMapLocation.getLatitude();
                                one++;
                                // Drops the last character of the city name, so "北京市" becomes
                                // "北京", matching the default value and the form used in
                                // onRegeocodeSearched.
                                cityName = aMapLocation.getCity().substring(0, aMapLocation.getCity().length() - 1);
                                System.out.println(cityName);
                                cityname.setText(cityName);
                                setCenter(posi_lat, posi_lng);
                                initList();
                            }
                        }
                    }
            ;
            // The client is created inside the try block after the listener, and all of the option
            // setup below uses it.
            mLocationClient = new AMapLocationClient(getApplicationContext());
        }catch (Exception e){
            System.out.println("123出错了");
            System.out.println("123出错了");
            System.out.println("123出错了");
            System.out.println("123出错了");
            System.out.println("123出错了");
            System.out.println("123出错了");
            System.out.println("123出错了");
            System.out.println("123出错了");
            System.out.println("123出错了");
           e.printStackTrace();
        }
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(1000);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        // Each pan runs in two phases: the first onCameraChange shrinks the info box to 600, and
        // onCameraChangeFinish records the new centre, reverse-geocodes it and expands the box
        // back to 900.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The guard means the box is shrunk once per movement; is_move is reset only in
                // onCameraChangeFinish.
                if (!is_move) {
                    is_move = true;
                    //移动变小框
                    ViewGroup.LayoutParams layoutParams = xxBgBox.getLayoutParams();
                    RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                    relativeLayoutParams.height = 600;
                    xxBgBox.setLayoutParams(relativeLayoutParams);
                    boxstatus = false;
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //移动完成
                posi_lat = cameraPosition.target.latitude;
                posi_lng = cameraPosition.target.longitude;
                System.out.println("tuodong" + cameraPosition.target.longitude);
                System.out.println("tuodong" + cameraPosition.target.latitude);
                // Starts an asynchronous reverse geocode; a city change found in its result
                // triggers a reload of the list.
                Geo(posi_lat, posi_lng);
                is_move = false;

                ViewGroup.LayoutParams layoutParams = xxBgBox.getLayoutParams();
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                relativeLayoutParams.height = 900;
                //设置view高度
                xxBgBox.setLayoutParams(relativeLayoutParams);
                // boxstatus is true again only after the box has its full height back.
                boxstatus = true;
            }
        });
    }

    private void initView() {
        xzuan = findViewById(R.id.xindex_zuan);
        Glide.with(this).load("https://cdn.example/icon/abc.gif").into(xzuan);

        ImageView xxback = findViewById(R.id.xxback);
        xxback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cityname = findViewById(R.id.xindex_cityname);

        bao_name = findViewById(R.id.xindex_baoname);
        desc_title = findViewById(R.id.xindex_desc_title);
        desc_text = findViewById(R.id.xindex_desc_text);
        canyustatus = findViewById(R.id.xindex_canyustatus);
        canyustatus_bg = findViewById(R.id.xindex_status_bg);
        xxBgBox = findViewById(R.id.xx_bg_box);
        baorecyc = findViewById(R.id.xindex_baolist);
        // Horizontal layout for the bao item strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(XunIndexActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        baorecyc.setLayoutManager(linearLayoutManager);
        xxquan = findViewById(R.id.xx_quan);
        Glide.with(this).load("https://cdn.example/icon/quan.gif").into(xxquan);
        xxquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(XunIndexActivity.this, XunBaoQuanActivity.class);
                startActivity(intent);
            }
        });

        checkRenwu = findViewById(R.id.xx_check);
        checkRenwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(XunIndexActivity.this, RenWuActivity.class);
                // Sends the selected bao id, the trimmed city name and the device coordinates (not
                // the panned map centre) to the task screen.
                intent.putExtra("id", bao_id);
                intent.putExtra("cityName", cityName);
                intent.putExtra("lng", location_lng);
                intent.putExtra("lat", location_lat);
                startActivity(intent);
            }
        });
        nestedScrollView = findViewById(R.id.xun_nest);
        // Logs scroll positions and increments topcount while scrollY is between 0 and 5
        // inclusive.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                System.out.println(v);
                System.out.println(scrollY);
                System.out.println(oldScrollY);
                if (oldScrollY < scrollY) {
                    if (boxstatus) {

                    }
                }
                if (scrollY >= 0 && scrollY <= 5) {
                    topcount++;
                    if (boxstatus) {
                        if (topcount > 1) {
                        }
                    }

                }
                //底部逻辑
                View contentView = v.getChildAt(0);
                int childHeight = contentView.getMeasuredHeight();
                int measuredHeight = v.getMeasuredHeight();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mMapView.onDestroy();
        // Stops and destroys the location client when it exists, which ends the repeating 1000 ms
        // updates.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list for the current cityName when the user returns to this screen, so the
        // first bao's details and status are fetched again.
        initList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)
        mMapView.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Reverse-geocodes the point within a 200 m radius using AMap coordinates; the result is
     * delivered to onRegeocodeSearched, and an AMapException from constructing the search is only
     * printed.
     */
    public void Geo(double posi_lat, double posi_lng) {
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            LatLonPoint latLonPoint = new LatLonPoint(posi_lat, posi_lng);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                    GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                String city = regeocodeResult.getRegeocodeAddress().getCity();
                if (city == null || city.isEmpty()) {
                    return;
                }
                // Compares the city without its last character to cityName, so panning within the
                // same city causes no reload; only a different city updates the label and calls
                // initList.
                if (cityName.equals(regeocodeResult.getRegeocodeAddress().getCity().substring(0, regeocodeResult.getRegeocodeAddress().getCity().length() - 1))) {
                } else {
                    cityName = regeocodeResult.getRegeocodeAddress().getCity().substring(0, regeocodeResult.getRegeocodeAddress().getCity().length() - 1);
                    cityname.setText(cityName);
                    initList();
                }

            }
        }
    }

    /**
     * Forward geocoding is never requested here, so this callback does nothing.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
