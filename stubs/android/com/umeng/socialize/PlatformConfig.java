// Stand-in for Umeng's PlatformConfig: share platform keys are accepted and ignored.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
