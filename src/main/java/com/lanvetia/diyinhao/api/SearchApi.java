/*
 * Three article searches by title: one without paging, and two paged variants that take page
 * number and size as path segments.
 */
package com.lanvetia.diyinhao.api;

import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Search;
import com.lanvetia.diyinhao.bean.SousuoOne;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SearchApi {
    @GET("/search/searchArticle/getArticleSearchResult/{title}")
    Call<Res<Search>> getSearch(@Path("title") String title);

    /**
     * Returns the nested list entries directly, instead of the whole SousuoOne result.
     */
    @GET("/search/searchArticle/getArticleSearchResultByPage/{title}/{pageNum}/{pageSize}")
    Call<Res<List<SousuoOne.PageDTO.ListDTO>>> getSearch2(@Path("title") String title,@Path("pageNum") Integer pageNum ,@Path("pageSize") Integer pageSize);

    /**
     * Uses the same path prefix as getSearch with the page segments appended, and decodes the
     * reply as SousuoOne.
     */
    @GET("/search/searchArticle/getArticleSearchResult/{title}/{pageNum}/{pageSize}")
    Call<Res<SousuoOne>> getSearch1(@Path("title") String title,@Path("pageNum") Integer pageNum ,@Path("pageSize") Integer pageSize);

}
