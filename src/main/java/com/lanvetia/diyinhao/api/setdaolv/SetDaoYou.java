/*
 * Declares Retrofit endpoints for reading and editing the logged-in user's tour profile and its
 * products, each carrying the caller's token in the Authorization header. Profile edits, location
 * info and product confirmation send the passed object as a request body serialized by the
 * configured converter. Product lookups and deletes address a tour or product by an id in the
 * path.
 */
package com.lanvetia.diyinhao.api.setdaolv;

import com.lanvetia.diyinhao.bean.DaoouChanpin;
import com.lanvetia.diyinhao.bean.Daoyouinfo;
import com.lanvetia.diyinhao.bean.MapTour;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SetDaoYou {

    @GET("/tournew/tour/getLoginUserTourInfo")
    Call<Res<Daoyouinfo>> getDaoyouSelf(@Header("Authorization")String token);

    @POST("/tournew/tour/editTour")
    Call<Res> setDaoyouInfo(@Header("Authorization")String token, @Body Daoyouinfo daoyouinfo);

    @POST("/tour/location/info")
    Call<Res> addDaoYouMap(@Header("Authorization")String token, @Body MapTour mapTour);

    @GET("/tournew/tour/getEditState")
    Call<Res> getziliaostatus(@Header("Authorization")String token);

    @GET("/tourProduct/tourProduct/getTourProductByTourId/{id}")
    Call<Res<List<DaoouChanpin>>> getDaoYouChanPin(@Header("Authorization")String token, @Path("id")Integer id);

    @DELETE("/tourProduct/tourProduct/delProductByProductId/{id}")
    Call<Res> delDaoYouChanPin(@Header("Authorization")String token,@Path("id")Integer id);

    /**
     * The whole list goes in one request body; a null list makes Retrofit throw instead of
     * sending.
     */
    @POST("/tourProduct/tourProduct/confirmTourProduct")
    Call<Res> adddaoyouchanpin(@Header("Authorization")String token,@Body List<DaoouChanpin> chanpin);




}
