/*
 * Declares Retrofit calls behind the home screen: city data by ID or by name, top banners, the
 * hot-city title, the menu and its "more" list, and the guide and agency banners. No method sends
 * a token. Only the two city lookups take a parameter, and it goes into the path.
 */
package com.lanvetia.diyinhao.api.index;

import com.lanvetia.diyinhao.bean.Banner;
import com.lanvetia.diyinhao.bean.CityIsCunzai;
import com.lanvetia.diyinhao.bean.CityResult;
import com.lanvetia.diyinhao.bean.IndexBanner;
import com.lanvetia.diyinhao.bean.IndexMenu;
import com.lanvetia.diyinhao.bean.IndexYoulan;
import com.lanvetia.diyinhao.bean.MenuMore;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 首页
 */

public interface IndexApi {
    /**
     * 通过城市ID获取城市首页信息
     */
    @GET("/city/hotcity/getCityByCityId/{cityId}")
    Call<Res<CityResult>> getCity(@Path("cityId") Integer cityId);
    /**
     * Looks a city up by name, not ID, and returns a CityIsCunzai rather than the CityResult from
     * getCity. Retrofit percent-encodes the name into {name}.
     */
    @GET("/city/hotcity/getCityByCityName/{name}")
    Call<Res<CityIsCunzai>> CityIsCunZai(@Path("name") String name);

    /**
     * 请求首页顶部Banner
     */
    @GET("/banner/homeBanner/getAllHomeBanner")
    Call<Res<List<IndexBanner>>> getIndexBanner();

    /**
     * 请求友览Banner
     */
    @GET("/home/homeTitle/getHotCityTitle")
    Call<Res<IndexYoulan>> getIndexMYoulan();

    /**
     * 请求首页菜单内容
     */
    @GET("/home/homeMenu/getHomeMenu")
    Call<Res<List<IndexMenu>>> getIndexMenu();

    /**
     * 导游运单Banner图
     */
    @GET("/banner/tourBanner/getTourBanner")
    Call<Res<List<Banner>>> getIndexDaoyouBanner();
    /**
     * 旅行社Banner图
     */
    @GET("/banner/TravelAgencyBanner/getTravelAgencyBanner")
    Call<Res<List<Banner>>> getIndexlvxingsheBanner();
    /**
     * 首页更多
     */
    @GET("/home/homeMenu/more")
    Call<Res<List<MenuMore>>> getMenuMore();

}
