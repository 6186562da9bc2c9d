/*
 * Retrofit endpoints for the signed-in user's profile, posting-ban status, follow and fan counts,
 * another user's public info, and following or unfollowing by id. Every method except getUserById
 * carries the caller-supplied Authorization header.
 */
package com.lanvetia.diyinhao.api;

import com.lanvetia.diyinhao.bean.MineUser;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.ResNum;
import com.lanvetia.diyinhao.bean.User;
import com.lanvetia.diyinhao.bean.UserInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The two count calls decode into ResNum rather than Res. Unfollow uses DELETE and follow uses
 * POST, on sibling paths.
 */
public interface UserApi {

    @GET("/commUser/user/getLoginUser")
    Call<Res<User>> getUserInfo(@Header("Authorization") String auth);

    //检查用户是否被禁言
    @GET("/commUser/user/currentUserWetherBannerPost")
    Call<Res> getUserjinyan(@Header("Authorization") String auth);

    //获取用户简要信息
    @GET("/commUser/user/getSelfInfo")
    Call<Res<MineUser>> getUserproFile(@Header("Authorization") String auth);

    /**
     * The edited MineUser goes as the body of a PUT. It is the same type that getUserproFile
     * returns.
     */
    @PUT("/commUser/user/updateCommUser")
    Call<Res> updateUser(@Header("Authorization") String auth, @Body MineUser mineUser);

    //获取关注数量
    @GET("/social/socialUser/getCountConcerUser")
    Call<ResNum> getGuanZhuCount(@Header("Authorization") String auth);

    //获取粉丝数量
    @GET("/social/socialUser/getCountFansUser")
    Call<ResNum> getFenSiCount(@Header("Authorization") String auth);

    /**
     * No Authorization header is sent, so the request does not depend on who is logged in.
     */
    @GET("/commUser/user/getUserInfo/{id}")
    Call<Res<UserInfo>> getUserById(@Path("id") Integer id);

    //检查是否已关注用户
    @GET("/social/socialUser/isConcerUser/{id}")
    Call<Res> checkUserIsGuanZhu(@Header("Authorization") String auth, @Path("id") Integer id);

    //取消关注
    @DELETE("/social/socialUser/cancelConcerUser/{id}")
    Call<Res> calUserGuanzhu(@Header("Authorization") String auth, @Path("id") Integer id);

    //添加关注
    @POST("/social/socialUser/addConcerUser/{id}")
    Call<Res> addUserGuanzhu(@Header("Authorization") String auth, @Path("id") Integer id);


}
