// Stand-in for UMeng's com.umeng.socialize.PlatformConfig: the keys of the social platforms used for sharing. It
// is a stand-in because the library is not served by the package registry here; this one only keeps the keys.
package com.umeng.socialize;

public class PlatformConfig {

    private static volatile String sWeixinId;
    private static volatile String sWeixinSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        sWeixinId = id;
        sWeixinSecret = secret;
    }
}
