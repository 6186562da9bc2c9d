// Stand-in for RichText (com.zzhoujay.richtext.RichText): renders an HTML string into a
// TextView through android.text.Html.
package com.zzhoujay.richtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    //图片缓存目录：Html.fromHtml 不下载图片，没有要缓存的
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    //显示到textView，链接可点击
    public void into(TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // No ImageGetter is passed, so images in the HTML are not downloaded, unlike the
            // library, which fetches them.
            textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(source));
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
