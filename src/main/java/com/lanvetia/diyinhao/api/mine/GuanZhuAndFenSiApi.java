/*
 * Retrofit declarations for two user lists under /social/socialUser that share one bean type, plus
 * a single JinZhongZi record from /kingDetail.
 */
package com.lanvetia.diyinhao.api.mine;

import com.lanvetia.diyinhao.bean.GuanZhuAndFenSi;
import com.lanvetia.diyinhao.bean.JinZhongZi;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * getjinzhongzi takes no token, unlike the two list calls, so its request carries no Authorization
 * header.
 */
public interface GuanZhuAndFenSiApi {

    //获取关注列表
    @GET("/social/socialUser/getConcerUser")
    Call<Res<List<GuanZhuAndFenSi>>> getGuanzhuList(@Header("Authorization") String token);

    //获取粉丝列表
    @GET("/social/socialUser/getFansUser")
    Call<Res<List<GuanZhuAndFenSi>>> getFensiList(@Header("Authorization") String token);

    //获取荆中子数量
    @GET("/kingDetail/kingDetail/getKingDetail")
    Call<Res<JinZhongZi>> getjinzhongzi();
}
