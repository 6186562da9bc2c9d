/*
 * Declares Retrofit calls for a city's content: banners, article tab titles, paged and nearby
 * articles, comments, collecting articles, city flavor entries and a play-count increment. Reads
 * keyed by city name or id send no Authorization header, while posting a comment and checking,
 * adding or cancelling a collection do. City names travel in the URL path, where Retrofit
 * percent-encodes them and rejects null. Paging mostly uses pageNum and pageSize query values, but
 * the nearby call puts them in the path and sends longitude and latitude as strings.
 */
package com.lanvetia.diyinhao.api.city;

import com.lanvetia.diyinhao.bean.CityArticle;
import com.lanvetia.diyinhao.bean.CityArticleFujin;
import com.lanvetia.diyinhao.bean.CityTabTitle;
import com.lanvetia.diyinhao.bean.CityVideoBanner;
import com.lanvetia.diyinhao.bean.FengQing;
import com.lanvetia.diyinhao.bean.IndexComment;
import com.lanvetia.diyinhao.bean.Page;
import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SendPingLun;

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
 * Paged results come in different wrappers: getArticle uses Page2, while the nearby and comment
 * calls use Page, so each needs its own unwrapping. Article ids, like city names, are path values
 * and must not be null. addYouWan is a PUT with no body, and the collect add and cancel calls are
 * POSTs that carry only a path id and the header.
 */
public interface CityApi {
    //获取城市轮播图
    @GET("/banner/banner/getCityBanner/{cityname}")
    public Call<Res<List<CityVideoBanner>>> getCityBanner(@Path("cityname") String cityname);
    //根据城市名查询文章标题
    @GET("/city/cityArticleTitle/getCityArticleTitleNoContentByCityName/{cityname}")
    public Call<Res<List<CityTabTitle>>> getTabTitle(@Path("cityname") String cityname);
    //查询所有分页
    @GET("/article/cityArticleContent/pageAllList/{id}")
    public Call<Res<Page2<List<CityArticle>>>> getArticle(@Path("id") Integer id,
                                                   @Query("pageNum") Integer pageNum,
                                                   @Query("pageSize")Integer pageSize);
    //附近分页
    @GET("/article/cityArticleContent/getNearByCityArticleContentsByPage2/{cityName}/{pageNum}/{pageSize}")
    public Call<Res<com.lanvetia.diyinhao.bean.Page<List<CityArticleFujin>>>>getfujinArticle(@Path("cityName")String cityname,
                                                                                         @Path("pageNum")Integer pageNum,
                                                                                         @Path("pageSize")Integer pageSize,
                                                                                         @Query("longitude")String longitude,
                                                                                         @Query("latitude") String latitude);
    //评论
    @GET("/queryComment/cityArticleComment/pageList/{articleid}")
    public Call<Res<Page<List<IndexComment>>>> getCommentListByCommentId(@Path("articleid") Integer articleid,
                                                                         @Query("pageNum") Integer pageNum,
                                                                         @Query("pageSize")Integer pageSize);
    //发布评论
    @POST("/comment/cityArticleComment/insertCityArticleComment")
    public Call<Res>sendComment(@Header("Authorization")String authorization, @Body SendPingLun commentJson);
    //获取当前文章是否收藏
    @GET("/collect/cityArticleCollect/isCollectCityArticle/{articleid}")
    public Call<Res>getCityArticleIsShouCang(@Header("Authorization")String authorization,
                                           @Path("articleid") Integer ariticleid);
    //收藏
    @POST("/collect/cityArticleCollect/addCollectCityArticle/{id}")
    public Call<Res>addCityArticleShouCang(@Header("Authorization")String authorization,
                                           @Path("id") Integer ariticleid);
    //取消收藏
    @POST("/collect/cityArticleCollect/cancelCollectCityArticle/{id}")
    public Call<Res>calCityArticleShouCang(@Header("Authorization")String authorization,
                                           @Path("id") Integer ariticleid);
    //获取城市风情
    @GET("/cityFlavor/cityFlavor/getCityFlavorByCityName/{name}")
    public Call<Res<List<FengQing>>> getfengqingByName(@Path("name") String name);
    //增加游玩次数
    @PUT("/city/hotcity/addYouwanCountByCityName/{cityname}")
    public Call<Res> addYouWan(@Path("cityname") String cityname);
}
