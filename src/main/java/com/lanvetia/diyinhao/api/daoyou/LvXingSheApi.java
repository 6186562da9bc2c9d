/*
 * Declares Retrofit calls for travel agencies: a product list by agency ID, a check before
 * certification, submitting a LvXingSheCommit by PUT, raising the consult count, and a check, add
 * and remove trio for collecting. Calls made for a user send the token as the Authorization
 * header. The product list and the consult counter are sent without it. Each method returns a Call
 * that does nothing until it is executed or enqueued.
 */
package com.lanvetia.diyinhao.api.daoyou;

import com.lanvetia.diyinhao.bean.LvXingSheChanPin;
import com.lanvetia.diyinhao.bean.LvXingSheCommit;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 旅行社
 */

public interface LvXingSheApi {
    /**
     * An unauthenticated GET whose Integer ID fills {id}. The reply parses as a list of
     * LvXingSheChanPin, the same type DaoYouapi.getdaoyouChanpin returns.
     */
    @GET("/queryTravelagencyProduct/travelagencyProduct/getTravelagencyHisProductByAgencyId/{id}")
    Call<Res<List<LvXingSheChanPin>>> getLvXingSheChanpin(@Path("id")Integer id);


    //查询是否可以认证
    @GET("/TravelagentAuth/travelagentAuth/getSocialUniformCodeVerify/{id}")
    Call<Res> checklvxingsheiscunzai(@Header("Authorization") String token , @Path("id") String id);
    //提交旅行社运单
    @PUT("/TravelagentAuth/travelagentAuth/authTravelagent")
    Call<Res> commitLvxingshe(@Header("Authorization") String token, @Body LvXingSheCommit commit);
    //增加旅行社咨询数
    @PUT("/travelAgencyNew/travelAgency/addTravelAgencyConsult/{id}")
    Call<Res> addlvxingshenum(@Path("id") Integer id);
    //是否收藏
    @GET("/travelAgencyNew/travelAgency/isTravelAgencyCollect/{id}")
    Call<Res> lvXingSheIsShouCang(@Header("Authorization") String token, @Path("id") Integer id);
    //收藏
    @POST("/travelAgencyNew/travelAgency/addTravelAgencyCollect/{id}")
    Call<Res> addlvXingSheShouCang(@Header("Authorization") String token, @Path("id") Integer id);
    //取消收藏
    @POST("/travelAgencyNew/travelAgency/dropTravelAgencyCollect/{id}")
    Call<Res> callvXingSheShouCang(@Header("Authorization") String token, @Path("id") Integer id);

}
