/*
 * Retrofit declarations for the logged-in user's message-board entries: list them, or delete one
 * by id, both authorized by the token header.
 */
package com.lanvetia.diyinhao.api.mine;

import com.lanvetia.diyinhao.bean.FaBuLiuYan;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * delLiuYan issues an HTTP DELETE with the Integer id in the path, and a null id makes Retrofit
 * fail while building the request.
 */
public interface FaBuLiuYanApi {

    //获取我的留言
    @GET("/messageBoard/messageBoard/getMessageBoardByLoginUser")
    Call<Res<List<FaBuLiuYan>>> getFaBuLiuYan(@Header("Authorization") String token);

    /**
     * 删除留言
     */
    @DELETE("/messageBoard/messageBoard/getMessageBoardByLoginUser/{id}")
    Call<Res> delLiuYan(@Header("Authorization") String token, @Path("id") Integer id);

}
