/*
 * Immutable content and target id, set once by the constructor; the class has no getters.
 */
package com.lanvetia.diyinhao.bean;

//私聊websocket发送的消息
public class PrMSG {

    private String content;
    //对方的id
    private Integer toUserId;

    public PrMSG(String content, Integer toUserId) {
        this.content = content;
        this.toUserId = toUserId;
    }
}
