/*
 * Declares Retrofit GET endpoints for city and province lists, none of which sends an
 * Authorization header.
 */
package com.lanvetia.diyinhao.api.selectcity;

import com.lanvetia.diyinhao.bean.City;
import com.lanvetia.diyinhao.bean.Res;
import com.lanvetia.diyinhao.bean.Select;
import com.lanvetia.diyinhao.bean.ShengFen;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SelectCityApi {

    @GET("/city/hotcity/getAllCity")
    Call<Res<List<City>>> getCityAll();

    @GET("/city/province/selectProvinceWithCity")
    Call<Res<List<Select>>> getCityAll2();

    @GET("/city/province/selectProvince")
    Call<Res<List<ShengFen>>> getCity();

    /**
     * The id is URL-encoded into the path; a null id makes Retrofit throw IllegalArgumentException
     * when the request is built.
     */
    @GET("/city/province/selectCityByProvinceId/{id}")
    Call<Res<List<City>>> getCityById(@Path("id") Integer id);

}
