/*
 * Keeps the login token under "token" in the private "userInfo" preferences, written synchronously
 * with commit; AppTestBase.loginAs logs tests in through setToken.
 */
package com.lanvetia.diyinhao.utils;

import android.content.Context;
import android.content.SharedPreferences;

//登录token,和退出登录写的是同一个文件同一个key
public class TokenUtilss {
    private SharedPreferences sharedPreferences;

    public TokenUtilss(Context context) {
        sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    //未登录时返回"",不返回null
    public String getToken() {
        return sharedPreferences.getString("token", "");
    }

    public void setToken(String token) {
        sharedPreferences.edit().putString("token", token).commit();
    }
}
