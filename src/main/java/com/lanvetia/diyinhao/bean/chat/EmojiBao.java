/*
 * Read-only holder of one image source string, emojiSrc.
 */
package com.lanvetia.diyinhao.bean.chat;

//表情包
public class EmojiBao {
    private String emojiSrc;

    public String getEmojiSrc() {
        return emojiSrc;
    }
}
