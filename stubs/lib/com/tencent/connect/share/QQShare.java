// Stand-in for the QQ open SDK (com.tencent.connect.share.QQShare): the Bundle keys of a QQ share.
package com.tencent.connect.share;

/**
 * Holds only these four keys. The SDK's class also defines others, such as SHARE_TO_QQ_KEY_TYPE.
 */
public class QQShare {
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
}
