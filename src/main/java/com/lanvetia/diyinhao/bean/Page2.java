/*
 * Generic page carrying both list and data of type T and both total and totalCount; a caller reads
 * whichever pair was filled, the others stay null.
 */
package com.lanvetia.diyinhao.bean;

//分页, 两种写法
public class Page2<T> {
    private T list;
    //咨询列表放在 data, 其他放在 list
    private T data;
    private Integer total;
    //留言墙和城市印象用 totalCount
    private Integer totalCount;

    public T getList() {
        return list;
    }

    public T getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
