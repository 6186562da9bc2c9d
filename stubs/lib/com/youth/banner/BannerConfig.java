// Stand-in for youth Banner 1.4 (com.youth.banner.BannerConfig): the style and indicator
// constants the screens pass to Banner.
package com.youth.banner;

public class BannerConfig {
    //不显示指示器
    public static final int NOT_INDICATOR = 0;
    //指示器靠右
    public static final int RIGHT = 7;
}
