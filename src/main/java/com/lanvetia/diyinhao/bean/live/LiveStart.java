/*
 * Holds the four values for starting a live broadcast in a mutable bean. Each field has a getter
 * and a setter, and toString prints all four fields for logging.
 */
package com.lanvetia.diyinhao.bean.live;

public class LiveStart {
    /**
     * 发布直播的几个参数
     */
    private String liveTitle;
    private String liveSubtitle;
    private String liveCoverUrl;
    /**
     * Boxed Integer, so an unset type stays null rather than 0, and unboxing it into an int while
     * it is null throws NullPointerException.
     */
    private Integer liveType;

    @Override
    public String toString() {
        // A null string field prints as 'null' inside the quotes.
        return "LiveStart{" +
                "liveTitle='" + liveTitle + '\'' +
                ", liveSubtitle='" + liveSubtitle + '\'' +
                ", liveCoverUrl='" + liveCoverUrl + '\'' +
                ", liveType=" + liveType +
                '}';
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveSubtitle() {
        return liveSubtitle;
    }

    public void setLiveSubtitle(String liveSubtitle) {
        this.liveSubtitle = liveSubtitle;
    }

    public String getLiveCoverUrl() {
        return liveCoverUrl;
    }

    public void setLiveCoverUrl(String liveCoverUrl) {
        this.liveCoverUrl = liveCoverUrl;
    }

    public Integer getLiveType() {
        return liveType;
    }

    public void setLiveType(Integer liveType) {
        this.liveType = liveType;
    }
}
