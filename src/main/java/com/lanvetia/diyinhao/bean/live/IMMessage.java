/*
 * Live-room group message with type, ctype, manager, id, nickname, text and count fields. Incoming
 * group text goes through parse, so callers skip bad input with a single null check, while
 * outgoing messages are built with the setters. count has only a getter, so it is only read from
 * received messages.
 */
package com.lanvetia.diyinhao.bean.live;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

//直播间群消息,以json文本收发
public class IMMessage {

    //0系统提示 1管理操作 2聊天 3进入直播间
    private Integer type;
    //管理操作 3踢出 4禁言
    private int ctype;
    private int manager;
    private Integer id;
    private String nickname;
    private String text;
    //观看人次
    private int count;

    //收到的群文本解析成消息,不是json或没有type时为null
    public static IMMessage parse(Gson gson, String text) {
        try {
            IMMessage message = gson.fromJson(text, IMMessage.class);
            // Gson yields null for empty input, and a message without type cannot be routed, so
            // both cases return null like malformed JSON does.
            return message == null || message.getType() == null ? null : message;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Reads 0 when absent, since ctype is a primitive int.
     */
    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setManager(int manager) {
        this.manager = manager;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCount() {
        return count;
    }
}
