/*
 * Declares authenticated Retrofit calls for bao: listing them by city, their tasks and task
 * counts, user status, banners, visit records, and prizes with a draw. Every method sends the
 * Authorization header. Some responses nest one Res inside another, so callers unwrap the data
 * twice.
 */
package com.lanvetia.diyinhao.api.aspringboot.xbao;

import com.lanvetia.diyinhao.bean.Pages;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.xbao.Baojilu;
import com.lanvetia.diyinhao.bean.xbao.ChouJiang;
import com.lanvetia.diyinhao.bean.xbao.Jiang;
import com.lanvetia.diyinhao.bean.xbao.Renwu;
import com.lanvetia.diyinhao.bean.xbao.XBao;
import com.lanvetia.diyinhao.bean.xbao.XbaoJilu;
import com.lanvetia.diyinhao.bean.xbao.xBaoBanner;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface XbaoApi {
    /**
     * Posts an XbaoJilu as the body; the reply carries no typed data.
     */
    @POST("/xunbaojilu/add")
    Call<Res>addRenwu(@Header("Authorization")String authorization, @Body XbaoJilu baoJilu);
    //根据城市名获取宝
    @GET("/xunbao/getXunbaoByCityName")
    Call<Res<Res<List<XBao>>>>getBaoList(@Header("Authorization")String authorization,@Query("cityName")String cityName);
    //通过宝ｉｄ获得任务
    @GET("/renwu/getRenwuById")
    Call<Res<Pages<List<Renwu>>>>getRenwuListByBaoId(@Header("Authorization")String authorization,@Query("renwuId")Integer baoId);
  /**
   * The bao id goes out under the renwuId key, the same key that getRenwuListByBaoId uses.
   */
  @GET("/renwu/getRenwuByIdCount")//获取具体该宝任务数
    Call<Res>getRenwucount(@Header("Authorization")String authorization,@Query("renwuId") Integer baoid);
  @GET("/xunbao/getBaoStatusByUserid")
    Call<Res<Res>>getBaoStatus(@Header("Authorization")String authorization,@Query("baoId")Integer baoId);
  @GET("/xbaoBanner/getBanner")//巡宝轮播图
    Call<Res<List<xBaoBanner>>>getBanner(@Header("Authorization")String authorization,@Query("baoId")Integer baoId);
  /**
   * Paged by pageNum and pageSize; the page list sits inside a second Res envelope.
   */
  @GET("/xunbaojilu/list")//巡宝记录
    Call<Res<Res<List<Baojilu>>>>getjilu(@Header("Authorization")String authorization,@Query("pageNum")Integer pageNum,@Query("pageSize") Integer pageSize);
  @GET("/jiangjilu/getJiangStatus")
    Call<Res>getJiangStatus(@Header("Authorization")String authorization,@Query("baoId")Integer baoId);
  @GET("/baojiang/getJiangByBaoId")//通过宝ID获取奖品
    Call<Res<List<Jiang>>>getJiang(@Header("Authorization")String authorization,@Query("baoId")Integer baoId);
  /**
   * Posts a ChouJiang body and gets one Jiang back as the draw result.
   */
  @POST("/baojiang/getJiang")
    Call<Res<Jiang>>getJiangResult(@Header("Authorization")String authorization,@Body ChouJiang choujiang);
}
