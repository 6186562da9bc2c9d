/*
 * Retrofit endpoint declarations for live streaming: paged and token-scoped live lists, opening
 * and closing a live, checking, listing, adding and cancelling live admins, real-name submission
 * and status, entering a room, a random pick, user search and a signature. Each method only
 * returns an unexecuted Call, and nothing is sent until the caller runs execute or enqueue on it.
 */
package com.lanvetia.diyinhao.api.live;

import com.lanvetia.diyinhao.bean.LiveShow;
import com.lanvetia.diyinhao.bean.LiveStatus;
import com.lanvetia.diyinhao.bean.LiveSubAuth;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.live.LiveListData;
import com.lanvetia.diyinhao.bean.live.LiveStart;
import com.lanvetia.diyinhao.bean.live.Manager;
import com.lanvetia.diyinhao.bean.live.ManagerBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths start with a slash, so Retrofit resolves them from the host root of the base URL. Methods
 * typed with raw Res leave the payload type undeclared. openLive and openLive2 post to the same
 * /live/openLive path with different body beans, so the JSON the server receives depends on which
 * bean is serialized.
 */
public interface LiveApi {


    //获取直播列表
    @GET("/live/getLiveList")
    Call<Res<List<LiveListData>>> getLivelist(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    //获取直播基本信息列表
    @GET("/live/info")
    Call<Res<List<LiveListData>>> getliveinfo(@Header("Authorization") String token);


    /*直播管理页面*/

    //开启直播
    @POST("/live/openLive")
    Call<Res<LiveListData>> openLive(@Body LiveStart liveStart, @Header("Authorization") String token);

    //开启直播2
    @POST("/live/openLive")
    Call<Res<LiveListData>> openLive2(@Body LiveListData liveStart, @Header("Authorization") String token);


    //关闭直播
    @POST("/live/closeLive/{id}")
    Call<Res> closeLive(@Header("Authorization") String token,@Path("id") String id);


    //查询该用户是否是直播管理员

    @GET("/live/admin")
    Call<Res> checkManager(@Query("userId") Integer id,@Header("Authorization") String token);

    //获取管理员详细列表
    @GET("/live/admin/list")
    Call<Res<List<ManagerBean>>> getManagerList(@Header("Authorization") String token);



    //增加管理员
    @POST("/live/setLiveAdmin/{id}")
    Call<Res> addManager(@Header("Authorization") String token,@Path("id") Integer id);

    //取消管理员
    @POST("/live/cancelLiveAdmin/{id}")
    Call<Res> calManager(@Header("Authorization") String token,@Path("id") Integer id);

    //获取开播状态
    @GET("/live/open/status")
    Call<Res<LiveStatus>> getlivejinbo(@Header("Authorization") String token);
    /**
     * Sends video URL, cover URL and title as query parameters of a POST with no body. Retrofit
     * URL-encodes each value and leaves out any parameter passed as null, so a null coverUrl
     * yields only videoUrl and liveTitle in the query string.
     */
    @POST("/live/video/url")
    Call<Res> setvideo(@Query("videoUrl") String videoUrl,@Query("coverUrl") String coverUrl,@Query("liveTitle") String liveTitle,@Header("Authorization") String token);

    //修改直播信息
    @PUT("/live/info")
    Call<Res> setliveinfo(@Body LiveListData liveListData, @Header("Authorization") String token);
//获取直播信息列表
    @GET("/live/info2")
    Call<Res<List<LiveListData>>> getliveinfo2(@Header("Authorization") String token);

    //获取滚动图
    @GET("/live/show")
    Call<Res<List<LiveShow>>> getLiveShow();

    //某人进入直播间的接口
    @GET("/live/enterLive/{liveid}")
    Call<Res> joinLiveRoom(@Header("Authorization") String token,@Path("liveid") String liveId);

    //获取随机推荐的一场直播
    @GET("/live/rand/one")
    Call<Res<LiveListData>> getLiveRandomOne();

    //按名称搜索用户
    @GET("/commUser/user/getUserListByName/{text}")
    Call<Res<List<Manager>>>  searchManager(@Path("text") String text, @Header("Authorization") String token);

    //提交实名认证
    @POST("/live/submitAuthentication")
    Call<Res>  subrenzheng(@Header("Authorization") String token,@Body LiveSubAuth liveSubAuth);

    //查询实名认证状态
    @GET("/live/status")
    Call<Res> getlivestatus(@Header("Authorization") String token);

    //直播详情页

    @GET("/live/one/info")
    Call<Res<LiveListData>> getLive(@Query("liveId") String liveId);

    //获取用户签名

    @GET("/live/user/sig")
    Call<Res> getsig(@Header("Authorization") String token);
}
