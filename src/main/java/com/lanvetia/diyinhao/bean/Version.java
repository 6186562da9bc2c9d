/*
 * Holds version data as plain fields with getters and setters, plus a toString that prints every
 * field on one line. The fields ending in 2 form a second set of name, download address and
 * description next to the first set. The class neither compares nor relates the two sets. Unlike
 * ThemeChild and TuiJian, it does not implement Serializable.
 */
package com.lanvetia.diyinhao.bean;

public class Version{
    private Integer versionId;
    private String versionName;
    private String downloadAddress;
    /**
     * createTime is Object while updateTime is String, so the two timestamps can hold different
     * kinds of value. Reading createTime needs a type check.
     */
    private Object createTime;
    private String updateTime;
    private String versionDescription;
    private String versionName2;
    private String downloadAddress2;
    private String versionDescription2;

    @Override
    public String toString() {
        // Built by string concatenation, so any null field prints as the word null. Every field
        // except versionId and createTime is wrapped in single quotes. For example, versionId 3
        // with versionName unset gives Version{versionId=3, versionName='null', ...}, which looks
        // like a real name of null.
        return "Version{" +
                "versionId=" + versionId +
                ", versionName='" + versionName + '\'' +
                ", downloadAddress='" + downloadAddress + '\'' +
                ", createTime=" + createTime +
                ", updateTime='" + updateTime + '\'' +
                ", versionDescription='" + versionDescription + '\'' +
                ", versionName2='" + versionName2 + '\'' +
                ", downloadAddress2='" + downloadAddress2 + '\'' +
                ", versionDescription2='" + versionDescription2 + '\'' +
                '}';
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    public String getVersionName2() {
        return versionName2;
    }

    public void setVersionName2(String versionName2) {
        this.versionName2 = versionName2;
    }

    public String getDownloadAddress2() {
        return downloadAddress2;
    }

    public void setDownloadAddress2(String downloadAddress2) {
        this.downloadAddress2 = downloadAddress2;
    }

    public String getVersionDescription2() {
        return versionDescription2;
    }

    public void setVersionDescription2(String versionDescription2) {
        this.versionDescription2 = versionDescription2;
    }
}
