/*
 * SMS login: one call requests a text code, and the other submits it to log in or register.
 */
package com.lanvetia.diyinhao.api;

import com.lanvetia.diyinhao.bean.Login;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.SendCodeobj;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The login call decodes into Login rather than Res, and sends number, code and address as
 * URL-encoded path segments.
 */
public interface LoginApi {

    @POST("/smsCode/getSmsCode")
    Call<Res> sendCodeByPhoneNumber(@Body SendCodeobj sendCodeobj);

    //手机号登录注册
    @POST("/login/smsLogin/{number}/{code}/{address}")
    Call<Login> loginWithPhoneAndCode(@Path("number") String number, @Path("code") String code, @Path("address") String address);


}
