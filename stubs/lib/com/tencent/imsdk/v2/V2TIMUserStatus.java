// Stand-in for the Tencent IM SDK's V2TIMUserStatus (only named in listener signatures).
package com.tencent.imsdk.v2;

/**
 * Empty. The SDK's class gives the user ID and status type.
 */
public class V2TIMUserStatus {
}
