/*
 * Declares Retrofit endpoints for about-to-play entries: background images, paged public and
 * personal listings, detail and applicant lookups, and actions to apply, approve, refuse, remove,
 * create, delete, start and exit. Public listings page through path segments, while the user's own
 * published and joined lists page through query parameters. Actions on a member put the entry id
 * first in the path and the user id second.
 */
package com.lanvetia.diyinhao.api.yuwan;

import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.ShenQingYueWan;
import com.lanvetia.diyinhao.bean.YueUser;
import com.lanvetia.diyinhao.bean.YueWan;
import com.lanvetia.diyinhao.bean.YueWanAdd;
import com.lanvetia.diyinhao.bean.YueWanBg;
import com.lanvetia.diyinhao.bean.YueWanInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface YueWanApi {

    @GET("/playBackImage/playBackImage/getPlayBackImage")
    Call<Res<List<YueWanBg>>> getYueWanBg(@Header("Authorization")String auth);

    /**
     * Pages by path: status, pageNum and pageSize fill segments in that order, and the list comes
     * back nested inside Page2.
     */
    @GET("/aboutToPlay/aboutToPlay/getAboutToPlay/{status}/{pageNum}/{pageSize}")
    Call<Res<Page2<List<YueWan>>>> getYueWanForStatus(@Path("status")Integer status,@Path("pageNum")Integer pageNum,@Path("pageSize")Integer pageSize);

    /**
     * Same path without status, so the server tells the two apart only by how many segments
     * follow.
     */
    @GET("/aboutToPlay/aboutToPlay/getAboutToPlay/{pageNum}/{pageSize}")
    Call<Res<Page2<List<YueWan>>>> getAllYueWan(@Path("pageNum") Integer pageNum,
                                                @Path("pageSize") Integer pageSize);

    /**
     * Paging uses query parameters here; a null pageNum or pageSize is left out of the URL instead
     * of failing.
     */
    @GET("/aboutToPlay/aboutToPlay/getLoginUserAboutToPlay")
    Call<Res<Page2<List<YueWan>>>>  getFabuEdYueWan(@Header("Authorization")String auth, @Query("pageNum") Integer pageNum,
                                                    @Query("pageSize") Integer pageSize);

    @GET("/aboutToPlay/aboutToPlay/getMyApplyAboutToPlay")
    Call<Res<Page2<List<YueWan>>>>  getCanYuEdYueWan(@Header("Authorization")String auth, @Query("pageNum") Integer pageNum,
                                                     @Query("pageSize") Integer pageSize);

    @GET("/aboutToPlay/aboutToPlay/getAboutToPlayById/{id}")
    Call<Res<YueWanInfo>> getYuewanInfoById(@Header("Authorization")String auth,@Path("id") Integer id);

    /**
     * Returns applicants of entry id, filtered by the status segment.
     */
    @GET("/playUser/playUser/getAppliedUser/{id}/{status}")
    Call<Res<List<YueUser>>> getUserBystatus(@Header("Authorization")String auth,@Path("id") Integer id,@Path("status") Integer status);

    @GET("/playUser/playUser/getMyApplyUser")
    Call<Res<List<ShenQingYueWan>>> getShenQingList(@Header("Authorization")String auth);




    @POST("/playUser/playUser/appliAboutPlay/{id}")
    Call<Res> shenqingadd(@Header("Authorization")String auth,@Path("id") Integer id);

    /**
     * yid names the entry and uid the user; swapping them addresses a different record.
     */
    @PUT("/playUser/playUser/agreePlayUser/{yid}/{uid}")
    Call<Res> okaddyuewan(@Header("Authorization")String auth,@Path("yid") Integer yid, @Path("uid") Integer uid);

    @PUT("/playUser/playUser/refusePlayUser/{yid}/{uid}")
    Call<Res> noaddyuewan(@Header("Authorization")String auth, @Path("yid") Integer yid, @Path("uid") Integer uid);

    /**
     * Removes userid from entry id by PUT rather than DELETE.
     */
    @PUT("/playUser/playUser/kickOutPlayUser/{id}/{userid}")
    Call<Res> outYuewan(@Header("Authorization")String auth,@Path("id") Integer id, @Path("userid") Integer userid);

    /**
     * The new entry is sent as the request body; a null body makes Retrofit throw before sending.
     */
    @POST("/aboutToPlay/aboutToPlay/insertAboutToPlay")
    Call<Res> addYueWan(@Header("Authorization")String auth, @Body YueWanAdd yueWanAdd);

    @DELETE("/aboutToPlay/aboutToPlay/deleteAboutToPlayById/{id}")
    Call<Res> delYueWan(@Header("Authorization")String auth,@Path("id") Integer id);

    @PUT("/aboutToPlay/aboutToPlay/startAboutToPlay/{id}")
    Call<Res> startYueWan(@Header("Authorization")String auth,@Path("id") Integer id);

    @POST("/aboutToPlay/aboutToPlay/exitAboutToPlay/{id}")
    Call<Res> exitYueWan(@Header("Authorization")String auth,@Path("id") Integer id);



}
