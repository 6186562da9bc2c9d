/*
 * Declares the travel-agency endpoints: profile read, edit-state check, profile update by PUT, and
 * product list, delete and confirm, each authorized by the Authorization header value.
 */
package com.lanvetia.diyinhao.api.setdaolv;

import com.lanvetia.diyinhao.bean.LvChanPin;
import com.lanvetia.diyinhao.bean.LvxingsheInfo;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SetLvxingshe {

    @GET("/travelAgencyNew/travelAgency/getSelfTravelAgency")
    Call<Res<LvxingsheInfo>> getLvxingsheinfo(@Header("Authorization")String token);

    @GET("/travelAgencyNew/travelAgency/getEditState")
    Call<Res> getlvxingsheziliaoStatus(@Header("Authorization")String token);

    @PUT("/travelAgencyNew/travelAgency/updateTravelAgency")
    Call<Res> setLvxignsheinfo(@Header("Authorization")String token,@Body LvxingsheInfo lvxingsheInfo);

    /**
     * Reads the travel-agency product list for the agency id placed in the path.
     */
    @GET("/travelAgencyProduct/travelAgencyProduct/getTravelAgencyAgencyId/{id}")
    Call<Res<List<LvChanPin>>> getDaoYouChanPin(@Header("Authorization")String token, @Path("id")Integer id);

    @DELETE("/travelAgencyProduct/travelAgencyProduct/deleteTravelagencyProductByProductId/{id}")
    Call<Res> delDaoYouChanPin(@Header("Authorization")String token,@Path("id")Integer id);

    /**
     * Sends the whole product list as one request body for confirmation; a null list makes
     * Retrofit throw before any request is made.
     */
    @POST("/travelAgencyProduct/travelAgencyProduct/confirmTravelAgencyProduct")
    Call<Res> adddaoyouchanpin(@Header("Authorization")String token,@Body List<LvChanPin> chanpin);


}
