/*
 * Fetches the banners and a paged list of city video entries for the impression section.
 */
package com.lanvetia.diyinhao.api;

import com.lanvetia.diyinhao.bean.Page2;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.YinBanner;
import com.lanvetia.diyinhao.bean.YinXiang;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YinXiangApi {

    @GET("/banner/impressiveBanner/getImpressiveBanner")
    Call<Res<List<YinBanner>>> getYinXiangBanner();

    /**
     * Paging goes in query parameters, and the reply is wrapped in Page2 rather than the Page used
     * by the other lists.
     */
    @GET("/banner/cityVideoBanner/selectCityVieoBannerByPage")
    Call<Res<Page2<List<YinXiang>>>> getYinXiangList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

}
