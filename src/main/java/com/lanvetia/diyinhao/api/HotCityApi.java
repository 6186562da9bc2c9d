/*
 * Fetches one page of hot cities. pageNum and pageSize go as query parameters, and Retrofit leaves
 * a null one out of the URL.
 */
package com.lanvetia.diyinhao.api;

import com.lanvetia.diyinhao.bean.HotCity;
import com.lanvetia.diyinhao.bean.Page;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HotCityApi {
    @GET("/city/hotcity/pageList")
    Call<Res<Page<List<HotCity>>>> getHotCityList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


}
