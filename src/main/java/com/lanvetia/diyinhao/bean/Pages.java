/*
 * Generic read-only wrapper whose payload sits under records.
 */
package com.lanvetia.diyinhao.bean;

public class Pages<T> {
    private T records;

    public T getRecords() {
        return records;
    }
}
