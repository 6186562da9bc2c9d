/*
 * Retrofit endpoints for app-wide data: version info, banners, ads, a start page, a screen
 * setting, word filtering and account logoff. Each method only builds a Call. Nothing is sent
 * until the caller runs execute() or enqueue(), and each Call runs once.
 */
package com.lanvetia.diyinhao.api;

import com.lanvetia.diyinhao.bean.AdBanner;
import com.lanvetia.diyinhao.bean.Black;
import com.lanvetia.diyinhao.bean.FreeBanner;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.StartPage;
import com.lanvetia.diyinhao.bean.Version;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppApi {

    @GET("/appVersion/version/getAndroidInfo")
    Call<Res<Version>> getVersion();

    @GET("/banner/freeBanner/getList")
    Call<Res<List<FreeBanner>>> getBanner();

    @GET("/ad/freeAd/getFreeAd")
    Call<Res<List<AdBanner>>> gethomead();

    /**
     * The name is URL-encoded into the path, and Retrofit throws if it is null.
     */
    @GET("/ad/freeAd/getFreeAd/{name}")
    Call<Res<List<AdBanner>>> getcityad(@Path("name") String name);

    @GET("/startPage/page/getRandomStartPage")
    Call<Res<StartPage>> getpage();

    @GET("/screenBlack/screenBlack/getScreenBlack")
    Call<Res<Black>> getBlack();
    /**
     * The content travels as a query parameter on a PUT that has no body.
     */
    @PUT("/filterword/filterword/checkWord")
    Call<Res> mingan(@Header("Authorization")String auth, @Query("content")String content);

    @GET("/logoff/commuserLogoff")
    Call<Res> calUser(@Header("Authorization") String auth);
}
