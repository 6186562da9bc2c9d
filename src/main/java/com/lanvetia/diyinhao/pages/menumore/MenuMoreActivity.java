/*
 * Shows a screen with a back button, a four-column grid of menu entries and an image carousel,
 * each list coming from its own asynchronous request on one shared Retrofit client. onCreate wires
 * the back button, then starts the grid request, then the banner request; the two responses can
 * arrive in either order because each callback fills only its own view. A failed request, or a
 * response without a body, leaves that view empty. Tapping a grid cell opens WebViewActivity with
 * that entry's link.
 */
package com.lanvetia.diyinhao.pages.menumore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.AppApi;
import com.lanvetia.diyinhao.api.index.IndexApi;
import com.lanvetia.diyinhao.bean.FreeBanner;
import com.lanvetia.diyinhao.bean.MenuMore;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.pages.voice.BannerLoader;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MenuMoreActivity extends AppCompatActivity {
    /**
     * Shared by both requests; Gson turns each JSON body into the matching Res wrapper type.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_more);
        initBack();
        initList();
        initBanner();
    }

    private void initBanner() {
        Banner banner = findViewById(R.id.more_banner);
        retrofit.create(AppApi.class).getBanner().enqueue(new Callback<Res<List<FreeBanner>>>() {
            @Override
            public void onResponse(Call<Res<List<FreeBanner>>> call, Response<Res<List<FreeBanner>>> response) {
                // Returns when the body or its data list is absent, so the carousel is never
                // started with a null image list.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                List<FreeBanner> data1 = response.body().getData();
                ArrayList<String> objects = new ArrayList<>();

                // Keeps only each FreeBanner's image URL, in server order; an empty data list
                // gives an empty carousel.
                for (int i = 0; i < data1.size(); i++) {
                    objects.add(data1.get(i).getImageUrl());
                }
                banner.setBannerStyle(0);
                banner.setIndicatorGravity(7);
                //设置图片加载器
                banner.setImageLoader(new BannerLoader());
                banner.setBannerAnimation(Transformer.Default);

                //设置图片集合
                banner.setImages(objects);
                //设置轮播时间
                banner.setDelayTime(2500);
                //banner设置方法全部调用完毕时最后调用
                banner.start();
            }

            @Override
            public void onFailure(Call<Res<List<FreeBanner>>> call, Throwable t) {

            }
        });

    }

    private void initBack() {
        findViewById(R.id.menumore_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuMoreActivity.this.finish();
            }
        });
    }

    /**
     * Rows are laid out four per line, so nine entries fill two full rows and put one cell on a
     * third.
     */
    private void initList() {
        RecyclerView recyclerView = findViewById(R.id.menumore_recyc);
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        retrofit.create(IndexApi.class).getMenuMore().enqueue(new Callback<Res<List<MenuMore>>>() {
            @Override
            public void onResponse(Call<Res<List<MenuMore>>> call, Response<Res<List<MenuMore>>> response) {
                // With no body no adapter is set, and the grid stays blank.
                if (response.body() == null) return;
                System.out.println(response.body());
                if (response.body() == null) {
                    return;
                }
                // The data list may be null here; getItemCount counts null as zero rows, so the
                // grid then shows nothing.
                List<MenuMore> data = response.body().getData();
                MenuMoreAdapter menuMoreAdapter = new MenuMoreAdapter(MenuMoreActivity.this, data);
                recyclerView.setAdapter(menuMoreAdapter);

            }

            @Override
            public void onFailure(Call<Res<List<MenuMore>>> call, Throwable t) {

            }
        });
    }

    /**
     * Stores the list reference it is given and reads it on every bind.
     */
    private class MenuMoreAdapter extends RecyclerView.Adapter<MenuMoreAdapter.MenuMoreHolder>{
        Context context;
        List<MenuMore> data;

        public MenuMoreAdapter(Context context, List<MenuMore> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public MenuMoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to the grid itself.
            return new MenuMoreHolder(LayoutInflater.from(context).inflate(R.layout.item_menumore,parent,false));
        }

        @Override
        public void onBindViewHolder(MenuMoreHolder holder, final int position) {
            holder.text.setText(data.get(position).getMenuText());
            // Glide fetches the image in the background and places it into this holder's
            // ImageView.
            Glide.with(context).load(data.get(position).getImageUrl()).into(holder.img);
            // The listener is set again on every bind, so a recycled cell opens the link of the
            // entry it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // The link travels under the extra key "url".
                    intent.putExtra("url",data.get(position).getLinkUrl());
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows rather than throwing.
            return data==null?0:data.size();
        }

        public class MenuMoreHolder extends RecyclerView.ViewHolder{
            ImageView img;
            TextView text;
            public MenuMoreHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.more_img);
                text = itemView.findViewById(R.id.more_text);
            }
        }
    }
}
