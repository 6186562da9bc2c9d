/*
 * Shows one tab of the user's saved (shoucang) articles, chosen by the label passed to
 * newInstance. newInstance stores the label in the arguments, onCreate reads it into mParam1, and
 * onCreateView picks the matching ShouCangApi request ("首页", "城市" or "主题"), sending the stored
 * token. Each response fills a two-column staggered grid with its own adapter and toggles between
 * the grid and an empty-state text. The inflated view is cached in a field, so only the first
 * onCreateView call inflates and sends a request.
 */
package com.lanvetia.diyinhao.pages.shoucang.article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.api.shoucang.ShouCangApi;
import com.lanvetia.diyinhao.bean.CityArticle;
import com.lanvetia.diyinhao.bean.IndexArticle;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShouCangArticleFragment extends Fragment {

    /**
     * Argument keys; newInstance only ever writes ARG_PARAM1, so mParam2 stays null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Cached root view; onCreateView reuses it on later calls instead of inflating again.
     */
    View view;
    RecyclerView recyclerView;
    TextView textView;
    Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl("https://203.0.113.1:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Android needs a public no-argument constructor to recreate the fragment; data travels
     * through the arguments Bundle so it survives that.
     */
    public ShouCangArticleFragment() {
    }

    public static ShouCangArticleFragment newInstance(String param1) {
        ShouCangArticleFragment fragment = new ShouCangArticleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments (created without newInstance), mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The token is read when each request is built, not stored in the fragment.
        TokenUtilss tokenUtilss = new TokenUtilss(getContext().getApplicationContext());
        // A later onCreateView returns the existing view and does not refetch.
        if(view==null)
        {
            view = inflater.inflate(R.layout.fragment_shou_cang_article, container, false);
            recyclerView = view.findViewById(R.id.shoucang_article_item_recyc);
            textView = view.findViewById(R.id.wushoucang_text);
            // Two columns laid out vertically, with item heights free to differ.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            if(mParam1.equals("首页"))
            {
                ShouCangApi shouCangApi = retrofit.create(ShouCangApi.class);
                Call<Res<List<IndexArticle>>> shouCangIndexArticleList = shouCangApi.getShouCangIndexArticleList(tokenUtilss.getToken());
                shouCangIndexArticleList.enqueue(new Callback<Res<List<IndexArticle>>>() {
                    @Override
                    public void onResponse(Call<Res<List<IndexArticle>>> call, Response<Res<List<IndexArticle>>> response) {
                        Res<List<IndexArticle>> body = response.body();
                        if (body == null) return;
                        // The adapter is built before the emptiness check, so the grid gets an
                        // adapter even when the list is empty; "index" tells the adapter which tab
                        // it serves.
                        ShouCangIndexArticleAdapter shouCangIndexArticleAdapter = new ShouCangIndexArticleAdapter(getActivity(),body.getData(),"index");
                        recyclerView.setAdapter(shouCangIndexArticleAdapter);
                        // This tab treats both a null list and a size-0 list as empty and shows
                        // the text.
                        if(body.getData()==null || body.getData().size()==0)
                        {
                            textView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            textView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<List<IndexArticle>>> call, Throwable t) {

                    }
                });
            } else if(mParam1.equals("城市")){
                ShouCangApi shouCangApi = retrofit.create(ShouCangApi.class);
                Call<Res<List<CityArticle.CityArtcleContentDTO>>> shouCangCityArticleList = shouCangApi.getShouCangCityArticleList(tokenUtilss.getToken());
                shouCangCityArticleList.enqueue(new Callback<Res<List<CityArticle.CityArtcleContentDTO>>>() {
                    @Override
                    public void onResponse(Call<Res<List<CityArticle.CityArtcleContentDTO>>> call, Response<Res<List<CityArticle.CityArtcleContentDTO>>> response) {
                        Res<List<CityArticle.CityArtcleContentDTO>> body = response.body();
                        if (body == null) return;
                        // Same flow with CityArtcleContentDTO items and the "city" tag.
                        ShouCangCityArticleAdapter shouCangIndexArticleAdapter = new ShouCangCityArticleAdapter(getActivity(),body.getData(),"city");
                        recyclerView.setAdapter(shouCangIndexArticleAdapter);
                        // Here only a null list shows the empty text; an empty list leaves the
                        // grid visible with no items.
                        if(body.getData()==null)
                        {
                            textView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            textView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<List<CityArticle.CityArtcleContentDTO>>> call, Throwable t) {

                    }
                });
            } else if(mParam1.equals("主题")){
                ShouCangApi shouCangApi = retrofit.create(ShouCangApi.class);
                Call<Res<List<Theme>>> shouCangThemeArticleList = shouCangApi.getShouCangThemeArticleList(tokenUtilss.getToken());
                shouCangThemeArticleList.enqueue(new Callback<Res<List<Theme>>>() {
                    @Override
                    public void onResponse(Call<Res<List<Theme>>> call, Response<Res<List<Theme>>> response) {
                        Res<List<Theme>> body = response.body();
                        if (body == null) return;
                        // Same flow with Theme items and the "theme" tag; emptiness is again
                        // judged only by null.
                        ShouCangThemeArticleAdapter shouCangIndexArticleAdapter = new ShouCangThemeArticleAdapter(getActivity(),body.getData(),"theme");
                        recyclerView.setAdapter(shouCangIndexArticleAdapter);
                        if(body.getData()==null)
                        {
                            textView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            textView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Res<List<Theme>>> call, Throwable t) {

                    }
                });
            } else if(mParam1.equals("其他"))
            {
                // "其他" sends no request; it just shows the text, and the grid has no adapter, so
                // it draws nothing.
                textView.setVisibility(View.VISIBLE);
            }
        }
        // On every call this returns the cached view, inflated on the first call.
        return view;
    }
}
