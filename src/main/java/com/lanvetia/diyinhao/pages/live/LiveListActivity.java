/*
 * Shows live rooms in a two-column grid with pull-to-refresh and paging. Both the refresh gesture
 * and reaching the bottom call initData, which requests page pageNum of size pageSize. Page 1
 * replaces the contents of the shared data list, and later pages append to it. The flags loading
 * and hasMore gate the scroll trigger, so a page is not requested while another is in flight or
 * after a short page. The inner adapter reads data directly and opens LiveActivity for the tapped
 * room.
 */
package com.lanvetia.diyinhao.pages.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.live.LiveApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.live.LiveListData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//直播间列表,下拉刷新,滑到底加载下一页
public class LiveListActivity extends AppCompatActivity {
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LiveListAdapter adapter;
    /**
     * Backing list read directly by the adapter; it is only cleared and appended in place, so
     * notifyDataSetChanged sees every change.
     */
    List<LiveListData> data = new ArrayList<>();
    /**
     * 1-based page index sent with each request.
     */
    int pageNum = 1;
    int pageSize = 10;
    //最后一页不满pageSize时不再加载
    boolean hasMore = true;
    /**
     * True while a request is in flight; it stops the scroll listener from asking for more pages.
     */
    boolean loading = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        findViewById(R.id.llist_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        initData();
    }

    private void initView() {
        swipeRefreshLayout = findViewById(R.id.live_list_sw);
        recyclerView = findViewById(R.id.llist_recyc);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new LiveListAdapter(this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the response clear the old rows, and hasMore is
                // recomputed from that response.
                pageNum = 1;
                initData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false at the bottom of the list, and onScrolled fires
                // many times per fling, so the loading flag keeps this from requesting several
                // pages at once.
                if (!recyclerView.canScrollVertically(1) && hasMore && !loading) {
                    pageNum++;
                    initData();
                }
            }
        });
    }

    private void initData() {
        // Set before enqueue so that scroll events during the request are ignored.
        loading = true;
        retrofit.create(LiveApi.class).getLivelist(pageNum, pageSize).enqueue(new Callback<Res<List<LiveListData>>>() {
            @Override
            public void onResponse(Call<Res<List<LiveListData>>> call, Response<Res<List<LiveListData>>> response) {
                if (response.body() == null) return;
                List<LiveListData> list = response.body().getData();
                // Page 1 means a first load or a refresh, so old rows are dropped before the new
                // ones are added.
                if (pageNum == 1) {
                    data.clear();
                }
                data.addAll(list);
                // A full page suggests more may follow. For example, with pageSize 10 a page of 7
                // items sets hasMore false and stops scroll loading until a refresh reloads page
                // 1.
                hasMore = list.size() == pageSize;
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                loading = false;
            }

            @Override
            public void onFailure(Call<Res<List<LiveListData>>> call, Throwable t) {
                // Resets the spinner and the flag so that pulling or scrolling can try again.
                swipeRefreshLayout.setRefreshing(false);
                loading = false;
            }
        });
    }

    /**
     * Grid adapter over the activity's data list; it holds no copy of its own.
     */
    private class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.Holder> {
        Context context;

        public LiveListAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_live_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LiveListData item = data.get(position);
            // Center-crops the cover and rounds its corners with a radius of 10 pixels.
            Glide.with(context).load(item.getLiveCoverUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into(holder.img);
            holder.text.setText(item.getLiveTitle());
            //官方直播间的标记
            holder.livebiao.setVisibility(item.getIsOpen() == 1 ? View.VISIBLE : View.GONE);
            holder.box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LiveListActivity.this, LiveActivity.class);
                    // The item goes into the intent as an extra, so LiveListData must be
                    // Serializable or Parcelable; the grid position is sent under "posi".
                    intent.putExtra("data", item);
                    intent.putExtra("posi", position);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Caches the row's views so binding does not look them up again.
         */
        public class Holder extends RecyclerView.ViewHolder {
            LinearLayout box;
            ImageView img;
            ImageView livebiao;
            TextView text;

            public Holder(View view) {
                super(view);
                box = view.findViewById(R.id.live_l_box);
                img = view.findViewById(R.id.live_list_img);
                livebiao = view.findViewById(R.id.live_l_img);
                text = view.findViewById(R.id.live_list_text);
            }
        }
    }
}
