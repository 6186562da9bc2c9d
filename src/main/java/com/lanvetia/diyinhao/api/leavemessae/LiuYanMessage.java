/*
 * Declares Retrofit calls for the message board: paged lists of all or followed messages, paged
 * comments on one message, a random prompt, posting comments, like and collect toggles, the
 * collected list, shielding and reporting. Paging uses pageNum and pageSize query values, and
 * results parse into Page2 wrappers. Every write sends the token as Authorization. Comments and
 * the prompt are read without one.
 */
package com.lanvetia.diyinhao.api.leavemessae;

import com.lanvetia.diyinhao.bean.LiuYanHuaYu;
import com.lanvetia.diyinhao.bean.LiuYanShouCang;
import com.lanvetia.diyinhao.bean.Message;
import com.lanvetia.diyinhao.bean.MessageComment;
import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SendLiuYanJuBao;
import com.lanvetia.diyinhao.bean.SengMessagePinglun;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * In getLiuyanList the boolean isOrder goes out as the query parameter random, as true or false.
 * Being primitive, it is never omitted the way a null pageNum would be.
 */
public interface LiuYanMessage {
    //获取留言列表

    @GET("/queryMessageBoard/messageBoard/pageList")
    Call<Res<Page2<List<Message>>>> getLiuyanList(@Header("Authorization") String token , @Query("pageNum") Integer pageNum , @Query("pageSize") Integer pageSize , @Query("random") boolean isOrder);

    /**
     * Same paging as getLiuyanList but for followed users, without the random flag.
     */
    @GET("/queryMessageBoard/messageBoard/focusPageList")
    Call<Res<Page2<List<Message>>>> getLiuyanListguanzhu(@Header("Authorization") String token , @Query("pageNum") Integer pageNum , @Query("pageSize") Integer pageSize );
    //获取留言评论
    @GET("/queryComment/messageBoardComment/pageList/{id}")
    Call<Res<Page2<List<MessageComment>>>> getComment(@Path("id") Integer id , @Query("pageNum") Integer pageNum , @Query("pageSize") Integer pageSize );
    //获取热门话语
    @GET("/boardStory/boardStory/getRandomBoardStory")
    Call<Res<LiuYanHuaYu>> getHuaYu();

    //留言评论
    @POST("/comment/messageBoardComment/addMessageBoardComment")
    Call<Res> sendMessagePingLun(@Header("Authorization") String token , @Body SengMessagePinglun comment  );

    //给留言点赞
    @POST("/liked/messageBoard/addLikedMessageBoard/{id}")
    Call<Res> addLiuYanDianZan(@Header("Authorization") String token , @Path("id") Integer id);

    //取消对留言的点赞
    @POST("/liked/messageBoard/cancelLikedMessageBoard/{id}")
    Call<Res> calLiuYanDianZan(@Header("Authorization") String token , @Path("id") Integer id);

    //获取留言收藏
    @GET("/collect/messageBoard/getCollectMessageBoard")
    Call<Res<List<LiuYanShouCang>>> getshoucang(@Header("Authorization") String userId);

    //添加收藏
    @POST("/collect/messageBoard/addCollectMessageBoard/{id}")
    Call<Res> addLiuYanShouCang(@Header("Authorization") String token , @Path("id") Integer id);

    //取消对留言的收藏
    @POST("/collect/messageBoard/cancelCollectMessageBoard/{id}")
    Call<Res> calLiuYanShouCang(@Header("Authorization") String token , @Path("id") Integer id);

    /**
     * Posts only the message ID and token, with no body.
     */
    @POST("/messageBoard/messageBoard/addShiedFieldMessageBoard/{id}")
    Call<Res> BanUser(@Header("Authorization") String token , @Path("id") Integer id);

    /**
     * The report is serialised as the request body. sendMessagePingLun is the only other method
     * here with a body, and the rest carry only a path ID.
     */
    @POST("/reportBoard/reportBoard/insertReportBoard")
    Call<Res> JuBao(@Header("Authorization") String token , @Body SendLiuYanJuBao report);
}
