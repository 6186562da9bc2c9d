/*
 * Lets the user pick a city from a two-level list fetched from the server, saves the choice
 * through LocationUtil and closes the screen. onCreate sets the status bar style, starts the
 * asynchronous city request and wires the back button. The response's groups feed
 * SelectCityAdapter, and each group row holds a nested four-column grid driven by CityItemAdapter.
 * The "type" intent extra flows into both adapters; it decides whether the first group is shown
 * and which LocationUtil setter a tap calls before finish().
 */
package com.lanvetia.diyinhao.pages.selectcity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.selectcity.SelectCityApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Select;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.StatusBarUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SelectCityActivity extends AppCompatActivity {
    //接口
    Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData and initClick, because both look up views by id.
        setContentView(R.layout.activity_select_city);
        //沉浸式
        initStatus();
        //接口
        initData(getIntent().getStringExtra("type"));
        //点击事件
        initClick();
    }
    private void initStatus()
    {
        new StatusBarUtils().statusBarLightMode(this);
    }
    private void initClick()
    {
        ImageView back = findViewById(R.id.selectcity_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without writing any city to LocationUtil.
                finish();
            }
        });
    }
    private void initData(String type)
    {
        RecyclerView tab_recyc = findViewById(R.id.tab_recyc);
        tab_recyc.setLayoutManager(new LinearLayoutManager(this));
        SelectCityApi selectCityApi = retrofit.create(SelectCityApi.class);
        Call<Res<List<Select>>> selectCity = selectCityApi.getCityAll2();
        // The request runs off the main thread, and Retrofit on Android delivers onResponse on the
        // main thread, so the adapter can be set directly in the callback.
        selectCity.enqueue(new Callback<Res<List<Select>>>() {
            @Override
            public void onResponse(Call<Res<List<Select>>> call, Response<Res<List<Select>>> response) {
                Res<List<Select>> body = response.body();
                // With no parsed body (for example a non-2xx response), the list is left without
                // an adapter and stays empty.
                if(body == null)
                {
                    return;
                }
                // The groups come from getTree(), not getData(), and this is the list that later
                // gets trimmed.
                List<Select> data = body.getTree();
                // Only the "voice" caller sees the first group. For "zixun" and groups [A, B, C],
                // the list shows [B, C]. The list is modified in place before it reaches the
                // adapter.
                if(!type.equals("voice"))
                {
                    data.remove(0);
                }
                // The adapters are inner classes, so CityItemAdapter's click handler can call this
                // activity's finish().
                SelectCityAdapter selectCityAdapter = new SelectCityAdapter(SelectCityActivity.this,data,type);
                tab_recyc.setAdapter(selectCityAdapter);
            }

            @Override
            public void onFailure(Call<Res<List<Select>>> call, Throwable t) {
            }
        });
    }
    //适配器
    class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.SelectCityHolder>{
        Context context;
        List<Select> data;
        String type;
        public SelectCityAdapter(Context context, List<Select> data,String type) {
            this.context = context;
            this.data = data;
            this.type = type;
        }

        @NonNull
        @Override
        public SelectCityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectCityHolder(LayoutInflater.from(context).inflate(R.layout.item_select_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull SelectCityHolder holder, int position) {
            // Each bind builds a fresh CityItemAdapter over that group's children. The grid's
            // layout manager was set once in the holder, so only the adapter changes when a row is
            // reused.
            holder.textView.setText(data.get(position).getName());
            CityItemAdapter cityItemAdapter = new CityItemAdapter(context,data.get(position).getChildren(),type);
            holder.recyclerView.setAdapter(cityItemAdapter);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return data==null?0:data.size();
        }
        public class SelectCityHolder extends RecyclerView.ViewHolder{
            TextView textView;
            RecyclerView recyclerView;

            public SelectCityHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.select_item_text);
                recyclerView = itemView.findViewById(R.id.item_city_recyc);
                // Four cities per row, so a group of 10 cities shows rows of 4, 4 and 2.
                recyclerView.setLayoutManager(new GridLayoutManager(context,4));
            }
        }
    }
    //适配器
    class CityItemAdapter extends RecyclerView.Adapter<CityItemAdapter.CityItemHolder>{
        Context context;
        List<Select.ChildrenDTO> data;
        String type;
        LocationUtil locationUtil;
        public CityItemAdapter(Context context, List<Select.ChildrenDTO> data,String type) {
            this.context = context;
            this.data = data;
            this.type = type;
            // Uses the application context, so LocationUtil does not keep a reference to the
            // activity.
            locationUtil = new LocationUtil(context.getApplicationContext());
        }

        @NonNull
        @Override
        public CityItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CityItemHolder(LayoutInflater.from(context).inflate(R.layout.itme_city,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull CityItemHolder holder, int position) {
            holder.textView.setText(data.get(position).getCityName());
            // The listener is replaced on every bind and captures that bind's position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "voice" saves the name, sets the result flag to "ok" and marks isvoiceRe
                    // true. "zixun" and "xunbao" each have their own setter. Any other type goes
                    // through getIsFree().
                    if(type.equals("voice"))
                    {
                        locationUtil.setVoiceCityname(data.get(position).getCityName());
                        locationUtil.setResVoice("ok");
                        locationUtil.setIsvoiceRe(true);
                        finish();
                    } else if(type.equals("zixun"))
                    {
                        locationUtil.setZiXunCityname(data.get(position).getCityName());
                        finish();
                    } else if(type.equals("xunbao"))
                    {
                        locationUtil.setXunBaoCityname(data.get(position).getCityName());
                        finish();
                    } else {
                        System.out.println(locationUtil.getIsFree());
                        // When getIsFree() is true the name goes to the free city slot; otherwise
                        // it goes to the regular city name.
                        if(locationUtil.getIsFree())
                        {
                            locationUtil.setFreeCityname(data.get(position).getCityName());
                        } else {
                            locationUtil.setCityname(data.get(position).getCityName());
                        }
                        finish();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data==null?0:data.size();
        }
        public class CityItemHolder extends RecyclerView.ViewHolder{
            TextView textView;

            public CityItemHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.item_city_text);
            }
        }
    }
}
