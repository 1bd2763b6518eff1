/*
 * Holds the login Activity class name and SDK log path that init reads.
 */
package com.raltetix.qcmedia.sdk;

public class SDKOption {
    /**
     * 登录Activity的完整className
     */
    public String LoginActivityName = "";
    /**
     * sdk log日志存储路径
     */
    public String logcatSdkStoragePath = null;
}
