/*
 * Declares two Retrofit calls for composing a message: one fetches the XinQing mood list and one
 * posts a LiuYanSend body, both with the token as Authorization.
 */
package com.lanvetia.diyinhao.api.leavemessae;

import com.lanvetia.diyinhao.bean.LiuYanSend;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.XinQing;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Both paths begin with "/", so Retrofit resolves them from the base URL's host root.
 */
public interface SubMessage {

    //获取心情
    @GET("/mood/getAllMood")
    Call<Res<List<XinQing>>> getmood(@Header("Authorization") String token);
    //提交留言
    @POST("/messageBoard/messageBoard/addMessageBoard")
    Call<Res> subMintLiuYan(@Header("Authorization") String token , @Body LiuYanSend message);
}
