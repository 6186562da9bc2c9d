/*
 * Retrofit call that fetches a list of JinJiPhone entries for a city name placed in the path,
 * without an Authorization header.
 */
package com.lanvetia.diyinhao.api.city;

import com.lanvetia.diyinhao.bean.JinJiPhone;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface JinjiPhoneApi {
    //通过城市名字查询紧急电话
    @GET("/cityPhone/cityPhone/getCityPhoneByCityName/{cityname}")
    public Call<Res<List<JinJiPhone>>> getPhoneList(@Path("cityname") String cityname);

}
