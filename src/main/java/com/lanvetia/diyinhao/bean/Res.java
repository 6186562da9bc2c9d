/*
 * Mutable generic envelope where data, page, tree and list share one type T, so a single Res<T>
 * can type only one payload shape at a time. Besides code and message it carries an int number, a
 * boolean flag and a url string, each with a plain getter and setter.
 */
package com.lanvetia.diyinhao.bean;

/**
 * The backend's envelope. Which of data, page, tree and list carries the payload depends on the
 * endpoint; code 200 is success.
 */
public class Res<T> {
    /**
     * Primitive int: an unfilled code reads 0, which is not 200, so an envelope that was never
     * filled does not count as success.
     */
    private int code;
    private String message;
    private T data;
    private T page;
    private T tree;
    private T list;
    /**
     * number and flag are primitives, so absent values read 0 and false rather than null.
     */
    private int number;
    private boolean flag;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getPage() {
        return page;
    }

    public void setPage(T page) {
        this.page = page;
    }

    public T getTree() {
        return tree;
    }

    public void setTree(T tree) {
        this.tree = tree;
    }

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
