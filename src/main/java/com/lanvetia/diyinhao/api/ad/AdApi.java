/*
 * Declares Retrofit calls that each fetch one ad wrapped in Res: a random home ad, a random ad for
 * a city named in the path, and the weightAd ad.
 */
package com.lanvetia.diyinhao.api.ad;

import com.lanvetia.diyinhao.bean.Ad;
import com.lanvetia.diyinhao.bean.Res;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AdApi {
    //随机获取首页广告
    @GET("/ad/homeAd/getRandomHomeAd")
    Call<Res<Ad>> getHomeAd();
    //随机获取城市广告
    @GET("/ad/cityAd/randomCityAdByCityName/{city}")
    Call<Res<Ad>> getCityAd(@Path("city") String city);
    //获取重磅广告
    @GET("/ad/weightAd/getWeightAd")
    Call<Res<Ad>> getImportAd();
}
