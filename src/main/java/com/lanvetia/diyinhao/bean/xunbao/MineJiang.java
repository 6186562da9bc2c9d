/*
 * Plain mutable data holder with a getter and setter per private field and no other logic. Its
 * fields match JiangPin's by name, plus bao_name, but gailv is a primitive int here and xunbao_id
 * is an Object, so the same values may need converting when passing from one class to the other.
 */
package com.lanvetia.diyinhao.bean.xunbao;

public class MineJiang {

    private String bao_name;
    private int id;
    private String jiang_name;
    private String images;
    /**
     * A primitive int, unlike JiangPin's Integer, so it reads 0 when never set and cannot hold
     * null.
     */
    private int gailv;
    private String create_time;
    private String update_time;
    /**
     * Typed as Object, so the getter returns whatever was set, possibly null, and callers must
     * check its type before casting.
     */
    private Object xunbao_id;
    private String jianpin_desc;
    private int type;

    public String getBao_name() {
        return bao_name;
    }

    public void setBao_name(String bao_name) {
        this.bao_name = bao_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJiang_name() {
        return jiang_name;
    }

    public void setJiang_name(String jiang_name) {
        this.jiang_name = jiang_name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getGailv() {
        return gailv;
    }

    public void setGailv(int gailv) {
        this.gailv = gailv;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public Object getXunbao_id() {
        return xunbao_id;
    }

    public void setXunbao_id(Object xunbao_id) {
        this.xunbao_id = xunbao_id;
    }

    public String getJianpin_desc() {
        return jianpin_desc;
    }

    public void setJianpin_desc(String jianpin_desc) {
        this.jianpin_desc = jianpin_desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
