package com.lanvetia.diyinhao.bean.chat;

//撤回的消息, 暂无页面读取字段
public class BackMessage {
}
