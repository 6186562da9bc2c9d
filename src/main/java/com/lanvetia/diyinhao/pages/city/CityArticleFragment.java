/*
 * Shows a two-column staggered grid of city articles fetched over Retrofit and picks the endpoint
 * from its single string argument. The value 999999 requests articles near the device's
 * coordinates in the current city; any other integer is passed as the first argument of the plain
 * article request. onCreateView resolves the city name, inflates and caches the view and sends the
 * first request. onResume sends the same request again, so the list reloads each time the fragment
 * returns to view. A successful response replaces the grid's adapter with the matching adapter
 * type.
 */
package com.lanvetia.diyinhao.pages.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.city.CityApi;
import com.lanvetia.diyinhao.bean.CityArticle;
import com.lanvetia.diyinhao.bean.CityArticleFujin;
import com.lanvetia.diyinhao.bean.Page;
import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.utils.LocationUtil;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CityArticleFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    View view;
    /**
     * Coordinates from LocationUtil keyed "lon" and "lat"; both keys must be present, or the
     * toString calls throw.
     */
    Map<String ,Double> location;
    /**
     * Set in onCreateView before any request: the free-zone city name when LocationUtil reports
     * the free zone, otherwise the located city name. Only the nearby request sends it.
     */
    String cityname;
    LocationUtil locationUtil;
    RecyclerView recyclerView;
    /**
     * Gson turns JSON bodies into the Res and Page wrappers; the API interface is created again
     * from this instance for each request.
     */
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create()).build();
    public CityArticleFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so locationUtil, cityname and recyclerView are already set.
        // mParam1 must be a decimal integer string, or Integer.valueOf throws.
        if (Integer.valueOf(mParam1)==999999){
                location = locationUtil.getLocation();
                String dongjing  =location.get("lon").toString();
                String weidu =location.get("lat").toString();
            System.out.println(dongjing+","+weidu+","+locationUtil.getCityName());
                retrofit.create(CityApi.class).getfujinArticle(cityname,1,9999999,dongjing,weidu).enqueue(new Callback<Res<Page<List<CityArticleFujin>>>>() {
                    @Override
                    public void onResponse(Call<Res<Page<List<CityArticleFujin>>>> call, Response<Res<Page<List<CityArticleFujin>>>> response) {
                        Res<Page<List<CityArticleFujin>>> res = response.body();
                        // Retrofit runs this callback on the main thread, so the adapter can be
                        // set directly. A null body, as from a non-2xx reply, or a missing page
                        // skips the update.
                        if (res != null && res.getPage()!=null){
                            //设置适配器
                            recyclerView.setAdapter(new CityArticleFujinAdapter(getActivity(),res.getPage().getList()));
                        }
                    }

                    // Network and decoding errors are dropped, and the grid keeps whatever adapter
                    // it had.
                    @Override
                    public void onFailure(Call<Res<Page<List<CityArticleFujin>>>> call, Throwable t) {
                    }
                });
        }else {
                // mParam1 is parsed to an int, so "3" is sent as 3; the nearby value never reaches
                // this branch.
                retrofit.create(CityApi.class).getArticle(Integer.valueOf(mParam1),1,99999999).enqueue(new Callback<Res<Page2<List<CityArticle>>>>() {
                    @Override
                    public void onResponse(Call<Res<Page2<List<CityArticle>>>> call, Response<Res<Page2<List<CityArticle>>>> response) {
                        Res<Page2<List<CityArticle>>> res = response.body();
                        if (res != null && res.getPage()!=null){
                            System.out.println(res.getPage().getList());
                            //recyclerview设置适配器
                            recyclerView.setAdapter(new CityArticleAdapter(getActivity(),res.getPage().getList()));
                        }

                    }
                    @Override
                    public void onFailure(Call<Res<Page2<List<CityArticle>>>> call, Throwable t) {
                    }
                });
        }

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment CityArticleFragment.
     */
    public static CityArticleFragment newInstance(String param1) {
        // Only param1 is stored, under the key onCreate reads back. The caller passes a numeric
        // string, "999999" for the nearby list.
        CityArticleFragment fragment = new CityArticleFragment();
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
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // LocationUtil is rebuilt on every onCreateView, even when the cached view is reused, so
        // cityname is refreshed each time.
        locationUtil = new LocationUtil(getActivity().getApplicationContext());
        //判断是不是免费区
        if (locationUtil.getIsFree()){
            cityname = locationUtil.getFreeCityName();
        }else {
            cityname= locationUtil.getCityName();
        }
        // The inflated view is kept in a field. When the fragment's view is recreated, the same
        // view and grid come back and this first request is not sent again; onResume still
        // reloads.
        if (view ==null){
        // Inflate the layout for this fragment
            view=inflater.inflate(R.layout.fragment_city_article, container, false);
            recyclerView=view.findViewById(R.id.cityarticle_recyc);
            //设置2列，垂直的样式
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            if (Integer.valueOf(mParam1)==999999){
                //附近功能，mParam1的值来决定去哪个接口
                Map<String, Double>location = locationUtil.getLocation();
                String dongjing  =location.get("lon").toString();
                String weidu =location.get("lat").toString();
                System.out.println(dongjing+","+weidu+","+locationUtil.getCityName());
                //执行获取逻辑
                retrofit.create(CityApi.class).getfujinArticle(cityname,1,9999999,dongjing,weidu).enqueue(new Callback<Res<Page<List<CityArticleFujin>>>>() {
                    @Override
                    public void onResponse(Call<Res<Page<List<CityArticleFujin>>>> call, Response<Res<Page<List<CityArticleFujin>>>> response) {
                        Res<Page<List<CityArticleFujin>>> res = response.body();
                        if (res != null && res.getPage()!=null){
                            System.out.println("fujinde");
                            //设置适配器
                            recyclerView.setAdapter(new CityArticleFujinAdapter(getActivity(),res.getPage().getList()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<Page<List<CityArticleFujin>>>> call, Throwable t) {
                    }
                });
            }else {
                retrofit.create(CityApi.class).getArticle(Integer.valueOf(mParam1),1,99999999).enqueue(new Callback<Res<Page2<List<CityArticle>>>>() {
                    @Override
                    public void onResponse(Call<Res<Page2<List<CityArticle>>>> call, Response<Res<Page2<List<CityArticle>>>> response) {
                        Res<Page2<List<CityArticle>>> res = response.body();
                        if (res != null && res.getPage()!=null){
                            System.out.println(res.getPage().getList());
                            //recyclerview设置适配器
                            recyclerView.setAdapter(new CityArticleAdapter(getActivity(),res.getPage().getList()));
                        }

                    }
                    @Override
                    public void onFailure(Call<Res<Page2<List<CityArticle>>>> call, Throwable t) {
                    }
                });
            }
        }
        return view;
    }
}
