/*
 * Declares two Retrofit calls for city video data: video banner info looked up by an Integer city
 * ID, and a CityVideo list fetched by a second Integer ID.
 */
package com.lanvetia.diyinhao.api.cityvideo;

import com.lanvetia.diyinhao.bean.CityVideo;
import com.lanvetia.diyinhao.bean.CityVideoInfo;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 城市视频
 */

public interface CityVideoApi {
    /**
     * The Integer argument, though named cityName, fills the {cityId} path segment.
     */
    @GET("/banner/cityVideoBanner/getCityVideoBannerByCityId/{cityId}")
    Call<Res<List<CityVideoInfo>>> getVideoInfo(@Path("cityId") Integer cityName);
    /**
     * The placeholder is again named {cityId}, and the caller's Integer is substituted there.
     */
    @GET("/banner/cityVideoBanner/getVieoBannerByVideoId/{cityId}")
    Call<Res<List<CityVideo>>> getVideoListById(@Path("cityId") Integer cityId);
}
