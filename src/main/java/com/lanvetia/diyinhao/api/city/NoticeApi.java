/*
 * Declares Retrofit calls that fetch a city's notices by the name in the path: one returns all
 * notices, the other a shorter list.
 */
package com.lanvetia.diyinhao.api.city;

import com.lanvetia.diyinhao.bean.Notice;
import com.lanvetia.diyinhao.bean.NoticeFour;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface NoticeApi {
    //获取所有公告
    @GET("/notice/notice/getNoticeByCityName/{cityname}")
    public Call<Res<List<Notice>>> getNotice(@Path("cityname") String cityname);
    /**
     * The client sets no limit itself; any cap comes from this endpoint.
     */
    @GET("/notice/notice/getNoticeByCityNameLimit4/{cityname}")
    public Call<Res<List<NoticeFour>>> getNotice4(@Path("cityname") String cityname);

}
