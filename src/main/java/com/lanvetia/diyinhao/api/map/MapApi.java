/*
 * Retrofit endpoint declarations for the map screens: banners by name, paged nearby tours,
 * business types, businesses by type name or id, scenic spots (all, or relative to a longitude and
 * latitude), a random ad, search and business submission. None of these calls sends an
 * Authorization header, and each returns an unexecuted Call.
 */
package com.lanvetia.diyinhao.api.map;

import com.lanvetia.diyinhao.bean.MapAd;
import com.lanvetia.diyinhao.bean.MapBanner;
import com.lanvetia.diyinhao.bean.MapJingDian;
import com.lanvetia.diyinhao.bean.MapShangjia;
import com.lanvetia.diyinhao.bean.MapTour;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SResult;
import com.lanvetia.diyinhao.bean.Shang;
import com.lanvetia.diyinhao.bean.ShangLeiXing;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * String path values such as name are URL-encoded into their segment by Retrofit, so a name with
 * spaces still forms one segment. A null path value makes Retrofit throw instead of building the
 * request.
 */
public interface MapApi {

    //查询自动轮播
    @GET("/tourmap/rotation/getBanner/{name}")
    Call<Res<List<MapBanner>>> getBanner(@Path("name") String name);

    //获取附近旅游
    @GET("/tour/location/list")
    Call<Res<List<MapTour>>> getMapTour(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

//    获取商家分区
    @GET("/business/type/getType")
    Call<Res<List<ShangLeiXing>>> getType();

    //查询景点
    @GET("/scenicspot/scenicspot/getScenic")
    Call<Res<List<MapJingDian>>> getJingDian();


    //根据地址查询景点
    @GET("/scenicspot/scenicspot/distance/list")
    Call<Res<List<MapJingDian>>> getMapBydingwei(@Query("longitude") Double longitude, @Query("latitude") Double latitude);

    //分类查询商家
    @GET("/business/business/getBusinessByTypeName/{name}")
    Call<Res<List<MapShangjia>>> getshangjia(@Path("name") String name);
    /**
     * 商家详情页
     */
    @GET("/business/business/getBusinessById/{id}")
    Call<Res<MapShangjia>> getshangjiaby(@Path("id") Integer id);
//获取附近

    @GET("/scenicspot/scenicspot/distance/num")
    Call<Res> getfujinjindian(@Query("longitude") Double longitude, @Query("latitude") Double latitude);

    //广告
    @GET("/business/ad/getRandomAd")
    Call<Res<MapAd>> getAd();

    //地图搜索
    @GET("/business/search/{name}")
    Call<Res<List<SResult>>> search(@Path("name") String name);


    /**
     * 商家提交信息
     */
    @POST("/business/auth/submitAuth")
    Call<Res> subshang(@Body Shang shang);

    /**
     * getMapBydingwei, getfujinjindian and this call take the same Double pair, longitude first,
     * on different paths, so swapping the arguments sends each coordinate under the wrong name.
     */
    @GET("/scenicspot/scenicspot/getScenicWithDistance")
    Call<Res<List<MapJingDian>>> getJingDianByposi(@Query("longitude") Double longitude, @Query("latitude") Double latitude);

}
