/*
 * Read-only item: a boxed id, a goods image and change_num, all possibly null, so check change_num
 * for null before comparing it.
 */
package com.lanvetia.diyinhao.bean.xunbao;

//可兑换的奖品
public class DuiHuan {

    private Integer id;
    private String goods_image;
    //所需积分
    private Integer change_num;

    public Integer getId() {
        return id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public Integer getChange_num() {
        return change_num;
    }
}
