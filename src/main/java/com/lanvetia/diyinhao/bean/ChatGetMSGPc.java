package com.lanvetia.diyinhao.bean;

//公共聊天记录, 暂无页面读取字段
public class ChatGetMSGPc {
}
