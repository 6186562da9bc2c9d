/*
 * Declares multipart Retrofit POSTs that either upload a file into a directory chosen by path, or
 * send images for ID-card or business-license verification, each carrying the Authorization
 * header.
 */
package com.lanvetia.diyinhao.api.upload;

import com.lanvetia.diyinhao.bean.IdCard;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Yingyezhizhao;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface UploadFile {

    /**
     * dir is URL-encoded as one segment, so a slash inside it is escaped rather than creating
     * nested directories.
     */
    @Multipart
    @POST("/oss/upload/fileUpload/{dir}")
    Call<Res> upFile(@Path("dir") String dir, @Header("Authorization")String access_token, @Part MultipartBody.Part file);

    @Multipart
    @POST("/license/licenseVerify/idCardImageVerify")
    Call<Res<IdCard>> upFileJiaoYan(@Header("Authorization")String access_token,@Part MultipartBody.Part file);

    @Multipart
    @POST("/license/licenseVerify/idCardImageVerify/{num}/{name}")
    Call<Res<IdCard>> idcardjiaoyan(@Header("Authorization")String access_token,@Path("num") String num,
                                   @Path("name") String name);

    @Multipart
    @POST("/license/licenseVerify/bussinessLicenseImageVerify")
    Call<Res<Yingyezhizhao>> upFileJiaoYanyingyezhizhao(@Header("Authorization")String access_token,@Part MultipartBody.Part file);

}
