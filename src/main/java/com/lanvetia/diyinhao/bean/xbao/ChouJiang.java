/*
 * Groups a userId and a baoId with a list of Jiang entries in a mutable bean. Its fields have no
 * access modifier, so classes in the same package can read and write them without the accessors.
 */
package com.lanvetia.diyinhao.bean.xbao;

import java.util.List;

public class ChouJiang {
    Integer userId;
    Integer baoId;


    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    List<Jiang> list;

    public List<Jiang> getList() {
        return list;
    }

    public void setList(List<Jiang> list) {
        this.list = list;
    }


    public Integer getBaoId() {
        return baoId;
    }

    public void setBaoId(Integer baoId) {
        this.baoId = baoId;
    }
}
