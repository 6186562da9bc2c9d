/*
 * Mutable pair of a boxed id that can only be set and a boxed fen score that can be read and set.
 */
package com.lanvetia.diyinhao.bean.xunbao;

//答题得分
public class Fen {

    private Integer id;
    private Integer fen;

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFen() {
        return fen;
    }

    public void setFen(Integer fen) {
        this.fen = fen;
    }
}
