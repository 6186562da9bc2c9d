/*
 * Shows search results for the query passed in the "value" extra. onCreate sets up three lists: a
 * two-column staggered grid of results, and vertical lists of cities and scenic areas. It then
 * requests page 1, whose response sets total, creates the result adapter and fills the other two
 * lists. Scrolling the surrounding NestedScrollView exactly to its end requests the next page
 * through a second endpoint and appends it to the same adapter. pageNum, pageSize, total and
 * adapter are the state these asynchronous callbacks share.
 */
package com.lanvetia.diyinhao.pages.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.SearchApi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SousuoOne;
import com.lanvetia.diyinhao.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchResultActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    NestedScrollView nestedScrollView;
    LinearLayout citybox, yuyinbox;
    RecyclerView recyclerViewcity;
    RecyclerView recyclerViewyuyin;
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Result count reported by the first response; it stays 0 until that response arrives.
     */
    int total = 0;
    /**
     * Last page requested; it starts at 1 because onCreate loads page 1 itself.
     */
    int pageNum = 1;
    int pageSize = 10;
    SearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        initback();

        String value = getIntent().getStringExtra("value");
        nestedScrollView = findViewById(R.id.scroll_search);
        recyclerView = findViewById(R.id.search_recyc);
        recyclerViewcity = findViewById(R.id.search_city_list);
        recyclerViewyuyin = findViewById(R.id.search_yuyin_list);
        citybox = findViewById(R.id.search_city_box);
        yuyinbox = findViewById(R.id.search_yuyin_box);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerViewcity.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewyuyin.setLayoutManager(new LinearLayoutManager(this));

        // The first-page call is asynchronous, so adapter and total are only set once its callback
        // runs.
        retrofit.create(SearchApi.class)
                .getSearch1(value, 1, pageSize)
                .enqueue(new Callback<Res<SousuoOne>>() {
                    @Override
                    public void onResponse(Call<Res<SousuoOne>> call, Response<Res<SousuoOne>> response) {
                        // A response without a body leaves adapter null and total 0. Every later
                        // bottom hit then fails the page check below and shows the toast.
                        if (response.body() == null) {
                            return;
                        }
                        SousuoOne data = response.body().getData();
                        total = data.getPage().getTotal();

                        adapter = new SearchAdapter(SearchResultActivity.this, data.getPage().getList());
                        recyclerView.setAdapter(adapter);
                        recyclerViewcity.setAdapter(new SCityAdapter(SearchResultActivity.this, data.getCity()));
                        recyclerViewyuyin.setAdapter(new SYuyinAdapter(SearchResultActivity.this, data.getScenicArea()));

                    }

                    @Override
                    public void onFailure(Call<Res<SousuoOne>> call, Throwable t) {

                    }
                });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int y, int i2, int oldY) {
                if (y > oldY) {
                    System.out.println("dddddddddddd");
                }
                // Reached the bottom: load the next page if any results remain
                if (y == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    // The end offset is the content height minus the viewport height, e.g. 3000 −
                    // 1800 = 1200. Only a scroll position of exactly 1200 counts, and pageNum
                    // advances on every such hit.
                    ++pageNum;
                    // With total 25 and pageSize 10, pageNum 2 gives 10 < 25 and pageNum 3 gives
                    // 20 < 25, so both pages load. pageNum 4 gives 30, which is not below 25, so
                    // the toast shows. Because pageNum keeps rising, later bottom hits show it
                    // again.
                    if ((pageNum - 1) * pageSize < total) {
                        retrofit.create(SearchApi.class)
                                .getSearch2(value, pageNum, pageSize)
                                .enqueue(new Callback<Res<List<SousuoOne.PageDTO.ListDTO>>>() {
                                    @Override
                                    public void onResponse(Call<Res<List<SousuoOne.PageDTO.ListDTO>>> call, Response<Res<List<SousuoOne.PageDTO.ListDTO>>> response) {
                                        // A later page is dropped if the first-page response never
                                        // created the adapter.
                                        if (response.body() != null && adapter != null) {
                                            adapter.addList(response.body().getData());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Res<List<SousuoOne.PageDTO.ListDTO>>> call, Throwable t) {

                                    }
                                });
                    } else {
                        // Shown when the items already requested cover the reported total.
                        new ToastUtils(getApplicationContext(), "没有更多了");
                    }
                }
            }
        });


    }

    /**
     * Wires the back icon to finish this activity and return to the previous screen.
     */
    private void initback() {
        ImageView backButton = findViewById(R.id.search_res_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
