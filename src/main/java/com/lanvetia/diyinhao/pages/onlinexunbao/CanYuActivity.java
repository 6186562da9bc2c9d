/*
 * Lists the online treasure hunts the signed-in user has joined, and opens the details of one when
 * its row is tapped. onCreate creates the TokenUtilss first, because initList sends
 * tokenUtilss.getToken() to getCanYuAndJiangPin. The reply's data list is passed to the inner
 * XcanyuAdapter, which shows each entry's name and time. Tapping a row starts SXunBaoInfoActivity
 * with that entry's id and city name.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.anode.xunbao.XunBaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xunbao.LiShi;
import com.lanvetia.diyinhao.utils.StatusBarUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*我参与的线上寻宝，*/
public class CanYuActivity extends AppCompatActivity {
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://node.server.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Assigned in onCreate before initList runs, and initList dereferences it, so calling initList
     * earlier would throw a NullPointerException.
     */
    TokenUtilss tokenUtilss;
    Integer id;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_yu);
//        初始化token
        tokenUtilss = new TokenUtilss(getApplicationContext());
//        初始化状态栏
        initStatus();
//        初始化返回
        initBack();
        // Has to stay after setContentView and after the token helper is created, because it finds
        // canyu_recyc and reads the token.
        initList();
    }

    //    初始化返回
    private void initBack() {
        ImageView imageView = findViewById(R.id.canyu_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initStatus() {
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.statusBarLightMode(this);
    }

    //这里是我参与的线上寻宝列表
    private void initList() {
        String cityname = getIntent().getStringExtra("cityname");
        RecyclerView recyclerView = findViewById(R.id.canyu_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
//        创建接口
        System.out.println(cityname);
        // Retrofit leaves the body null for a non-2xx status, so such replies return early and
        // leave the list untouched.
        retrofit.create(XunBaoApi.class).getCanYuAndJiangPin(tokenUtilss.getToken())
                .enqueue(new Callback<Res<List<LiShi>>>() {
                    @Override
                    public void onResponse(Call<Res<List<LiShi>>> call, Response<Res<List<LiShi>>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        List<LiShi> data = response.body().getData();
                        XcanyuAdapter xcanyuAdapter = new XcanyuAdapter(CanYuActivity.this, data);
                        recyclerView.setAdapter(xcanyuAdapter);
                    }

                    // Does nothing, so a network or conversion failure leaves the list with no
                    // adapter and no rows.
                    @Override
                    public void onFailure(Call<Res<List<LiShi>>> call, Throwable t) {

                    }
                });
    }

    //我参与的线上寻宝适配器
    private class XcanyuAdapter extends RecyclerView.Adapter<XcanyuAdapter.Holder> {

        Context context;
        /**
         * May be null if the reply carried no data; getItemCount reports that as zero rows.
         */
        List<LiShi> data;

        public XcanyuAdapter(Context context, List<LiShi> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds each row to parent itself.
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_xhome2,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            System.out.println(data.get(position));
            holder.xunbaoname.setText(data.get(position).getBao_name());
            // The xunbao_num view shows the entry's getAtime value.
            holder.xunbaonum.setText(data.get(position).getAtime());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CanYuActivity.this,SXunBaoInfoActivity.class);
                    // The extras "id" and "cityName" (capital N) go to SXunBaoInfoActivity, and
                    // the keys have to match what it reads. The entry is looked up with the
                    // position captured when the row was bound.
                    intent.putExtra("id",data.get(position).getId());
                    intent.putExtra("cityName",data.get(position).getCity_name());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives 0 rows, so onBindViewHolder never indexes into it. For example, 3
            // entries give 3 rows with positions 0 to 2.
            return data==null?0:data.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            TextView xunbaoname,xunbaonum;

            /**
             * Both TextViews are found once per inflated row, so rebinding a recycled row reuses
             * them without searching the view tree again.
             */
            public Holder(@NonNull View itemView) {
                super(itemView);
                xunbaoname = itemView.findViewById(R.id.xunbao_name);
                xunbaonum = itemView.findViewById(R.id.xunbao_num);
            }
        }
    }
}
