/*
 * Declares one unauthenticated Retrofit GET that fetches the cooperation list from a root-relative
 * path.
 */
package com.lanvetia.diyinhao.api.setting;

import com.lanvetia.diyinhao.bean.HeZuo;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Setting {

    @GET("/cooperation/cooperation/getCooperation")
    Call<Res<List<HeZuo>>> getHeZuo();

}
