/*
 * Retrofit declarations for the user's collected tours: fetch them as Daoyou items, or drop one by
 * id.
 */
package com.lanvetia.diyinhao.api.mine;

import com.lanvetia.diyinhao.bean.Daoyou;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * calDaoyou removes through a POST with the id in the path and no body, authorized by the same
 * token.
 */
public interface ShouCangDaoYouApi {
    //获取我的收藏
    @GET("/tournew/tour/getTourHisCollect")
    Call<Res<List<Daoyou>>> getDaoYouList(@Header("Authorization") String token);

    //取消收藏
    @POST("/tournew/tour/delTourHisCollect/{id}")
    Call<Res>  calDaoyou(@Header("Authorization") String token, @Path("id") Integer id);
}
