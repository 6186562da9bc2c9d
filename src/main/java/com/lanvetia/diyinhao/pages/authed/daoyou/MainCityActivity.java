/*
 * Shows a two-level city picker and records the user's choice. On create, the activity wires up
 * the back button and fetches a list of groups through Retrofit in the background. The response
 * fills a vertical list in which each group row holds its own four-column grid of cities. Tapping
 * a city hands its name and id to LocationUtil and closes the activity, which returns control to
 * the screen that opened it.
 */
package com.lanvetia.diyinhao.pages.authed.daoyou;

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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainCityActivity extends AppCompatActivity {

    /**
     * Built once per activity instance; Gson turns response bodies into the Res and Select beans.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/").addConverterFactory(GsonConverterFactory.create()).build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_city);
        // The layout must be set first, because both init methods look up views by id.
        initback();
        initData();
    }

    private void initData() {
        // The layout manager is set before the request, so the list is ready when the adapter
        // arrives.
        RecyclerView recyclerView=findViewById(R.id.maincity_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SelectCityApi selectCityApi=retrofit.create(SelectCityApi.class);
        Call<Res<List<Select>>> call=selectCityApi.getCityAll2();
        // enqueue runs the call off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so setting the adapter inside them touches views from the
        // right thread.
        call.enqueue(new Callback<Res<List<Select>>>() {
            @Override
            public void onResponse(Call<Res<List<Select>>> call, Response<Res<List<Select>>> response) {
                Res<List<Select>> res=response.body();
                // A missing body or tree leaves the list without an adapter, so nothing is shown.
                if (res == null || res.getTree() == null) return;
               List<Select> list=res.getTree();
               // The first group from the server is dropped before display, so with groups [A, B,
               // C] only B and C appear. The list returned by getTree is changed in place.
               if (!list.isEmpty()) list.remove(0);
                SelectCityAdapter selectCityAdapter =new SelectCityAdapter(MainCityActivity.this,list);
                recyclerView.setAdapter(selectCityAdapter);
            }

            @Override
            public void onFailure(Call<Res<List<Select>>> call, Throwable t) {

            }
        });
    }



    private void initback() {
        ImageView imageView=findViewById(R.id.maincity_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Outer list with one row per group, showing the group's name above a nested grid of that
     * group's cities.
     */
    class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.SelectCityHolder>{
        Context context;
        List<Select> data;
        public SelectCityAdapter(Context context, List<Select> list) {
            this.context=context;
            this.data=list;
        }

        @NonNull
        @Override
        public SelectCityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectCityHolder(LayoutInflater.from(context).inflate(R.layout.item_select_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull SelectCityHolder holder, int position) {
            holder.textView.setText(data.get(position).getName());
            // A fresh child adapter, and with it a new LocationUtil, is built on every bind, so a
            // recycled row always shows the cities of its current group.
            CityItemAdapter cityItemAdapter=new CityItemAdapter(context,data.get(position).getChildren());
            holder.recyclerView.setAdapter(cityItemAdapter);
        }

        @Override
        public int getItemCount() {
            // Null data counts as zero rows instead of throwing.
            return data == null ? 0 : data.size();
        }

        public class SelectCityHolder extends RecyclerView.ViewHolder {
            TextView textView;
            RecyclerView recyclerView;
            public SelectCityHolder(@NonNull View itemView) {
                super(itemView);
                textView=itemView.findViewById(R.id.select_item_text);
                recyclerView=itemView.findViewById(R.id.item_city_recyc);
                // The grid is set up once per holder; only its adapter changes when the holder is
                // rebound.
                recyclerView.setLayoutManager(new GridLayoutManager(context,4));
            }
        }
    }

    /**
     * Inner grid of cities for a single group, where a tap commits the selection.
     */
    class CityItemAdapter extends RecyclerView.Adapter<CityItemAdapter.CityItemHolder>{
        List<Select.ChildrenDTO> data;
        Context context;
        LocationUtil locationUtil;
        String type;
        public CityItemAdapter(Context context, List<Select.ChildrenDTO> list) {
            this.context=context;
            this.data=list;
            // The application context is passed, so the helper does not hold a reference to the
            // activity.
            locationUtil=new LocationUtil(context.getApplicationContext());
        }

        @NonNull
        @Override
        public CityItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CityItemHolder(LayoutInflater.from(context).inflate(R.layout.itme_city,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull CityItemHolder holder, int position) {
            holder.textView.setText(data.get(position).getCityName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Name and id go to LocationUtil before finish(), and the id is turned into
                    // text, so 1101 becomes "1101".
                    locationUtil.setMainCityName(data.get(position).getCityName());
                    locationUtil.setMainCityId(String.valueOf(data.get(position).getCityId()));
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        public class CityItemHolder extends RecyclerView.ViewHolder {
            TextView textView;
            public CityItemHolder(@NonNull View itemView) {
                super(itemView);
                textView=itemView.findViewById(R.id.item_city_text);

            }
        }

    }
}
