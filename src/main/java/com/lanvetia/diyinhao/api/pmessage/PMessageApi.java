/*
 * Retrofit declarations for the public message feature: emoji packs, the message list, posting a
 * message, fetching one message, a POST keyed by message id and its matching list. Every call
 * sends the token as the Authorization header.
 */
package com.lanvetia.diyinhao.api.pmessage;

import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.chat.BackMessage;
import com.lanvetia.diyinhao.bean.chat.EmojiBao;
import com.lanvetia.diyinhao.bean.chat.pMessge;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * backMsg puts the message id in the query string of a POST with no body, so a null id is dropped
 * from the URL rather than rejected. getMsgOne takes no id, so the server decides which message
 * comes back.
 */
public interface PMessageApi {

    //获取表情包
    @GET("/emoji/getEmoji")
    Call<Res<List<EmojiBao>>> getEmoji(@Header("Authorization") String token);

    //获取公共留言
    @GET("/pubmsg/getMsg")
    Call<Res<List<pMessge>>> getMessageList150(@Header("Authorization") String token);


    //发表留言API

    @POST("/pubmsg/addMsg")
    Call<Res> addMsg(@Header("Authorization") String token,@Body pMessge pMessge);



    //获取单条留言
    @GET("/pubmsg/getMsgOne")
    Call<Res<pMessge>> getMsgOne(@Header("Authorization") String token);

    //点赞
    @POST("/pubmsg/backMsg")
    Call<Res> backMsg(@Header("Authorization") String token,@Query("id") Integer id);
    //获取点赞列表
    @GET("/pubmsg/getBackMsg")
    Call<Res<List<BackMessage>>> getBackMsg(@Header("Authorization") String token);

}
