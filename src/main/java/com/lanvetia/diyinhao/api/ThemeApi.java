/*
 * Retrofit endpoints for theme pieces: paged theme lists, child themes by parent id, paged
 * comments, view counts, banners, checking, adding and cancelling collection, and posting a
 * comment. Methods that act for the user take the Authorization value as a parameter, and the
 * others send no header.
 */
package com.lanvetia.diyinhao.api;

import com.lanvetia.diyinhao.bean.Banner;
import com.lanvetia.diyinhao.bean.Page;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.bean.ThemeComment;
import com.lanvetia.diyinhao.bean.ThemeSendPingLun;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ThemeApi {

    /**
     * pageNum and pageSize become query parameters. The response is a bare list with no page
     * wrapper, unlike the comment list further down.
     */
    @GET("/home/themeFeeling/pageList/page")
    Call<Res<List<Theme>>> getThemeList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * getThemeComment and getThemeChildList send an identical request that passes the id as the
     * parent id.
     */
    @GET("/home/themeFeeling/getThemeFeelingByParentId/{ThemeId}")
    Call<Res<List<Theme>>> getThemeComment(@Path("ThemeId") Integer ThemeId);

    @GET("/home/themeFeeling/getThemeFeelingByParentId/{ThemeId}")
    Call<Res<List<Theme>>> getThemeChildList(@Path("ThemeId") Integer ThemeId);

    @GET("/queryComment/themeFeeling/pageList/{articleid}")
    Call<Res<Page<List<ThemeComment>>>> getCommentthemeListByCommentId(@Path("articleid") Integer articleid, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * The Java parameter is named articleid, but Retrofit matches by the annotation, so its value
     * fills {ThemeId}.
     */
    @GET("/view/themefeeling/queryViewThemeFeeling/{ThemeId}")
    Call<Res> getThemeArticleViewNum(@Path("ThemeId") Integer articleid);

    //获取主题轮播图
    @GET("/banner/themeFeelBanner/getThemeFeelBanner")
    Call<Res<List<Banner>>> getThemebanner();

    //加入收藏
    @POST("/collect/themefeeling/addThemeFeelingCollect/{ThemeId}")
    Call<Res> addshoucang(@Header("Authorization") String auth, @Path("ThemeId") Integer ThemeId);

    //取消收藏
    @POST("/collect/themefeeling/cancelThemeFeelingCollect/{ThemeId}")
    Call<Res> calshoucang(@Header("Authorization") String auth, @Path("ThemeId") Integer ThemeId);

    //判断该文章是否被收藏
    @GET("/collect/themefeeling/isThemeFeelingCollect/{ThemeId}")
    Call<Res> getThemeishoucang(@Header("Authorization") String auth, @Path("ThemeId") Integer ThemeId);

    //主题评论
    @POST("/comment/feelComment/addFeelComment")
    Call<Res> sendPingLun(@Header("Authorization") String auth, @Body ThemeSendPingLun themeSendPingLun);
}
