/*
 * Plain mutable data holder: each value sits in a private field with a public getter and setter,
 * and no method checks or converts what is stored. The field and accessor names keep their
 * underscore spelling as they stand, and toString is the only method beyond the accessors.
 */
package com.lanvetia.diyinhao.bean.xunbao;

public class JiangPin {

    private int id;
    private String jiang_name;
    private String images;
    /**
     * Unlike the other numeric fields, this is a boxed Integer, so it starts as null and can be
     * set back to null; a caller that unboxes the getter's result into an int gets a
     * NullPointerException when it is null.
     */
    private Integer gailv;
    /**
     * Both timestamps are kept as raw strings with no parsing or format check, so any comparison
     * or date handling is left to the caller.
     */
    private String create_time;
    private String update_time;
    private int xunbao_id;
    private String jianpin_desc;
    private int type;

    @Override
    public String toString() {
        // Lists every field in declaration order; gailv is wrapped in single quotes like the
        // string fields even though it is a number, and null fields print as the word null, e.g.
        // gailv='null'.
        return "JiangPin{" +
                "id=" + id +
                ", jiang_name='" + jiang_name + '\'' +
                ", images='" + images + '\'' +
                ", gailv='" + gailv + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", xunbao_id=" + xunbao_id +
                ", jianpin_desc='" + jianpin_desc + '\'' +
                ", type=" + type +
                '}';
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

    public Integer getGailv() {
        return gailv;
    }

    public void setGailv(Integer gailv) {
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

    public int getXunbao_id() {
        return xunbao_id;
    }

    public void setXunbao_id(int xunbao_id) {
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
