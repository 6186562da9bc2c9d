/*
 * Pairs a report text with an integer board id, built either empty and filled through the setters
 * or all at once through the two-argument constructor; neither path checks for null.
 */
package com.lanvetia.diyinhao.bean;

/**
 *用户留言举报
 */
public class SendLiuYanJuBao {

    private String reportContent;
    private Integer boardId;

    public SendLiuYanJuBao() {
    }

    public SendLiuYanJuBao(String reportContent, Integer boardId) {
        this.reportContent = reportContent;
        this.boardId = boardId;
    }

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public Integer getBoardId() {
        return boardId;
    }

    public void setBoardId(Integer boardId) {
        this.boardId = boardId;
    }
}
