/*
 * Retrofit declarations for the user's collected travel agencies: fetch the list, or drop one
 * entry by its id.
 */
package com.lanvetia.diyinhao.api.mine;

import com.lanvetia.diyinhao.bean.LvXingShe;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Both calls need the token header, and calDaoyou removes through a POST with the id in the path
 * and no body.
 */
public interface SCLvxingsheApi {

    //获取我的收藏
    @GET("/travelAgencyNew/travelAgency/getTravelAgencyCollect")
    Call<Res<List<LvXingShe>>> getDaoYouList(@Header("Authorization") String token);

    //取消收藏
    @POST("/travelAgencyNew/travelAgency/dropTravelAgencyCollect/{id}")
    Call<Res>  calDaoyou(@Header("Authorization") String token, @Path("id") Integer id);
}
