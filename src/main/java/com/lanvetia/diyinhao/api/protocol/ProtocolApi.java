/*
 * Retrofit declarations for agreement and policy texts. Three /clause calls need no token and
 * return a typed XieYi, while four /api calls send the token and leave the Res payload untyped.
 */
package com.lanvetia.diyinhao.api.protocol;

import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.XieYi;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * getxunbao and getXunBaoXieYi declare the same GET path with the same header, so their requests
 * are identical on the wire.
 */
public interface ProtocolApi {
    //获取用户协议
    @GET("/clause/clause/getUserProtocol")
   Call<Res<XieYi>> getUserText();

    //获取隐私政策
    @GET("/clause/clause/getPrivacyPolicy")
    Call<Res<XieYi>> getYinsi();

    //获取约玩声明
    @GET("/clause/clause/getPlayToAboutProtocol")
    Call<Res<XieYi>> getYueWan();

    //获取赞助协议
    @GET("/api/getZanZhu")
    Call<Res> getZanzhu(@Header("Authorization") String token);

    //获取寻宝协议
    @GET("/api/getXunBaoXieYi")
    Call<Res> getxunbao(@Header("Authorization") String token);

    //获取寻宝规则
    @GET("/api/getXunBaoGuiZe")
    Call<Res> getxunbaoGuize(@Header("Authorization") String token);

    //获取参与寻宝的协议
    @GET("/api/getXunBaoXieYi")
    Call<Res> getXunBaoXieYi(@Header("Authorization") String token);

}
