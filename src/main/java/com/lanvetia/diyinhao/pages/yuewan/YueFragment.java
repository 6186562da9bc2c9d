/*
 * Shows one of two paged lists of YueWan records in a RecyclerView, chosen by the string passed to
 * newInstance. onCreate reads that string from the arguments, and onCreateView builds the view
 * once and sets the page size. onResume then requests page 1 from the matching YueWanApi endpoint
 * through Retrofit. On success it installs a new adapter and a scroll listener that fetches the
 * next page whenever scrolling stops with the last item visible. The shared map total keeps the
 * page number, the page size and the server's total count, which the first-page callback and the
 * scroll listener both read and update.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.yuwan.YueWanApi;
import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.YueWan;
import com.lanvetia.diyinhao.utils.ToastUtils;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A simple {@link Fragment} subclass.
 */
public class YueFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores its one argument; onCreate reads it back into
     * mParam1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onCreateView on the first inflation and reused after that; onResume and the callbacks
     * need it to be non-null.
     */
    RecyclerView recyclerView;

    /**
     * Kept across calls so the layout is inflated only once; later onCreateView calls return this
     * same view.
     */
    View view;

    /**
     * Gives the token sent with every request; it is created in onCreateView, which runs before
     * onResume.
     */
    TokenUtilss tokenUtilss;

    /**
     * One Retrofit client per fragment instance; the Gson converter turns each JSON reply into a
     * Res<Page2<List<YueWan>>>.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Holds three Integer entries: "pageNum" (the last page requested, starting at 1), "pageSize"
     * (set to 20 in onCreateView) and "total" (from the latest first-page reply). The paging check
     * multiplies these values.
     */
    final Map<String, Integer> total=new HashMap<>();
    /**
     * Android rebuilds fragments through this no-argument constructor and then restores their
     * arguments, so newInstance passes data through a Bundle instead of a constructor.
     */
    public YueFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment YueFragment.
     */
    public static YueFragment newInstance(String param1) {
        // The argument is stored in the Bundle, not a field, so it survives when the system
        // recreates the fragment; onCreate copies it into mParam1.
        YueFragment fragment = new YueFragment();
        System.out.println(".......................");
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the largest element, for example 7 for {4, 7, 5}. The array must have at least one
     * element, because index 0 is read first.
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


    @Override
    public void onResume() {
        super.onResume();




        // Each resume starts over from page 1, so coming back to the fragment reloads the first
        // page, not the page reached before.
        total.put("pageNum",1);

                // mParam1 chooses the endpoint. Any value other than the two strings checked here
                // sends no request and leaves the list as it was.
                if(mParam1.equals("fabu")){
                    retrofit.create(YueWanApi.class)
                            .getFabuEdYueWan(tokenUtilss.getToken(),total.get("pageNum"),total.get("pageSize"))
                            .enqueue(new Callback<Res<Page2<List<YueWan>>>>() {
                                @Override
                                public void onResponse(Call<Res<Page2<List<YueWan>>>> call, Response<Res<Page2<List<YueWan>>>> response) {
                                    // A failed HTTP status or an empty body returns early, so the
                                    // adapter and the scroll listener stay unchanged.
                                    if (!response.isSuccessful() || response.body() == null) return;
                                    Page2<List<YueWan>> data = response.body().getPage();
                                    System.out.println("0000000000000"+String.valueOf(response.body()));
                                    // Saves the server's total count for the has-more check in the
                                    // scroll listener.
                                    total.put("total",data.getTotal());

                                    List<YueWan> list = data.getList();

                                    // A new adapter on every resume replaces any pages added
                                    // before with just the first page.
                                    YuewanMineFabuAdapter adapter=new YuewanMineFabuAdapter(getActivity(),list);

                                    recyclerView.setAdapter(adapter);

                                    // Without this, each resume would add one more listener, and a
                                    // single scroll to the end would start several page loads.
                                    recyclerView.clearOnScrollListeners();

                                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                            super.onScrollStateChanged(recyclerView, newState);

                                            // Acts only when scrolling has stopped, not on each
                                            // scroll frame, so one fling to the bottom starts at
                                            // most one load.
                                            if (newState== RecyclerView.SCROLL_STATE_IDLE) {
                                                RecyclerView.LayoutManager manager=recyclerView.getLayoutManager();
                                                int lastVisibleItemPosition;
                                                // GridLayoutManager is a subclass of
                                                // LinearLayoutManager, so it is tested first. Both
                                                // branches call the same method.
                                                if (manager instanceof GridLayoutManager){
                                                    lastVisibleItemPosition = ((GridLayoutManager) manager)
                                                            .findLastVisibleItemPosition();
                                                }else if (manager instanceof LinearLayoutManager){

                                                    lastVisibleItemPosition = ((LinearLayoutManager) manager)
                                                            .findLastVisibleItemPosition();
                                                }
                                                else if (manager instanceof StaggeredGridLayoutManager) {
                                                    // A staggered layout reports one last position per
                                                    // span; the largest of them is the last item on
                                                    // screen.
                                                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
                                                    int[] lastPositions = new int[layoutManager.getSpanCount()];
                                                    layoutManager.findLastVisibleItemPositions(lastPositions);
                                                    lastVisibleItemPosition=findMax(lastPositions);
                                                }
                                                else{lastVisibleItemPosition=-1;}

                                                // True when the final adapter item is on screen.
                                                // With zero items a linear manager reports -1 (no
                                                // position), which equals 0 - 1, so an empty list
                                                // also reaches this branch.
                                                if (lastVisibleItemPosition==recyclerView.getLayoutManager().getItemCount()-1) {
                                                    System.out.println("end###############################");
                                                    // Example with pageSize 20 and total 45: after page
                                                    // 1, 20×1 = 20 ≤ 45 loads page 2; then 40 ≤ 45 loads
                                                    // page 3; then 60 > 45 shows the toast.
                                                    if (total.get("pageSize").intValue()*total.get("pageNum").intValue()<=total.get("total").intValue()){
                                                        Integer pageNum = total.get("pageNum");
                                                        System.out.println(total.get("pageNum"));

                                                        if (total.containsKey("pageNum")){
                                                            System.out.println("setvalu");
                                                            // The page number goes up before the request is
                                                            // sent, so the request below asks for the next page.
                                                            total.put("pageNum",pageNum+1);
                                                        }

                                                        Integer pageNum1 = total.get("pageNum");

                                                        // Uses the same token and page size as the
                                                        // first-page request, with the page number just
                                                        // raised.
                                                        retrofit.create(YueWanApi.class)
                                                                .getFabuEdYueWan(tokenUtilss.getToken(),total.get("pageNum"),total.get("pageSize"))
                                                                .enqueue(new Callback<Res<Page2<List<YueWan>>>>() {
                                                                    @Override
                                                                    public void onResponse(Call<Res<Page2<List<YueWan>>>> call, Response<Res<Page2<List<YueWan>>>> response) {
                                                                        if (!response.isSuccessful() || response.body() == null) return;
                                                                        Page2<List<YueWan>> data = response.body().getPage();
                                                                        // Passes the new page's items to the adapter made
                                                                        // for page 1, which this callback captured, so the
                                                                        // rows go to the list on screen.
                                                                        adapter.addList(data.getList());
                                                                    }

                                                                    // Network failures are ignored, and pageNum stays
                                                                    // raised.
                                                                    @Override
                                                                    public void onFailure(Call<Res<Page2<List<YueWan>>>> call, Throwable t) {

                                                                    }
                                                                });

                                                    }else{
                                                        // Shown when the has-more check fails, meaning no
                                                        // further page is requested.
                                                        new ToastUtils(getActivity().getApplicationContext(),"没有更多了");
                                                    }






                                                }
                                            }
                                        }
                                    });

                                }

                                // A failed first-page request leaves the RecyclerView as it was,
                                // with no new adapter or listener.
                                @Override
                                public void onFailure(Call<Res<Page2<List<YueWan>>>> call, Throwable t) {

                                }
                            });

                }else if (mParam1.equals("canyu")){
                    // Same flow as the first branch, but through getCanYuEdYueWan and with
                    // YuewanMineCanyuAdapter. The same total map is used, so only one branch's
                    // paging state is active at a time.
                    retrofit.create(YueWanApi.class)
                            .getCanYuEdYueWan(tokenUtilss.getToken(),total.get("pageNum"),total.get("pageSize"))
                            .enqueue(new Callback<Res<Page2<List<YueWan>>>>() {
                                @Override
                                public void onResponse(Call<Res<Page2<List<YueWan>>>> call, Response<Res<Page2<List<YueWan>>>> response) {
                                    if (!response.isSuccessful() || response.body() == null) return;
                                    Page2<List<YueWan>> data = response.body().getPage();
                                    // Saves the server's total count for the has-more check in
                                    // this branch's scroll listener.
                                    total.put("total",data.getTotal());

                                    List<YueWan> list = data.getList();

                                    // Replaces any previous adapter and its extra pages with page
                                    // 1 from this endpoint.
                                    YuewanMineCanyuAdapter adapter=new YuewanMineCanyuAdapter(getActivity(),list);

                                    recyclerView.setAdapter(adapter);

                                    // Removes the listener from the previous resume so only one
                                    // load runs for each end-of-list stop.
                                    recyclerView.clearOnScrollListeners();

                                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                            super.onScrollStateChanged(recyclerView, newState);

                                            if (newState== RecyclerView.SCROLL_STATE_IDLE) {
                                                RecyclerView.LayoutManager manager=recyclerView.getLayoutManager();
                                                int lastVisibleItemPosition;
                                                if (manager instanceof GridLayoutManager){
                                                    lastVisibleItemPosition = ((GridLayoutManager) manager)
                                                            .findLastVisibleItemPosition();
                                                }else if (manager instanceof LinearLayoutManager){

                                                    lastVisibleItemPosition = ((LinearLayoutManager) manager)
                                                            .findLastVisibleItemPosition();
                                                }
                                                else if (manager instanceof StaggeredGridLayoutManager) {
                                                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
                                                    int[] lastPositions = new int[layoutManager.getSpanCount()];
                                                    layoutManager.findLastVisibleItemPositions(lastPositions);
                                                    lastVisibleItemPosition=findMax(lastPositions);
                                                }
                                                else{lastVisibleItemPosition=-1;}

                                                // Reached when the final item is visible after
                                                // scrolling stops; the check below then decides
                                                // whether another page exists.
                                                if (lastVisibleItemPosition==recyclerView.getLayoutManager().getItemCount()-1) {
                                                    System.out.println("end###############################");
                                                    // Same page check as in the first branch: pageSize ×
                                                    // pageNum must not exceed the total for another page
                                                    // to be requested.
                                                    if (total.get("pageSize").intValue()*total.get("pageNum").intValue()<=total.get("total").intValue()){
                                                        Integer pageNum = total.get("pageNum");
                                                        System.out.println(total.get("pageNum"));

                                                        if (total.containsKey("pageNum")){
                                                            System.out.println("setvalu");
                                                            // Raises the stored page number before the request,
                                                            // so the call below fetches the following page.
                                                            total.put("pageNum",pageNum+1);
                                                        }

                                                        Integer pageNum1 = total.get("pageNum");

                                                        retrofit.create(YueWanApi.class)
                                                                .getCanYuEdYueWan(tokenUtilss.getToken(),total.get("pageNum"),total.get("pageSize"))
                                                                .enqueue(new Callback<Res<Page2<List<YueWan>>>>() {
                                                                    @Override
                                                                    public void onResponse(Call<Res<Page2<List<YueWan>>>> call, Response<Res<Page2<List<YueWan>>>> response) {
                                                                        if (response.body() == null) return;
                                                                        Page2<List<YueWan>> data = response.body().getPage();
                                                                        // Passes the new items to the adapter that was
                                                                        // installed with page 1.
                                                                        adapter.addList(data.getList());
                                                                    }

                                                                    @Override
                                                                    public void onFailure(Call<Res<Page2<List<YueWan>>>> call, Throwable t) {

                                                                    }
                                                                });

                                                    }else{
                                                        // Shown in place of a request when the page check
                                                        // says every page has been loaded.
                                                        new ToastUtils(getActivity().getApplicationContext(),"没有更多了");
                                                    }






                                                }
                                            }
                                        }
                                    });

                                }

                                // A failed request is ignored here too, and the list keeps its
                                // current state.
                                @Override
                                public void onFailure(Call<Res<Page2<List<YueWan>>>> call, Throwable t) {

                                }
                            });
                }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments mParam1 stays null, and onResume needs it set.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Built from the application context each time the view is requested.
        tokenUtilss=new TokenUtilss(getActivity().getApplicationContext());

        System.out.println("/////////////////////////////");
        // Inflate the layout for this fragment
        if (view==null){
            System.out.println("chuangjianfffffffffffffffffffff");
            // pageSize is set only on the first inflation; onResume then reads it for every
            // request.
            total.put("pageNum", 1);
            total.put("pageSize",20);
            view=inflater.inflate(R.layout.fragment_yue_wan, container, false);
            recyclerView=view.findViewById(R.id.yuewan_fragment_recyc);
            // A linear layout manager is attached, so the scroll listeners take their
            // LinearLayoutManager branch.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }


        // Returns the cached view, so state such as the adapter stays on the same RecyclerView
        // between calls.
        return view;
    }
}
