/*
 * Declares Retrofit GET endpoints for clause texts, tour and travel-agency state, and auth
 * banners. Retrofit generates the implementation, and each Call runs only when it is executed or
 * enqueued. Every path starts with a slash, so it resolves from the host root of the base URL.
 */
package com.lanvetia.diyinhao.api.renzheng;

import com.lanvetia.diyinhao.bean.DaoYouAuthInfo;
import com.lanvetia.diyinhao.bean.DaoYouXieYi;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.ZhiNan;
import com.lanvetia.diyinhao.bean.authBanner;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface RenZhengXieYi {

    @GET("/clause/clause/getTourInstructions")
    Call<Res<ZhiNan>> getzhinan();

    @GET("/clause/clause/getTourProtocol")
    Call<Res<DaoYouXieYi>> getDaoYouProtocol();

    /**
     * Requests the same path as getDaoYouProtocol, so both return the same kind of payload.
     */
    @GET("/clause/clause/getTourProtocol")
    Call<Res<DaoYouXieYi>> getLvXingSheProtocol();


    @GET("/tournew/tour/getTourState")
    Call<Res<DaoYouAuthInfo>> getDaoyouStatus(@Header("Authorization")String token);

    @GET("/travelAgencyNew/travelAgency/getTravelAgencyState")
    Call<Res<DaoYouAuthInfo>> getLvXingSheStatus(@Header("Authorization")String token);

    @GET("/banner/authBanner/getAuthBanner")
    Call<Res<List<authBanner>>> getAuthBanner();




}
