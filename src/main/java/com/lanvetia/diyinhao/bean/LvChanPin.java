package com.lanvetia.diyinhao.bean;

//旅行社产品, 暂无页面读取字段
public class LvChanPin {
}
