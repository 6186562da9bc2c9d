/*
 * Holds six String values. Callers fill them either all at once through the six-argument
 * constructor, or one by one through setters after the no-argument constructor, and no value is
 * checked.
 */
package com.lanvetia.diyinhao.bean;

public class LiuYanSend {

    private String imageUrl;
    private String videoUrl;
    private String text;

    /** 心情 */
    private String mood;

    private String videoCoverUrl;

    private String localAddress;

    /**
     * Leaves every field null until the setters are called.
     */
    public LiuYanSend(){}

    /**
     * Prints only four of the six fields; mood and videoCoverUrl do not appear in the text.
     */
    @Override
    public String toString() {
        return "LiuYanSend{" +
                "imageUrl='" + imageUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", text='" + text + '\'' +
                ", localAddress='" + localAddress + '\'' +
                '}';
    }

    /**
     * All six parameters are Strings, so swapped arguments still compile. The order must stay
     * imageUrl, videoUrl, text, mood, videoCoverUrl, localAddress.
     */
    public LiuYanSend(String imageUrl, String videoUrl, String text,String mood,String videoCoverUrl,String localAddress) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.text = text;
        this.mood = mood;
        this.videoCoverUrl = videoCoverUrl;
        this.localAddress = localAddress;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }
}
