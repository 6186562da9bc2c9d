/*
 * Declares Retrofit calls for guides and travel agencies: city-name banners and paged listings,
 * products and details by ID, an identity check, SMS code requests, submitting a DaoYouCommit, a
 * consult counter, and collect toggles. Each method only builds a Call, and nothing is sent until
 * the caller executes or enqueues it. Calls made for a user send the token as the Authorization
 * header. Banners, listings and the counter go out without it.
 */
package com.lanvetia.diyinhao.api.daoyou;

import com.lanvetia.diyinhao.bean.Banner;
import com.lanvetia.diyinhao.bean.DaoYouCommit;
import com.lanvetia.diyinhao.bean.Daoyou;
import com.lanvetia.diyinhao.bean.LvXingShe;
import com.lanvetia.diyinhao.bean.LvXingSheChanPin;
import com.lanvetia.diyinhao.bean.Page;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 导游运单
 */

public interface DaoYouapi {
    /**
     * Retrofit percent-encodes the city name into {cityname}, so non-ASCII names are safe to pass.
     */
    @GET("/banner/banner/getTourBanner/{cityname}")
    Call<Res<List<Banner>>> getdaoyouBanner(@Path("cityname") String name);
    @GET("/queryTourProduct/queryTourProduct/getProductIsViewByTourId/{id}")
    Call<Res<List<LvXingSheChanPin>>> getdaoyouChanpin(@Path("id") Integer id);
    /**
     * The ID is a String here, sent with the token, and Res is raw, so no payload type is
     * declared.
     */
    @GET("/tourAuth/tourAuth/getIdNumberVerify/{id}")
    Call<Res> checkdaoyouiscunzai(@Header("Authorization")String token , @Path("id") String id);
    /**
     * The phone number travels as a path segment, with no token attached.
     */
    @GET("/smsCode/getAuthSmsCode/{id}")
    Call<Res> sendCode(@Path("id") String phone);

    /**
     * pageNum and pageSize become query parameters, and Retrofit drops either one that is null.
     */
    @GET("/tournew/tour/getTourByMainCityName/{cityname}")
    Call<Res<Page<List<Daoyou>>>> getDaoyou(@Path("cityname") String name , @Query("pageNum")Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * A PUT with no body and no token, keyed only by the path ID.
     */
    @PUT("/tournew/tour/addTourConsult/{id}")
    Call<Res> addDaoyouNum(@Path("id") Integer id);

    /**
     * The reply nests Res inside Res, so the guide list sits one level deeper than in getDaoyou.
     */
    @GET("/tournew/tour/info")
    Call<Res<Res<List<Daoyou>>>> getDaoyouById(@Query("tourId") String tourId);
    /**
     * The converter the Retrofit instance is built with serialises DaoYouCommit as the request
     * body.
     */
    @POST("/tournew/tour/submitTourAuth")
    Call<Res> sendDaoYou(@Header("Authorization")String token, @Body DaoYouCommit commit);
    @POST("/tournew/tour/addTourCollect/{id}")
    Call<Res> adddaoyouShouCang(@Header("Authorization")String token, @Path("id") Integer id);
    @POST("/tournew/tour/delTourHisCollect/{id}")
    Call<Res> caldaoyouShouCang(@Header("Authorization")String token, @Path("id") Integer id);
    /**
     * This GET pairs with the add and delete POSTs above and takes the same token and ID.
     */
    @GET("/tournew/tour/isTourHisCollect/{id}")
    Call<Res> daoyouSheIsShouCang(@Header("Authorization")String token, @Path("id") Integer id);
    //旅行社
    @GET("/travelAgencyNew/travelAgency/getTravelAgencyByMainCityName/{cityname}")
    Call<Res<Page<List<LvXingShe>>>> getLvXingShe(@Path("cityname") String name , @Query("pageNum")Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * Same city-name path shape as getdaoyouBanner, but it targets getAgencyBanner.
     */
    @GET("/banner/banner/getAgencyBanner/{cityname}")
    Call<Res<List<Banner>>> getlvxingsheBanner(@Path("cityname") String name);

}
