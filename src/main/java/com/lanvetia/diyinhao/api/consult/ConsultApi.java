package com.lanvetia.diyinhao.api.consult;

import com.lanvetia.diyinhao.bean.Consult;
import com.lanvetia.diyinhao.bean.ConsultUser;
import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 问答
 */

public interface ConsultApi {
    //获取关注的用户
    @GET("/forcusCityConsult/cityConsult/getFocusCityConsultUser")
    Call<Res<List<ConsultUser>>> getGuanzhuList(@Header("Authorization") String token);

    //关注用户
    @POST("/forcusCityConsult/cityConsult/addCityConsultForcus/{userId}")
    Call<Res> addGuanzhu(@Header("Authorization") String token, @Path("userId") Integer id);

    //取关关注的用户
    @POST("/forcusCityConsult/cityConsult/decreCityConsultForcus/{userId}")
    Call<Res> calGuanzhu(@Header("Authorization") String token, @Path("userId") Integer id);

    //获取我关注的问题
    @GET("/forcusCityConsult/cityConsult/getCityConsultForcus")
    Call<Res<List<Consult>>> getConsultAllByUser(@Header("Authorization") String token);

    //按城市名获取问题
    @GET("/queryCityConsult/cityConsult/getCityConsultByCityName/{cityname}")
    Call<Res<Page2<List<Consult>>>> getConsultByCityId(@Path("cityname") String cityname,
                                                       @Query("pageNum") Integer pageNum,
                                                       @Query("pageSize") Integer pageSize);

    //获取所有的提问
    @GET("/queryCityConsult/cityConsult/getCityConsult")
    Call<Res<Page2<List<Consult>>>> getConsultAll(@Header("Authorization") String token,
                                                  @Query("pageNum") Integer pageNum,
                                                  @Query("pageSize") Integer pageSize);

}
