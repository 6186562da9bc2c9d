/*
 * Plain mutable data holder: each value has a private field and a public getter and setter, with
 * no validation, and toString is the only extra method. LiShi in this package repeats all ten of
 * these fields with the same names and types and adds three more, though the two classes are not
 * related by inheritance.
 */
package com.lanvetia.diyinhao.bean.xunbao;

public class XunBao {

    private int id;
    private String bao_name;
    private int city_id;
    /**
     * Typed as Object, so any value or null fits; toString prints it through its own toString, or
     * as null when unset.
     */
    private Object parent_id;
    private String image;
    /**
     * A primitive int, so it is 0 until set and cannot express a missing value.
     */
    private int join_num;
    private String desc_text;
    /**
     * A String, not a boolean, so whatever text is set is returned unchanged with no yes/no
     * meaning enforced.
     */
    private String isshow;
    private String create_time;
    private String update_time;

    @Override
    public String toString() {
        // Numeric fields and parent_id print without quotes while string fields are wrapped in
        // single quotes; null strings print as 'null'.
        return "XunBao{" +
                "id=" + id +
                ", bao_name='" + bao_name + '\'' +
                ", city_id=" + city_id +
                ", parent_id=" + parent_id +
                ", image='" + image + '\'' +
                ", join_num=" + join_num +
                ", desc_text='" + desc_text + '\'' +
                ", isshow='" + isshow + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBao_name() {
        return bao_name;
    }

    public void setBao_name(String bao_name) {
        this.bao_name = bao_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public Object getParent_id() {
        return parent_id;
    }

    public void setParent_id(Object parent_id) {
        this.parent_id = parent_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }

    public String getDesc_text() {
        return desc_text;
    }

    public void setDesc_text(String desc_text) {
        this.desc_text = desc_text;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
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
}
