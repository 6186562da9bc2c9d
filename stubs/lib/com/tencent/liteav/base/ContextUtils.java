// Stand-in for Tencent LiteAV's ContextUtils: hands out the application context.
package com.tencent.liteav.base;

import android.content.Context;

public class ContextUtils {
    //当前进程的Application(ActivityThread.currentApplication 是隐藏接口,用反射取)
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
