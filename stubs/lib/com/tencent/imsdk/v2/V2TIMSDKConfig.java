// Stand-in for the Tencent IM SDK's V2TIMSDKConfig.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    //日志级别,本地替身不写日志
    private int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
