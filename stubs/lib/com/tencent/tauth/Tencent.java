// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent): sharing goes through the QQ app, which
// is not installed here, so shareToQQ reports that to the listener's onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    //QQ未安装
    private static final int ERROR_QQ_NOT_INSTALLED = -1;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    //分享到QQ
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装", "QQ is not installed on this device"));
    }
}
