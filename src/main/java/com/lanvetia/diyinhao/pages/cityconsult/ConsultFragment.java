/*
 * Shows a list of consults in a RecyclerView and picks the source from the string passed to
 * newInstance. "all" loads the full list, "guanzhu" loads the list tied to the current token, and
 * any other value loads the list for the city name held by LocationUtil. onCreate reads that
 * string and builds the LocationUtil, and onCreateView inflates the layout once and sends a first
 * request. onResume sends a fresh request each time the fragment resumes, unless LocationUtil's
 * consult flag is set. Each successful response builds a new ConsultRecycleViewAdapter and sets it
 * on the RecyclerView; in "all" mode onResume also attaches a scroll listener that fetches more
 * pages and appends them to that adapter.
 */
package com.lanvetia.diyinhao.pages.cityconsult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.consult.ConsultApi;
import com.lanvetia.diyinhao.bean.Consult;
import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ConsultFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ConsultFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the mode string that onCreate copies into mParam1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Mode string: "all", "guanzhu", or anything else for city mode. It stays null if the fragment
     * has no arguments, and onCreateView and onResume call equals on it, so the fragment must be
     * built through newInstance.
     */
    private String mParam1;
 private RecyclerView recyclerView;
    /**
     * One Retrofit instance per fragment with a Gson converter; each request calls
     * create(ConsultApi.class) on it.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Built in onCreate; it supplies the refresh flag checked in onResume and the city name used
     * in city mode.
     */
    LocationUtil locationUtil;

@Override
    public void onStart() {
        super.onStart();

    }


    /**
     * Rebuilt in onCreateView and in onResume before any request. Its token is sent with the "all"
     * and "guanzhu" requests and with the follow calls.
     */
    TokenUtilss tokenUtilss;
    /**
     * Cached root view. onCreateView inflates it and loads data only while this is null, and
     * returns the same view on later calls.
     */
    private View view;

    /**
     * 找到数组中的最大值
     */
    private int findMax(int[] array) {
        // Returns the largest entry, which picks the last visible position across the spans of a
        // StaggeredGridLayoutManager; for example, {7, 9, 8} gives 9. The array must be non-empty,
        // because array[0] is read first.
        int max = array[0];
        for (int value : array) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onResume() {
        super.onResume();
        //标记已设置时只清除标记，不重新请求
        if (locationUtil.getConsultIsRe()) {
            locationUtil.setConsultIsRe(false);
            return;
        }
        tokenUtilss=new TokenUtilss(getActivity().getApplicationContext());
        // Paging state shared with the scroll listener below: pageNum starts at 1, pageSize is 15,
        // and total is filled from the first response. The listener changes this same map, so each
        // resume restarts paging at page 1.
        HashMap<String, Integer> data = new HashMap<>();
        data.put("pageNum", 1);
        data.put("pageSize", 15);
        data.put("total", 0);
        Integer lastItem = 16;
        System.out.println("bbbbbbbbbbb");
        if (mParam1.equals("all")) {
            retrofit.create(ConsultApi.class).getConsultAll(tokenUtilss.getToken(),data.get("pageNum"), data.get("pageSize")).enqueue(new Callback<Res<Page2<List<Consult>>>>() {
                @Override
                public void onResponse(Call<Res<Page2<List<Consult>>>> call, Response<Res<Page2<List<Consult>>>> response) {
                    System.out.println(response.body());
                    Res<Page2<List<Consult>>> res = response.body();
                    if (res == null) return;
                    // A code other than 200 hands the server message to ToastUtils and leaves the
                    // current adapter in place.
                    if (response.body().getCode() != 200) {
                        ToastUtils toastUtils = new ToastUtils(getActivity().getApplicationContext(), response.body().getMessage());
                        return;
                    }
                    List<Consult> list1 = response.body().getData().getData();
                    System.out.println(list1);
                    // Each successful first page replaces the adapter, so items loaded by earlier
                    // scrolls are dropped.
                    ConsultRecycleViewAdapter consultRecycleViewAdapter = new ConsultRecycleViewAdapter(getActivity(), list1);
                    recyclerView.setAdapter(consultRecycleViewAdapter);
                    // Records the server's total item count, which the scroll listener uses to
                    // decide whether another page exists.
                    data.put("total", res.getData().getTotal());
                    // Removing earlier listeners keeps one pager for the current adapter. Without
                    // this, every resume would add another listener working against an older map
                    // and adapter.
                    recyclerView.clearOnScrollListeners();
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Paging is checked only when scrolling stops, not on every scroll
                            // frame.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                // Stays -1 when the layout manager is none of the three types;
                                // that matches the last-item test only when the list is empty.
                                int lastVisibleItem = -1;
                                if (layoutManager instanceof GridLayoutManager) { //判断LayoutManager 的种类
                                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                                    lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                                } else if (layoutManager instanceof LinearLayoutManager) {
                                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                                    int[] lastVisibleItemPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                                    staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
                                    lastVisibleItem = findMax(lastVisibleItemPositions);
                                }

                                // True when the last adapter position is on screen.
                                if (lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                                    System.out.println("end###############################");
                                    // Another page is requested while pageSize × pageNum ≤ total.
                                    // For example, with pageSize 15 and total 40, page 1 gives 15
                                    // ≤ 40 and page 2 gives 30 ≤ 40, so pages 2 and 3 are fetched;
                                    // then 45 > 40 stops further requests.
                                    if (data.get("pageSize") * data.get("pageNum") <= data.get("total")) {
                                        Integer integer = data.get("pageNum") ;
                                        System.out.println(data.get("pageNum"));
                                        if (data.containsKey("pageNum")) {
                                            System.out.println("setvalu");
                                            // pageNum is advanced before the request is sent, so
                                            // after a failed or empty response the next scroll
                                            // asks for the page after it.
                                            data.put("pageNum", integer+1);
                                        }
                                        Integer pageNum = data.get("pageNum");
                                        retrofit.create(ConsultApi.class).getConsultAll(tokenUtilss.getToken(),data.get("pageNum"), data.get("pageSize")).enqueue(new Callback<Res<Page2<List<Consult>>>>() {
                                            @Override
                                            public void onResponse(Call<Res<Page2<List<Consult>>>> call, Response<Res<Page2<List<Consult>>>> response) {
                                                if (response.body() == null || response.body().getData() == null) return;
                                                // This local List shadows the paging map named data;
                                                // only the list is used inside this callback.
                                                List<Consult> data = response.body().getData().getData();
                                                // Appends to the adapter created for the first page,
                                                // which this listener captured.
                                                consultRecycleViewAdapter.addList(data);
                                            }

                                            @Override
                                            public void onFailure(Call<Res<Page2<List<Consult>>>> call, Throwable t) {

                                            }
                                        });
                                    }
                                }
                            }
                        }
                    });

                }

                @Override
                public void onFailure(Call<Res<Page2<List<Consult>>>> call, Throwable t) {

                }
            });
        } else if (mParam1.equals("guanzhu")) {
            // Follow mode sends only the token and receives a plain list with no paging, so no
            // scroll listener is attached.
            retrofit.create(ConsultApi.class).getConsultAllByUser(tokenUtilss.getToken()).enqueue(new Callback<Res<List<Consult>>>() {
                @Override
                public void onResponse(Call<Res<List<Consult>>> call, Response<Res<List<Consult>>> response) {
                    if (response.body() == null) return;
                    Res<List<Consult>> res = response.body();
                    if (response.body().getCode() != 200) {
                        ToastUtils toastUtils = new ToastUtils(getActivity().getApplicationContext(), response.body().getMessage());
                        return;
                    }

                    ConsultRecycleViewAdapter consultRecycleViewAdapter = new ConsultRecycleViewAdapter(getActivity(), res.getData());
                    recyclerView.setAdapter(consultRecycleViewAdapter);


                }

                @Override
                public void onFailure(Call<Res<List<Consult>>> call, Throwable t) {

                }
            });
        } else {
            // City mode resets the map to page 1 of 15 but attaches no scroll listener, so only
            // that first page is shown.
            data.put("pageNum", 1);
            data.put("pageSize", 15);
            data.put("total", 0);
            System.out.println("咨询城市"+locationUtil.getZiXunCityName());
            // The city name read from LocationUtil is the first argument of getConsultByCityId.
            retrofit.create(ConsultApi.class).getConsultByCityId(locationUtil.getZiXunCityName(),data.get("pageNum"), data.get("pageSize")).enqueue(new Callback<Res<Page2<List<Consult>>>>() {
                @Override
                public void onResponse(Call<Res<Page2<List<Consult>>>> call, Response<Res<Page2<List<Consult>>>> response) {
                    if (response.body() == null) return;
                    if (response.body().getCode() != 200) {
                        ToastUtils toastUtils = new ToastUtils(getActivity().getApplicationContext(), response.body().getMessage());
                        return;
                    }
                    List<Consult> data1 = response.body().getData().getData();
                    System.out.println("城市咨询"+data1);
                    System.out.println(data1);
                    ConsultRecycleViewAdapter consultRecycleViewAdapter = new ConsultRecycleViewAdapter(getActivity(), data1);
                    recyclerView.setAdapter(consultRecycleViewAdapter);

                }

                @Override
                public void onFailure(Call<Res<Page2<List<Consult>>>> call, Throwable t) {

                }
            });
        }
    }

    public ConsultFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment ConsultFragment.
     */
    public static ConsultFragment newInstance(String param1) {
        // The mode string goes into the arguments Bundle so that onCreate can read it back,
        // including after the system recreates the fragment.
        ConsultFragment fragment = new ConsultFragment();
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
        // LocationUtil is built from the hosting activity here, before onCreateView and onResume
        // read its city name and flag.
        locationUtil = new LocationUtil(getActivity());
    }

    /**
     * Sends the token and user id to calGuanzhu and hands the server's message to ToastUtils. It
     * relies on tokenUtilss having been set by onCreateView or onResume.
     */
    private void calGuanzhu(Integer userId) {
        retrofit.create(ConsultApi.class).calGuanzhu(tokenUtilss.getToken(),userId).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                ToastUtils toastUtils = new ToastUtils(getActivity(), response.body().getMessage());
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
    }

    /**
     * Same flow as calGuanzhu, but calls addGuanzhu; a response with no body is ignored.
     */
    private void addGuanzhu(Integer userId) {
        retrofit.create(ConsultApi.class).addGuanzhu(tokenUtilss.getToken(),userId).enqueue(new Callback<Res>() {
            @Override
            public void onResponse(Call<Res> call, Response<Res> response) {
                if (response.body() == null) return;
                ToastUtils toastUtils = new ToastUtils(getActivity(), response.body().getMessage());
            }

            @Override
            public void onFailure(Call<Res> call, Throwable t) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        tokenUtilss=new TokenUtilss(getActivity().getApplicationContext());
        // Local paging values for the first load. A pageSize of 999999999 asks for everything in
        // one page, and nothing in onCreateView pages further.
        HashMap<String, Integer> data = new HashMap<>();
        data.put("pageNum", 1);
        data.put("pageSize", 999999999);
        data.put("total", 0);
        Integer lastItem = 16;
        // Inflate the layout for this fragment
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_consult, container, false);
             recyclerView = view.findViewById(R.id.consult_recyc);
            // A LinearLayoutManager is set here, so the LinearLayoutManager branch is the one the
            // scroll listener in onResume takes.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            if (mParam1.equals("all")) {
                retrofit.create(ConsultApi.class).getConsultAll(tokenUtilss.getToken(),data.get("pageNum"), data.get("pageSize")).enqueue(new Callback<Res<Page2<List<Consult>>>>() {
                    @Override
                    public void onResponse(Call<Res<Page2<List<Consult>>>> call, Response<Res<Page2<List<Consult>>>> response) {
                        if (response.body() == null) return;
                        System.out.println(response.body());

                        if (response.body().getCode() != 200) {
                            ToastUtils toastUtils = new ToastUtils(getActivity().getApplicationContext(), response.body().getMessage());
                            return;
                        }
                        List<Consult> data1 = response.body().getData().getData();
                        System.out.println(data1);
                        ConsultRecycleViewAdapter consultRecycleViewAdapter = new ConsultRecycleViewAdapter(getActivity(), data1);
                        recyclerView.setAdapter(consultRecycleViewAdapter);
                        consultRecycleViewAdapter.setOnClickRecyclerItemListener(new ConsultRecycleViewAdapter.onClickRecyclerItemListener() {
                            @Override
                            public void onRecyclerItemClick(int position, ConsultRecycleViewAdapter.ConsultRecycHolder holder) {

                            }
                        });

                    }

                    @Override
                    public void onFailure(Call<Res<Page2<List<Consult>>>> call, Throwable t) {

                    }
                });
            } else if (mParam1.equals("guanzhu")) {
                retrofit.create(ConsultApi.class).getConsultAllByUser(tokenUtilss.getToken()).enqueue(new Callback<Res<List<Consult>>>() {
                    @Override
                    public void onResponse(Call<Res<List<Consult>>> call, Response<Res<List<Consult>>> response) {
                        if (response.body() == null) return;
                        Res<List<Consult>> res = response.body();
                        if (response.body().getCode() != 200) {
                            ToastUtils toastUtils = new ToastUtils(getActivity().getApplicationContext(), response.body().getMessage());
                            return;
                        }

                        ConsultRecycleViewAdapter consultRecycleViewAdapter = new ConsultRecycleViewAdapter(getActivity(), res.getData());
                        recyclerView.setAdapter(consultRecycleViewAdapter);


                    }

                    @Override
                    public void onFailure(Call<Res<List<Consult>>> call, Throwable t) {

                    }
                });
            } else {
                // In city mode the whole list for the city arrives at once under the large
                // pageSize.
                retrofit.create(ConsultApi.class).getConsultByCityId(locationUtil.getZiXunCityName(),data.get("pageNum"), data.get("pageSize")).enqueue(new Callback<Res<Page2<List<Consult>>>>() {
                    @Override
                    public void onResponse(Call<Res<Page2<List<Consult>>>> call, Response<Res<Page2<List<Consult>>>> response) {
                        if (response.body() == null) return;
                        List<Consult> data1 = response.body().getData().getData();
                        if (response.body().getCode() != 200) {
                            ToastUtils toastUtils = new ToastUtils(getActivity().getApplicationContext(), response.body().getMessage());
                            return;
                        }
                        System.out.println(data1);
                        ConsultRecycleViewAdapter consultRecycleViewAdapter = new ConsultRecycleViewAdapter(getActivity(), data1);
                        recyclerView.setAdapter(consultRecycleViewAdapter);

                    }

                    @Override
                    public void onFailure(Call<Res<Page2<List<Consult>>>> call, Throwable t) {

                    }
                });
            }

        }


        return view;
    }


}
