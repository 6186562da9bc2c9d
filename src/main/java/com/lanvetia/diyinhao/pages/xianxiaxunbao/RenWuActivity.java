/*
 * Shows the task list and progress for one treasure hunt, chosen by the "id" extra, and leads the
 * user to check-ins, prizes and the lottery. onCreate reads the intent extras and then calls
 * initView. initView wires the buttons, sets the star display from the cached count and sends two
 * requests to one backend: the task list and the completed-task count. When the count reaches 4, a
 * third request asks for the lottery status. onRestart calls initView again, so returning from
 * another screen refetches everything. The user's lng/lat are shared with the adapter, which uses
 * them to gate check-ins by distance.
 */
package com.lanvetia.diyinhao.pages.xianxiaxunbao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.anode.xunbao.XunBaoApi;
import com.lanvetia.diyinhao.api.aspringboot.xbao.XbaoApi;
import com.lanvetia.diyinhao.bean.Pages;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xbao.Renwu;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;
import com.lanvetia.diyinhao.pages.onlinexunbao.DiZhiActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.math.BigDecimal;
import java.util.List;

import org.gavaghan.geodesy.Ellipsoid;
import org.gavaghan.geodesy.GeodeticCalculator;
import org.gavaghan.geodesy.GeodeticCurve;
import org.gavaghan.geodesy.GlobalCoordinates;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RenWuActivity extends AppCompatActivity {
    ImageView x1,x2,x3,x4,xiao;;
    RecyclerView recyclerView;
    /**
     * Client for the XbaoApi calls: the task list, the completed count and the lottery status.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9099").addConverterFactory(GsonConverterFactory.create()).build();
    /**
     * Separate client used only for the XunBaoApi address check made before the lottery.
     */
    Retrofit retrofit2_2 = new Retrofit.Builder().baseUrl("https://node.api.example").addConverterFactory(GsonConverterFactory.create()).build();
    /**
     * Treasure id from the intent, 0 if absent. It goes with every XbaoApi request and is passed
     * to the prize list and lottery screens.
     */
    Integer id;
    String cityName;
    RelativeLayout btn,chouBtn;
    /**
     * User position from the intent, 0 if absent. The adapter measures every task point from here.
     */
    double lng,lat;
    TextView btn_text,checkjiang;
    TextView renwu_count;
    TextView tbox1;
    LinearLayout tbox2;
    LinearLayout xbox;
    LocationUtil locationUtil;

    /**
     * Last completed count returned by the server, starting at 0. initView draws its placeholder
     * stars and label from it, so after a restart the previous value shows until the new response
     * arrives.
     */
    Integer count =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ren_wu);
        locationUtil = new LocationUtil(getApplicationContext());
        // Extras are read before initView because its listeners and requests use id and cityName.
        id = getIntent().getIntExtra("id",0);
        cityName = getIntent().getStringExtra("cityName");
        lng = getIntent().getDoubleExtra("lng",0);
        lat = getIntent().getDoubleExtra("lat",0);
        initView();
        initBack();
    }
    private void initBack(){
        ImageView back = findViewById(R.id.renwu_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Lights the first count stars and greys the rest; for example, 2 turns x1 and x2 on. Every
     * value outside 0 to 4, including negatives, falls to the default and lights all four.
     */
    private void setXing(Integer count){
        switch (count){
            case 0:
                x1.setImageResource(R.drawable.xing_no);
                x2.setImageResource(R.drawable.xing_no);
                x3.setImageResource(R.drawable.xing_no);
                x4.setImageResource(R.drawable.xing_no);
                break;
            case 1:
                x1.setImageResource(R.drawable.xing_ok);
                x2.setImageResource(R.drawable.xing_no);
                x3.setImageResource(R.drawable.xing_no);
                x4.setImageResource(R.drawable.xing_no);
                break;
            case 2:
                x1.setImageResource(R.drawable.xing_ok);
                x2.setImageResource(R.drawable.xing_ok);
                x3.setImageResource(R.drawable.xing_no);
                x4.setImageResource(R.drawable.xing_no);
                break;
            case 3:
                x1.setImageResource(R.drawable.xing_ok);
                x2.setImageResource(R.drawable.xing_ok);
                x3.setImageResource(R.drawable.xing_ok);
                x4.setImageResource(R.drawable.xing_no);
                break;
            case 4:
                x1.setImageResource(R.drawable.xing_ok);
                x2.setImageResource(R.drawable.xing_ok);
                x3.setImageResource(R.drawable.xing_ok);
                x4.setImageResource(R.drawable.xing_ok);
                break;
            default:
                x1.setImageResource(R.drawable.xing_ok);
                x2.setImageResource(R.drawable.xing_ok);
                x3.setImageResource(R.drawable.xing_ok);
                x4.setImageResource(R.drawable.xing_ok);
                break;

        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Re-running initView on return from a task, city or lottery screen refetches the list, count
     * and lottery status. It also reattaches every listener and reloads the gif.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }
    private void initView(){
        checkjiang = findViewById(R.id.renwu_checkjiang);

        // Opens the prize list for this treasure, keyed by id.
        checkjiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RenWuActivity.this, JiangListActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        tbox1 = findViewById(R.id.renwu_x_tbox1);
        tbox2 = findViewById(R.id.renwu_x_tbox2);
        xbox = findViewById(R.id.renwu_x_box);
        chouBtn = findViewById(R.id.renwu_x_choujiang);
        // The lottery first checks that the user has a delivery address. A true flag opens the
        // lottery screen with this id; false shows a dialog offering the address screen. A null
        // body or a network failure does nothing.
        chouBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retrofit2_2.create(XunBaoApi.class).checkAddress(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res>() {
                    @Override
                    public void onResponse(Call<Res> call, Response<Res> response) {
                        Res body = response.body();
                        if(body == null){
                            return;
                        }
                        if(body.isFlag()){
                            Intent intent = new Intent(RenWuActivity.this, XChouJiangActivity.class);
                            intent.putExtra("id",id);
                            startActivity(intent);
                        }else{
                            AlertDialog.Builder builder = new AlertDialog.Builder(RenWuActivity.this);
                            builder.setTitle("地址填写提醒");
                            builder.setMessage("为了您的奖品能够顺利到您的手中,请先填写您的收件地址");
                            builder.setPositiveButton("去填写", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent(RenWuActivity.this,DiZhiActivity.class);
                                    startActivity(intent);
                                }
                            });
                            // The empty listener only lets the neutral button dismiss the dialog
                            // without navigating.
                            builder.setNeutralButton("暂不填写", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            });
                            builder.create().show();

                        }
                    }

                    @Override
                    public void onFailure(Call<Res> call, Throwable t) {

                    }
                });
            }
        });
        btn_text = findViewById(R.id.renwu_btn_text);
        btn = findViewById(R.id.renwu_btn);
        btn_text.setText("点击进入"+cityName+"城市站,查看更多精彩");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RenWuActivity.this, FreeCityActivity.class);
                intent.putExtra("cityname",cityName);
                // The flag is set on LocationUtil before the city screen starts, with the city
                // name passed as "cityname".
                locationUtil.setIsFree(false);
                startActivity(intent);
            }
        });
        x1 = findViewById(R.id.renwu_xing1);
        x2 = findViewById(R.id.renwu_xing2);
        x3 = findViewById(R.id.renwu_xing3);
        x4 = findViewById(R.id.renwu_xing4);
        xiao = findViewById(R.id.renwu_xiao);
        Glide.with(this).load("https://static.example/icon/xiao.gif").into(xiao);
        renwu_count = findViewById(R.id.renwu_count);
        // Placeholder until getRenwucount answers: 5 minus the cached count, so "5" on first
        // launch. The response replaces it.
        renwu_count.setText(""+(5-count));
        setXing(count);
        recyclerView = findViewById(R.id.renwu_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list response builds a new adapter each time, replacing any adapter from an earlier
        // initView. A null body leaves the list as it was.
        retrofit.create(XbaoApi.class).getRenwuListByBaoId(new TokenUtilss(getApplicationContext()).getToken(),id).enqueue(new Callback<Res<Pages<List<Renwu>>>>() {
            @Override
            public void onResponse(Call<Res<Pages<List<Renwu>>>> call, Response<Res<Pages<List<Renwu>>>> response) {
                Res<Pages<List<Renwu>>> body = response.body();
                if(body == null){
                    return;
                }
                Pages<List<Renwu>> data = body.getData();
                List<Renwu> records = data.getRecords();
                System.out.println(records);
                RenwuAdapter renwuAdapter = new RenwuAdapter(RenWuActivity.this,records);
                recyclerView.setAdapter(renwuAdapter);
            }

            @Override
            public void onFailure(Call<Res<Pages<List<Renwu>>>> call, Throwable t) {

            }
        });
        // Completed-count request. Its result also decides whether the lottery status is fetched.
        retrofit.create(XbaoApi.class).getRenwucount(new TokenUtilss(getApplicationContext()).getToken(),id).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                Res body = response.body();
                if(body == null){
                    return;
                }
                // The raw Res gives data as an untyped object; Gson decodes a bare JSON number
                // there as Double, hence the cast and intValue.
                Double c = (Double) body.getData();
                System.out.println(c);
                Integer icount = c.intValue();
                // Stored so the next initView starts from this count.
                count = icount;
                setXing(icount);
                // Below 4 the label shows the tasks left, for example icount 1 shows "3". At 4 or
                // more the label is not changed here and the lottery status decides the panel.
                if(icount<4){
                    renwu_count.setText(""+(4-icount));
                }else{
                    retrofit.create(XbaoApi.class).getJiangStatus(new TokenUtilss(getApplicationContext()).getToken(),id).enqueue(new Callback<Res>() {
                        @Override
                        public void onResponse(Call<Res> call, Response<Res> response) {
                            if (response.body() == null) return;
                            Res<Double> body = response.body();
                            Double data = body.getData();
                            // 0 means not drawn yet: show the eligibility text, hide the progress
                            // boxes and show the lottery button. Any other value means already
                            // drawn, so the button is hidden too.
                            if(data == 0d){
                                tbox1.setText("您已获得抽奖资格");
                                tbox2.setVisibility(View.GONE);
                                xbox.setVisibility(View.GONE);
                                chouBtn.setVisibility(View.VISIBLE);
                            }else{
                                tbox1.setText("您已抽过该奖");
                                tbox2.setVisibility(View.GONE);
                                xbox.setVisibility(View.GONE);
                                chouBtn.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<Res> call, Throwable t) {

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });

    }
    /**
     * Takes longitude before latitude, while GlobalCoordinates takes latitude first; the swap
     * happens here. Computes the ellipsoidal distance on WGS84, multiplies it by 1000 and rounds
     * half-up to scale decimals. For example, 0.0456 becomes 45.6 and, with scale 0, 46.
     */
    public double getDistance(double lon1, double lat1, double lon2, double lat2, int scale) {
        GlobalCoordinates gpsFrom = new GlobalCoordinates(lat1, lon1);
        GlobalCoordinates gpsTo = new GlobalCoordinates(lat2, lon2);

        GeodeticCurve geoCurve = new GeodeticCalculator().calculateGeodeticCurve(Ellipsoid.WGS84, gpsFrom, gpsTo);

        double length = geoCurve.getEllipsoidalDistance();
        double metre = new BigDecimal(length*1000).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        return metre;
    }
    /**
     * Binds one row per Renwu and handles its click. Views come from item_renwu through Holder.
     */
    private class RenwuAdapter extends RecyclerView.Adapter<RenwuAdapter.Holder>{
        Context context;
        List<Renwu> data;

        public RenwuAdapter(Context context, List<Renwu> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_renwu,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int i) {
            // The row shows the task name. isOk picks the background and the status text for done
            // or not done.
            holder.text.setText(data.get(i).getXrenwuName());
            if(data.get(i).isOk()){
                holder.bgbox.setBackgroundResource(R.drawable.style_xun_ii1);
                holder.renwu_status.setText("已参与");
            }else{
                holder.bgbox.setBackgroundResource(R.drawable.style_xun_ii2);
                holder.renwu_status.setText("未参与");
            }

            // The listener captures position i at bind time and reads data.get(i) when the row is
            // clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A finished task only hands a message to ToastUtils. An open task is checked
                    // for distance before the check-in screen opens.
                    if(data.get(i).isOk()){
                        ToastUtils toast = new ToastUtils(getApplicationContext(),"已完成该任务");
                    }else{
                        // Task coordinates come as strings. parseDouble throws
                        // NumberFormatException for non-numeric text and NullPointerException for
                        // null.
                        double lat = Double.parseDouble(data.get(i).getPosiLat());
                        double lng = Double.parseDouble(data.get(i).getPosiLng());
                        // Passes the activity's own lng then lat, then the task's lng then lat,
                        // matching the lon-first parameters. Scale 0 gives a whole number.
                        double distance = getDistance(RenWuActivity.this.lng,RenWuActivity.this.lat,lng,lat,0);
                        System.out.println(distance);
                        // Only tasks under the 100000 threshold open SubRenWuActivity, with the
                        // treasure id, task id ("rid") and task name ("title"). Tasks at or beyond
                        // it give a message instead.
                        if(distance<100000){
                            Intent intent = new Intent(RenWuActivity.this, SubRenWuActivity.class);
                            intent.putExtra("id",data.get(i).getXbaoId());
                            intent.putExtra("rid",data.get(i).getXrenwuId());
                            intent.putExtra("title",data.get(i).getXrenwuName());
                            startActivity(intent);
                        }else{
                            ToastUtils toast = new ToastUtils(getApplicationContext(),"只能在任务点附近进行打卡");
                        }
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null records list yields an empty list instead of a crash in size().
            if(data==null){
                return 0;
            }
            return data.size();
        }

        /**
         * Looks up the name, status text and status box once per inflated row so binding does not
         * search the view tree again.
         */
        public class Holder extends RecyclerView.ViewHolder {
            TextView text;
            RelativeLayout bgbox;
            TextView renwu_status;

            public Holder(@NonNull View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.renwu_text);
                renwu_status = itemView.findViewById(R.id.renwu_status_text);
                bgbox = itemView.findViewById(R.id.renwu_status_box);

            }
        }
    }
}
