package com.lanvetia.diyinhao.utils;

//常量
public class Constant {
    //腾讯IM应用id(本地替身,占位值)
    public static final int SDK_APPID = 1400000000;
}
