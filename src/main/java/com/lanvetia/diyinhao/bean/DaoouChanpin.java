package com.lanvetia.diyinhao.bean;

//导游产品, 暂无页面读取字段
public class DaoouChanpin {
}
