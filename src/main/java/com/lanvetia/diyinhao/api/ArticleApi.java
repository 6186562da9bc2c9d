/*
 * Retrofit endpoints that fetch one free article and add one view to an article in one of four
 * sections.
 */
package com.lanvetia.diyinhao.api;

import com.lanvetia.diyinhao.bean.FreeArticle;
import com.lanvetia.diyinhao.bean.Res;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ArticleApi {
    @GET("/article/freeArticleContent/getFreeArticleContentByArtcleId/{id}")
    Call<Res<FreeArticle>> getartcle(@Path("id") Integer id);

    /**
     * Each add call sends only the id, as a path segment, and decodes the reply as the Res
     * envelope with no payload type.
     */
    @POST("/view/freeArticleContent/addViewFreeArticleContet/{id}")
    Call<Res> addfreenum(@Path("id") Integer id);

    @POST("/view/homeArticleView/addHomeArticleViewCount/{id}")
    Call<Res> addindexnum(@Path("id") Integer id);


    @POST("/view/themefeeling/addViewThemeFeeling/{id}")
    Call<Res> addthemenum(@Path("id") Integer id);

    @POST("/view/cityArticleView/addCityArticleView/{id}")
    Call<Res> addcitynum(@Path("id") Integer id);

}
