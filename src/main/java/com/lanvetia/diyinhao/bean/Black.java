/*
 * Mutable holder of a single status string; the class attaches no meaning to its values.
 */
package com.lanvetia.diyinhao.bean;

public class Black {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
