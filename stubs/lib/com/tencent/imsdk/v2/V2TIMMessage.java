// Stand-in for the Tencent IM SDK's V2TIMMessage: what a sender gets back for a sent message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    //消息优先级:1 高,2 普通
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final String msgID;

    V2TIMMessage(String msgID) {
        this.msgID = msgID;
    }

    /**
     * Only the ID is kept. The SDK's message also carries sender, time and content.
     */
    public String getMsgID() {
        return msgID;
    }
}
