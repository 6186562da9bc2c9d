/*
 * Shows one article feed in a two-column staggered grid and appends more items whenever the
 * activity reports a touch while a marker view is on screen. The string argument picks the source:
 * when it parses to 999999 the fragment loads TuiJian lists from getTuijian, otherwise it pages
 * IndexArticle results from getIndexArticle for that number. onCreateView registers the touch
 * listener and builds the view once, onResume resets paging and loads the first batch, and the
 * touch listener then appends further batches. The page counters, total and the isload flag are
 * shared between these callbacks.
 */
package com.lanvetia.diyinhao.pages.index;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.IndexArticleApi;
import com.lanvetia.diyinhao.bean.IndexArticle;
import com.lanvetia.diyinhao.bean.Page;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.TuiJian;
import com.lanvetia.diyinhao.pages.tabbar.FragmentIndex;
import com.lanvetia.diyinhao.utils.LocationUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IndexArticleFragment extends Fragment {

    RecyclerView recyclerView;
    IndexArticleAdapter adapter;

    /**
     * Holds TuiJian items, while adapter holds IndexArticle items; only the one matching mParam1
     * is ever created.
     */
    IndexArticleAdapter2  adapter2;
    /**
     * Cached so later onCreateView calls return the same hierarchy instead of inflating again.
     */
    View view;

    private NestedScrollView nestedScrollView;

    /**
     * Made visible once a first batch has loaded; the touch listener checks whether it is on
     * screen to decide when to fetch more.
     */
    View isVisibleBox;

    /**
     * Shown after a TuiJian batch is appended; tapping it resets tpageNum and reruns the
     * first-page load in onResume.
     */
    LinearLayout lload;
    LocationUtil locationUtil;


    private static final String ARG_PARAM1 = "param1";

    /**
     * Must be a decimal integer string, since every use goes through Integer.valueOf, which throws
     * NumberFormatException otherwise.
     */
    private String mParam1;

    private String mParam2;

    public IndexArticleFragment() {
    }

    /**
     * Storing the value in the arguments Bundle lets it survive fragment recreation; onCreate
     * reads it back into mParam1.
     */
    public static IndexArticleFragment newInstance(String param1) {
        IndexArticleFragment fragment = new IndexArticleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }


    /**
     * Built once per fragment instance with Gson conversion; each request creates an
     * IndexArticleApi proxy from it.
     */
    Retrofit retrofit = new Retrofit.Builder()
            // 设置主机地址
            .baseUrl("https://203.0.113.10:9000/")
            //使用Gson
            .addConverterFactory(GsonConverterFactory.create())
            // 创建
            .build();
    /**
     * More pages load while pageNum*pageSize < total: with pageNum 2, pageSize 10 and total 25, 20
     * < 25 so page 3 is requested, after which 30 < 25 fails and loading stops.
     */
    int total = 0;
    int pageSize = 10;
    int pageNum = 1;

    /**
     * Counts TuiJian batches; starting from 1, the tpageNum + 1 < 10 test allows eight appended
     * batches before it reaches 9 and stops.
     */
    int tpageNum = 1;


    /**
     * Cleared before each touch-triggered request and restored in both onResponse and onFailure,
     * so only one request runs at a time and a failure does not block later loads.
     */
    boolean isload = true;
    boolean isok = false;

    MainActivity.MyTouchListener myTouchListener = new MainActivity.MyTouchListener() {
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Nothing is fetched unless the marker view is at least partly visible.
            if (checkIsVisible(getActivity(), isVisibleBox)) {

                System.out.println(mParam1);
                System.out.println(tpageNum);

                if(Integer.valueOf(mParam1).equals(999999)){
                    System.out.println("nnnnnnnnnnnnnnnnnnnn"+tpageNum);
                    if (isload && tpageNum + 1 < 10) {
                        isload = false;
                        // Advanced before the request, so a failed request still counts toward the
                        // batch limit.
                        tpageNum++;
                        retrofit.create(IndexArticleApi.class).getTuijian().enqueue(new Callback<Res<List<TuiJian>>>() {

                            @Override
                            public void onResponse(Call<Res<List<TuiJian>>> call, Response<Res<List<TuiJian>>> response) {
                                isload = true;
                                if (response.body() == null) return;
                                List<TuiJian> data = response.body().getData();
                                System.out.println("00000000000000000" + data);
                                // getTuijian takes no page argument; each response is simply
                                // appended to the existing list.
                                adapter2.addList(data);
                                lload.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onFailure(Call<Res<List<TuiJian>>> call, Throwable t) {
                                isload = true;
                            }
                        });
                    }

                }else {
                    // Requests pageNum + 1 but advances pageNum only when a body arrives, so a
                    // failed or empty response retries the same page on a later touch.
                    if (isload && pageNum*pageSize < total) {
                        isload = false;
                        System.out.println(mParam1 + "nmnmnmnmnm");

                        retrofit.create(IndexArticleApi.class).getIndexArticle(Integer.valueOf(mParam1), pageNum + 1, pageSize).enqueue(new Callback<Res<Page<List<IndexArticle>>>>() {
                            @Override
                            public void onResponse(Call<Res<Page<List<IndexArticle>>>> call, Response<Res<Page<List<IndexArticle>>>> response) {
                                isload = true;
                                if (response.body() == null) return;
                                pageNum++;
                                List<IndexArticle> data = response.body().getPage().getList();
                                System.out.println(response.body());
                                // Refreshed from every page so the stop condition follows the
                                // server's current count.
                                total = response.body().getPage().getTotal();
                                adapter.addList(data);

                            }
                            @Override
                            public void onFailure(Call<Res<Page<List<IndexArticle>>>> call, Throwable t) {
                                isload = true;
                            }
                        });

                    }
                }

            }
            return false;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("bbbbbbbbbbbbbbbb,,,,,,,,,,,,,,,"+ mParam1);
        System.out.println(locationUtil.getIsIndexRe());
        // When the LocationUtil flag is set, this resume keeps the current list and clears the
        // flag, so the next resume reloads.
        if(locationUtil.getIsIndexRe()){
            locationUtil.setIsIndexRe(false);
        }else {

            // Counters reset before the first page is fetched again.
            pageNum = 1;
            tpageNum = 1;
            lload.setVisibility(View.GONE);
        if(Integer.valueOf(mParam1).equals(999999)){

            System.out.println("执行");
            retrofit.create(IndexArticleApi.class).getTuijian().enqueue(new Callback<Res<List<TuiJian>>>() {

                @Override
                public void onResponse(Call<Res<List<TuiJian>>> call, Response<Res<List<TuiJian>>> response) {
                    // The response can arrive after the fragment has left its activity; that case
                    // and error responses with no body are ignored.
                    if (getActivity() == null || response.body() == null) return;
                    List<TuiJian> data = response.body().getData();
                    System.out.println(data);
                    // A fresh adapter replaces the old one, discarding any batches appended
                    // earlier.
                    adapter2 = new IndexArticleAdapter2(getActivity(), data);
                    isload = true;
                    isok = true;
                    // Loading more becomes possible only from here, after the marker is shown and
                    // isload is true.
                    recyclerView.setAdapter(adapter2);
                    isVisibleBox.setVisibility(View.VISIBLE);
                }
                @Override
                public void onFailure(Call<Res<List<TuiJian>>> call, Throwable t) {

                }
            });


        }else {
            retrofit.create(IndexArticleApi.class).getIndexArticle(Integer.valueOf(mParam1), pageNum, pageSize).enqueue(new Callback<Res<Page<List<IndexArticle>>>>() {
                @Override
                public void onResponse(Call<Res<Page<List<IndexArticle>>>> call, Response<Res<Page<List<IndexArticle>>>> response) {
                    if (getActivity() == null || response.body() == null) return;
                    List<IndexArticle> data = response.body().getPage().getList();
                    total = response.body().getPage().getTotal();
                    adapter = new IndexArticleAdapter(getActivity(), data);
                    isload = true;
                    isok = true;
                    recyclerView.setAdapter(adapter);
                    isVisibleBox.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Res<Page<List<IndexArticle>>>> call, Throwable t) {

                }
            });
        }
        }
    }

    /**
     * The result comes solely from getLocalVisibleRect, which reports whether any part of the view
     * is visible and overwrites the rect passed in.
     */
    public static Boolean checkIsVisible(Context context, View view) {
        int screenHeight = FragmentIndex.getScreenMetrics(context).x;
        int screenWidth = FragmentIndex.getScreenMetrics(context).y;
        Rect rect = new Rect(0, 0, screenHeight, screenWidth);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        if (view.getLocalVisibleRect(rect)) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        System.out.println("mmmmmmm");
        ((MainActivity)getActivity()).registerMyTouchListener(myTouchListener);
        locationUtil = new LocationUtil(getActivity().getApplicationContext());

        // Inflation, lookups and listener setup happen only on the first call; later calls return
        // the cached view with its adapter intact.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_index_article, container, false);
            recyclerView = view.findViewById(R.id.index_recyc);
            isVisibleBox = view.findViewById(R.id.index_isVisibleBox);
            lload = view.findViewById(R.id.index_load);
            lload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calling onResume directly reloads the feed from page one, unless the
                    // LocationUtil flag is set, in which case it only clears the flag.
                    tpageNum = 1;
                    lload.setVisibility(View.GONE);
                    onResume();
                }
            });

            // Two vertical columns whose items can differ in height.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            System.out.println(mParam1);

        }

        return view;
    }

    /**
     * Returns the largest entry; the array must be non-empty, since element 0 is read before the
     * loop.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;

    }


}
