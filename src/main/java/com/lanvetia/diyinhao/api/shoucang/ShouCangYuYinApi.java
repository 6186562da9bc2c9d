/*
 * Declares Retrofit calls to list collected scenic spots and to cancel one by id, both authorized
 * by the Authorization header.
 */
package com.lanvetia.diyinhao.api.shoucang;

import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.ShouCangYuYin;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ShouCangYuYinApi {

    @GET("/collect/scenicSpot/getCollectScenicSpot")
    Call<Res<List<ShouCangYuYin>>> getShouCangYuYinList(@Header("Authorization")String auth);
    /**
     * Cancels by POST with the id in the path and no body; the result is read from the raw Res.
     */
    @POST("/collect/scenicSpot/cancelCollectScenicSpot/{id}")
    Call<Res> calHoucang(@Header("Authorization")String auth, @Path("id")Integer id);


}
