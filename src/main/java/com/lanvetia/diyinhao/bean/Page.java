/*
 * Generic page of one list value of type T and an Integer total, both read-only.
 */
package com.lanvetia.diyinhao.bean;

public class Page<T> {
    private T list;
    private Integer total;

    public T getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }
}
