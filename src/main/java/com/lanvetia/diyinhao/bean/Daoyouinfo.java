package com.lanvetia.diyinhao.bean;

//导游自己的资料, 暂无页面读取字段
public class Daoyouinfo {
}
