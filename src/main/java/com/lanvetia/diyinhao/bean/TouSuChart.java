/*
 * Mutable holder of report text and an image URL; imageUrl has only a setter, so only
 * serialization reads it back.
 */
package com.lanvetia.diyinhao.bean;

public class TouSuChart {
    private String reportContent;
    private String imageUrl;

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
