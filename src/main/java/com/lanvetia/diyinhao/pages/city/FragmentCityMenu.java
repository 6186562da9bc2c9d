/*
 * Builds a grid of city service shortcuts and sends each tap to a screen. Some shortcuts open app
 * activities and pass the city name as the "cityname" extra. Others load a fixed web address in
 * WebViewActivity through jumpWebView, and one only shows a toast. newInstance stores a single
 * string argument, onCreate reads it back into mParam1, and onCreateView uses it to choose which
 * of the two menu containers is visible. The inflated view is kept in a field, so the listeners
 * and visibility are set up once per fragment instance and later onCreateView calls return that
 * same view.
 */
package com.lanvetia.diyinhao.pages.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.city.phone.CallActivity;
import com.lanvetia.diyinhao.pages.daoyou.DaoYouListActivity;
import com.lanvetia.diyinhao.pages.lvxingshe.LvXingSheListActivity;
import com.lanvetia.diyinhao.pages.menumore.MenuMoreActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.ToastUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * City界面 Menu
 */
public class FragmentCityMenu extends Fragment {
    /**
     * Menu variant read from the arguments: "1" selects the citymenu_1 container, and any other
     * value selects citymenu_2.
     */
    private String mParam1;
    private static final String ARG_PARAM1 = "param1";
    private View view;
    private RecyclerView recyclerView;
    Retrofit retrofit=new Retrofit.Builder()
            .baseUrl("https://203.0.113.10:9000/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Puts param1 into the arguments Bundle instead of a field, so the value survives when the
     * framework recreates the fragment; onCreate reads it back under ARG_PARAM1.
     */
    public static FragmentCityMenu newInstance(String param1) {
        FragmentCityMenu fragment = new FragmentCityMenu();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1,param1);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only set when arguments exist, which is the case for fragments made through newInstance.
        if(getArguments()!= null){
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Hands the address to WebViewActivity under the "url" extra; every web shortcut below goes
     * through this method.
     */
    private void jumpWebView(String url) {
        System.out.println(url);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new LocationUtil is built on every call, but the click listeners capture only the one
        // from the call that inflated the view, because later calls skip the whole setup block.
        LocationUtil locationUtil=new LocationUtil(getActivity().getApplicationContext());
        // The cached view makes inflation, listener wiring and the visibility choice happen once;
        // later calls return the existing view tree unchanged.
        if (view==null){
            view= LayoutInflater.from(getContext()).inflate(R.layout.fragment_city_menu,container,false);

            LinearLayout citymenu1=(LinearLayout)view.findViewById(R.id.citymenu_1);
            LinearLayout citymenu2=(LinearLayout)view.findViewById(R.id.citymenu_2);
            LinearLayout daoyou = view.findViewById(R.id.citymenu_daoyou);
            LinearLayout lvxingshe = view.findViewById(R.id.citymenu_lvxingshe);
            LinearLayout jingqupiaowu = view.findViewById(R.id.citymenu_jingqupiaowu);
            LinearLayout jiudian = view.findViewById(R.id.citymenu_jiudian);
            LinearLayout minsu = view.findViewById(R.id.citymenu_minsu);
            LinearLayout jinjidianhua = view.findViewById(R.id.citymenu_jinjidianhua);
            LinearLayout Lingqujiangli = view.findViewById(R.id.citymenu_lingqujiangli);
            LinearLayout baoxian = view.findViewById(R.id.citymenu_baoxian);
            LinearLayout zuche = view.findViewById(R.id.citymenu_zuche);
            LinearLayout more = view.findViewById(R.id.citymenu_more);

            // Opens the full menu screen with no extras.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), MenuMoreActivity.class);
                    startActivity(intent);
                }
            });
            // The travel agency list always gets the located city name and ignores the free-city
            // flag, unlike the guide entry below.
            lvxingshe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), LvXingSheListActivity.class);
                    intent.putExtra("cityname", locationUtil.getCityName());
                    getActivity().startActivity(intent);
                }
            });
            daoyou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), DaoYouListActivity.class);
                    // When the free-city flag is set, as FreeCityActivity does, the guide list
                    // uses the city the user picked; otherwise it uses the located city.
                    if (locationUtil.getIsFree())
                        intent.putExtra("cityname", locationUtil.getFreeCityName());
                    else
                        intent.putExtra("cityname", locationUtil.getCityName());
                    getActivity().startActivity(intent);
                }
            });
            jingqupiaowu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Web shortcuts pass a fixed address, and nothing from the location is added
                    // to it.
                    String url = "https://m.ly.com/scenery_1/?refid=YOUR_REFID";
                    jumpWebView(url);
                }
            });
            jiudian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "https://m.mafengwo.cn/hotel/#/home";
                    jumpWebView(url);
                }
            });
            minsu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "https://m.tujia.com/";
                    jumpWebView(url);
                }
            });
            jinjidianhua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // CallActivity reads this "cityname" extra to request the emergency numbers
                    // for that city.
                    Intent intent = new Intent(getActivity(),CallActivity.class);
                    intent.putExtra("cityname",locationUtil.getCityName());
                    startActivity(intent);
                }
            });
            Lingqujiangli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This entry has no destination and only shows a "coming soon" toast through
                    // ToastUtils.
                    new ToastUtils(getActivity(),"功能即将开放");
                }
            });baoxian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "http://baoxian.pingan.com/m/allbaoxianlist.shtml?WT.mc_id=T00-BDZH-LY-XZCS-20200914-025219";
                    jumpWebView(url);
                }
            });
            zuche.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "https://m.zuche.com/?_is_redirect=1#/rent";
                    jumpWebView(url);
                }
            });
            // Exactly one container is shown: "1" shows citymenu_1 and hides citymenu_2, and any
            // other value does the reverse; mParam1 must be non-null at this point.
            if(mParam1.equals("1")){
                citymenu1.setVisibility(View.VISIBLE);
                citymenu2.setVisibility(View.GONE);
            }else{
                citymenu1.setVisibility(View.GONE);
                citymenu2.setVisibility(View.VISIBLE);
            }

        }
        return view;
    }
}
