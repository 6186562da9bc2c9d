/*
 * Declares one Retrofit call that posts a YiJianCommit as the request body, serialized by the
 * configured converter, with the token as the Authorization header.
 */
package com.lanvetia.diyinhao.api.mine;

import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.YiJianCommit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface YiJianFanKui {

    //提交意见反馈
    @POST("/feedback/feedback/insertFeedback")
    Call<Res> sendYijian(@Header("Authorization") String token, @Body YiJianCommit yiJianCommit);

}
