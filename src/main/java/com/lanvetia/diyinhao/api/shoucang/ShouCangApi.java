/*
 * Declares three authorized Retrofit GETs that return the user's collected home articles, theme
 * feelings and city articles, each as a list wrapped in Res.
 */
package com.lanvetia.diyinhao.api.shoucang;

import com.lanvetia.diyinhao.bean.CityArticle;
import com.lanvetia.diyinhao.bean.IndexArticle;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Theme;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ShouCangApi {

    @GET("/homeArticleCollect/collect/queryHomeArticleCollection")
    Call<Res<List<IndexArticle>>> getShouCangIndexArticleList(@Header("Authorization")String access_token);

    @GET("/collect/themefeeling/getThemeFeelingCollect")
    Call<Res<List<Theme>>> getShouCangThemeArticleList(@Header("Authorization")String access_token);

    /**
     * The element type is the nested content DTO of CityArticle, not CityArticle itself.
     */
    @GET("/collect/cityArticleCollect/getCollectCityArticle")
    Call<Res<List<CityArticle.CityArtcleContentDTO>>> getShouCangCityArticleList(@Header("Authorization") String access_token);
}
