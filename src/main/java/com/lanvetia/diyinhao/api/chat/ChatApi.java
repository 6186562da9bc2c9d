/*
 * Declares Retrofit calls for chat: reading recent public messages, reading and clearing a private
 * conversation with one user, and filing a report. All four send the Authorization header.
 */
package com.lanvetia.diyinhao.api.chat;

import com.lanvetia.diyinhao.bean.ChatGetMSGPc;
import com.lanvetia.diyinhao.bean.ChatMSGPr;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.TouSuChart;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ChatApi {
    @GET("/publicChatMessage/publicChatMessage/getLast150Records")
    Call<Res<List<ChatGetMSGPc>>> getMessageList50(@Header("Authorization")String authorization);
    /**
     * Retrofit throws if userid is null, because path values may not be null.
     */
    @GET("/chat/privateChat/listPage/{userid}")
    Call<Res<ChatMSGPr>> getMessageSiLiao(@Header("Authorization")String authorization, @Path("userid")Integer userid);
    /**
     * A POST with no body; only the path id and the header are sent.
     */
    @POST("/chatnew/privatechat/clearUnRead/{userid}")
    Call<Res> calWeidu(@Header("Authorization")String authorization,@Path("userid")Integer userid);
    //举报
    @POST("/report/report/addReport")
    Call<Res>addtousu(@Header("Authorization")String authorization,@Body TouSuChart touSu);
}
