// Stand-in for youth Banner 1.4 (com.youth.banner.Transformer): the page switch animations.
package com.youth.banner;

public class Transformer {
    //直接切换，无动画
    public static final int Default = 0;
}
