/*
 * Shows a two-column grid of entries fetched from the server and lets the user act on one of them
 * through a confirmation dialog. When the screen is created, initView enqueues an asynchronous
 * request that carries the stored token. Its callback wraps the returned list in DuiHuanAdapter
 * and attaches it to the RecyclerView. Each row's button opens a dialog whose positive button
 * sends a second request with the token and that row's id, then shows the server's message as a
 * toast. The adapter is an inner class, so it uses the activity's Retrofit instance and context
 * directly.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.anode.xunbao.XunBaoApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xunbao.DuiHuan;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DuiHuanActivity extends AppCompatActivity {
    ImageView back;
    RecyclerView recyclerView;
    /**
     * Built once per activity instance with a Gson converter; both the list request and every
     * per-row request create their service interface from it.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://node.server.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_huan);
        initView();
    }
    /**
     * Must run after setContentView, because each findViewById here looks in the inflated activity
     * layout; the request is only enqueued, so the grid stays empty until the callback sets an
     * adapter.
     */
    private void initView() {
        back = findViewById(R.id.duihuan_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.duihuan_recyc);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        // Retrofit on Android delivers these callbacks on the main thread, which lets onResponse
        // touch the RecyclerView directly.
        retrofit.create(XunBaoApi.class).getDuiHuanJiangPin(new TokenUtilss(getApplicationContext()).getToken()).enqueue(new Callback<Res<List<DuiHuan>>>() {
            @Override
            public void onResponse(Call<Res<List<DuiHuan>>> call, Response<Res<List<DuiHuan>>> response) {
                // A null body, as with an HTTP error status, returns before any adapter is set;
                // the failure callback sets none either, so the grid stays empty.
                if (response.body() == null) {
                    return;
                }
                List<DuiHuan> data  = response.body().getData();
                System.out.println(data);
                    // The adapter is set even when getData returns null, because getItemCount then
                    // reports zero rows.
                    DuiHuanActivity.DuiHuanAdapter adapter = new DuiHuanAdapter(DuiHuanActivity.this,data);
                    recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<Res<List<DuiHuan>>> call, Throwable t) {

            }
        });
    }
    public class DuiHuanAdapter extends RecyclerView.Adapter<DuiHuanAdapter.Holder> {
        Context context;
        List<DuiHuan> data;

        public DuiHuanAdapter(Context context, List<DuiHuan> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public DuiHuanAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view  = LayoutInflater.from(context).inflate(R.layout.item_water_pub_duihuan,parent,false);
            return new DuiHuanAdapter.Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DuiHuanAdapter.Holder holder, int position) {
            // A new listener is set on every bind, so a recycled holder acts on the position it
            // was last bound to, not the one from an earlier bind.
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DuiHuanActivity.this);
                    builder.setTitle("兑换提醒");
                    builder.setMessage("确定兑换这个商品吗?");
                    builder.setPositiveButton("兑换", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends the token and the id of the entry at the captured position;
                            // tapping the third row, for example, sends data.get(2).getId().
                            retrofit.create(XunBaoApi.class).DuiHuan(new TokenUtilss(getApplicationContext()).getToken(),data.get(position).getId()).enqueue(new Callback<Res>() {
                                @Override
                                public void onResponse(Call<Res> call, Response<Res> response) {
                                    if (response.body() == null) {
                                        return;
                                    }
                                    // Only the server's message is shown; the grid is not reloaded
                                    // after this request.
                                    new ToastUtils(getApplicationContext(),response.body().getMessage());
                                }

                                @Override
                                public void onFailure(Call<Res> call, Throwable t) {

                                }
                            });
                        }
                    });
                    // The handler is empty, but AlertDialog dismisses itself when any of its
                    // buttons is pressed, so this button just closes the dialog.
                    builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.create().show();
                }
            });
            // Center-crop runs first and the 20-pixel corner rounding second, so the corners are
            // cut from the already cropped image.
            Glide.with(context)
                    .load(data.get(position).getGoods_image())
                    .apply(new RequestOptions()
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCorners(20)
                            ))
                    .into(holder.imageView);
            // The count is turned into text by string concatenation, so a change_num of 50
            // displays as 50积分.
            holder.textView.setText(data.get(position).getChange_num()+"积分");
        }


        @Override
        public int getItemCount() {
            return data==null ? 0:data.size();
        }

        public class Holder extends RecyclerView.ViewHolder{
            ImageView imageView ;
            TextView textView ;
            LinearLayout btn;
            public Holder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.waterpubj_image);
                textView =itemView.findViewById(R.id.waterpubj_text) ;
                btn = itemView.findViewById(R.id.waterbtn_dui);
            }
        }
    }
}
