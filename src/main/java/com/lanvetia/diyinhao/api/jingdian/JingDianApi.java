/*
 * Declares Retrofit calls that like, unlike, collect, uncollect and check a scenic spot. Each one
 * sends the user token as Authorization and the spot's Integer ID in the path.
 */
package com.lanvetia.diyinhao.api.jingdian;

import com.lanvetia.diyinhao.bean.Res;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The like and collect methods share paths in pairs. Both add methods post to
 * addCollectScenicSpot, both cancel methods to cancelCollectScenicSpot, and both checks to
 * isCollectScenicSpot, so each pair issues identical requests.
 */
public interface JingDianApi {
  //给景点点赞
  @POST("/collect/scenicSpot/addCollectScenicSpot/{id}")
  Call<Res> addJingDianDianzan(@Header("Authorization") String token , @Path("id") Integer id);

  //取消对景点的点赞
  @POST("/collect/scenicSpot/cancelCollectScenicSpot/{id}")
  Call<Res> calJingDianDianzan(@Header("Authorization") String token , @Path("id") Integer id);

  //判断景点是否点赞了
  @GET("/collect/scenicSpot/isCollectScenicSpot/{id}")
  Call<Res> JingDianIsDianzan(@Header("Authorization") String token , @Path("id") Integer id);

  //判断景点是否收藏了
  @GET("/collect/scenicSpot/isCollectScenicSpot/{id}")
  Call<Res> JingDianIsShouCang(@Header("Authorization") String token , @Path("id") Integer id);

  //取消对景点的收藏
  @POST("/collect/scenicSpot/cancelCollectScenicSpot/{id}")
  Call<Res> calJingDianShouCang(@Header("Authorization") String token , @Path("id") Integer id);

  //给景点收藏
  @POST("/collect/scenicSpot/addCollectScenicSpot/{id}")
  Call<Res> addJingDianShouCang(@Header("Authorization") String token , @Path("id") Integer id);
}
