/*
 * Retrofit endpoints for a city's scenic areas, the spots inside an area, a city's scenic-area
 * banners, and a GET that adds one to an area's listen count.
 */
package com.lanvetia.diyinhao.api;

import com.lanvetia.diyinhao.bean.JingDianList;
import com.lanvetia.diyinhao.bean.JingQuBanner;
import com.lanvetia.diyinhao.bean.JingQuList;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * None of these paths starts with a slash, so each resolves against the base URL's path rather
 * than the host root.
 */
public interface JingQuApi {

    // 获取景区信息
    @GET("scenic/scenicArea/selectScenicAreaByCityName/{cityname}")
    Call<Res<List<JingQuList>>> getJingQuByCityName(@Path("cityname") String cityname);
    // 获取景点信息
    @GET("scenic/scenicSpot/selectScenicSpotBySecenicAreaId/{id}")
    Call<Res<List<JingDianList>>> getJingDian(@Path("id") Integer id);

    @GET("banner/banner/getScenicAreaBanner/{cityname}")
    Call<Res<List<JingQuBanner>>> getJingQuBanner(@Path("cityname") String cityname);

    //景区收听数加1
    @GET("scenic/scenicArea/addSecenicCount/{id}")
    Call<Res> addJingQuListenNum(@Path("id") Integer id);
}
