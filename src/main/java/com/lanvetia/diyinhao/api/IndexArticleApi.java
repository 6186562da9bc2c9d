/*
 * Retrofit endpoints for home-page articles: titles, paged lists, recommendations, paged comments
 * and posting, checking and changing collection state, and cities by province. Calls made for the
 * signed-in user take the Authorization header value from the caller, and the others send none.
 */
package com.lanvetia.diyinhao.api;

import com.lanvetia.diyinhao.bean.ArticleCity;
import com.lanvetia.diyinhao.bean.IndexArticle;
import com.lanvetia.diyinhao.bean.IndexComment;
import com.lanvetia.diyinhao.bean.IndexTitle;
import com.lanvetia.diyinhao.bean.Page;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SendPingLun;
import com.lanvetia.diyinhao.bean.TuiJian;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths that begin with a slash resolve from the host root. getTitle's path has no leading slash,
 * so it resolves against the base URL's own path. getIndexArticle pages through query parameters
 * and returns a Page wrapper. getIndexArticle2 puts titleId, start and end in the path and returns
 * a bare list. The SendPingLun body is serialized by the converter registered on the Retrofit
 * instance.
 */
public interface IndexArticleApi {

    //获取文章列表
    @GET("/home/homeArticle/pageList/{titleId}")
    Call<Res<Page<List<IndexArticle>>>> getIndexArticle(@Path("titleId") int id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取文章标题列表
    @GET("home/homeArticleTitle/getHomeArticleWithNoContent")
    Call<Res<List<IndexTitle>>> getTitle();

    //首页 推荐
    @GET("/home/homeArticle/getRecommend")
    Call<Res<List<TuiJian>>> getTuijian();

    //获取文章评论
    @GET("/queryComment/comment/pageList/{articleid}")
    Call<Res<Page<List<IndexComment>>>> getCommentListByCommentId(@Path("articleid") Integer articleid, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //发送评论
    @POST("/homeArticleCommentNum/commentNum/addHomeArticleComment")
    Call<Res> sendComment(@Header("Authorization") String v, @Body SendPingLun sendPingLun);

    //查看文章是否被收藏
    @GET("/homeArticleCollect/collect/isHomeArticleCollect/{articleid}")
    Call<Res> getIndexArticleIsShouCang(@Header("Authorization") String auth, @Path("articleid") Integer articleid);

    //删除文章收藏
    @POST("/homeArticleCollect/collect/addHomeArticleCollection/{id}")
    Call<Res> calIndexArticleShouCang(@Header("Authorization") String auth, @Path("id") Integer id);

    //添加文章收藏
    @POST("/homeArticleCollect/collect/addHomeArticleCollection/{id}")
    Call<Res> addIndexArticleShouCang(@Header("Authorization") String auth, @Path("id") Integer id);

   //通过省份id获取城市信息
    @GET("/city/hotcity/getCityByProvinceId/{ShengFenId}")
    Call<Res<List<ArticleCity>>> getCityByCityId(@Path("ShengFenId") int ShengFenId);
    //按区间获取文章列表
    @GET("/home/homeArticle/pageList/{titleId}/{start}/{end}")
    Call<Res<List<IndexArticle>>> getIndexArticle2(@Path("titleId") int titleId, @Path("start") int start,@Path("end") int end);


}
