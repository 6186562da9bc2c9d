/*
 * Declares one Retrofit GET for the private chat list; the token goes in the Authorization header,
 * which Retrofit leaves out if the token is null.
 */
package com.lanvetia.diyinhao.api.setting.message;

import com.lanvetia.diyinhao.bean.ChartMessageList;
import com.lanvetia.diyinhao.bean.Res;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface Message {

    @GET("/chatnew/privatechat/getChatList")
    Call<Res<List<ChartMessageList>>> getMessageList(@Header("Authorization")String access_token);

}
