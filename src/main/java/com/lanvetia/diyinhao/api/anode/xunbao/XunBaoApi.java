/*
 * Declares Retrofit calls for the xunbao feature: listing and loading activities by city or id,
 * fetching a question and music, listing prizes, drawing, history, banners, score submission,
 * shipping address and prize exchange. Every method sends the caller's string as the Authorization
 * header. Each returns an unexecuted Call that the caller must execute or enqueue, with the result
 * wrapped in Res. Retrofit leaves any null query value out of the URL.
 */
package com.lanvetia.diyinhao.api.anode.xunbao;

import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xunbao.Address;
import com.lanvetia.diyinhao.bean.xunbao.ChouBanner;
import com.lanvetia.diyinhao.bean.xunbao.DuiHuan;
import com.lanvetia.diyinhao.bean.xunbao.Fen;
import com.lanvetia.diyinhao.bean.xunbao.JiangPin;
import com.lanvetia.diyinhao.bean.xunbao.LiShi;
import com.lanvetia.diyinhao.bean.xunbao.MineJiang;
import com.lanvetia.diyinhao.bean.xunbao.Timu;
import com.lanvetia.diyinhao.bean.xunbao.XMusic;
import com.lanvetia.diyinhao.bean.xunbao.XunBao;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface XunBaoApi {
    //获取巡宝列表
    @GET("/api/getXunBaoByCityName")
    Call<Res<List<XunBao>>> getXunBao(@Header("Authorization")String authorization, @Query("cityName") String cityName, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);
    //获取巡宝ｉｄ
    @GET("/api/getXunBaoIdByCityName")
    Call<Res<XunBao>> getXunBao2(@Header("Authorization")String authorization, @Query("cityName") String cityName);
    //获取活动界面详情
    @GET("/api/getXunBaoById")
    Call<Res<XunBao>> getXunBaoById(@Header("Authorization")String authorization,@Query("id") Integer id);
    /**
     * The parameter has a different name from the others, but its value still goes out under the
     * Authorization header; no other input is sent.
     */
    @GET("/api/getMusicRandom")
    Call<Res<XMusic>> getMusic(@Header("Authorization")String authorization2);
    @GET("/api/getTiMuRandom")
    Call<Res<Timu>>getTimuByXunbaoId(@Header("Authorization")String authorization,@Query("id")Integer id);
    @GET("/api/getJiangPinByXunBaoId")
    Call<Res<List<JiangPin>>>getJiangpinByXunbaoId(@Header("Authorization")String authorization,@Query("id")Integer id);
    /**
     * Sends the same id query as getJiangpinByXunbaoId but to a separate endpoint, so the two
     * lists can differ.
     */
    @GET("/api/getJiangPinByXunBaoIdWithChouJiang")
    Call<Res<List<JiangPin>>>getJiangpinByXunbaoIdWithChouJiang(@Header("Authorization")String authorization,@Query("id")Integer id);
    /**
     * chou_id is sent as a string and xunbao_id as an integer, both under these snake_case query
     * keys; a single JiangPin comes back.
     */
    @GET("/api/getchoujiangjieguo")
    Call<Res<JiangPin>>getchoujiangjieguo(@Header("Authorization")String authorization ,@Query("chou_id") String chou_id,@Query("xunbao_id")Integer xunbao_id);
    @GET("/api/getCanYuAndJiangPin")
    Call<Res<List<LiShi>>>getCanYuAndJiangPin(@Header("Authorization")String authorization);
    @GET("/api/getChouBanner")
    Call<Res<List<ChouBanner>>> getChouBanner(@Header("Authorization")String authorization);
    /**
     * The converter set on the Retrofit instance writes Fen into the request body; the response
     * Res is raw, so any data in it is untyped.
     */
    @POST("/api/subFen")
    Call<Res>subFen(@Header("Authorization")String authorization,@Body Fen fen);
    @GET("/api/checkAddress")
    Call<Res>checkAddress(@Header("Authorization")String authorization);
    @POST("/api/setAddress")
    Call<Res>setAdd(@Header("Authorization")String authorization, @Body Address a);
    @GET("/api/getAddress")
    Call<Res<Address>> getAdd(@Header("Authorization")String authorization);
    @GET("/api/getMineJiang")
    Call<Res<List<MineJiang>>> getMineJiang(@Header("Authorization")String authorization);
    @GET("/api/getRandomName")
    Call<Res>getRandomName(@Header("Authorization")String authorization);
    @GET("/api/user/checkuser")
    Call<Res>checkUser(@Header("Authorization")String authorization);
    @GET("/api/getDuiHuanJiangPin")
    Call<Res<List<DuiHuan>>>getDuiHuanJiangPin(@Header("Authorization")String authorization);
    @GET("/api/DuiHuan")
    Call<Res>DuiHuan(@Header("Authorization")String authorization, @Query("id") Integer id);
}
