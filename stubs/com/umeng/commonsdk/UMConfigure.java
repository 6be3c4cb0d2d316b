// Stand-in for UMeng's com.umeng.commonsdk.UMConfigure: set-up of the analytics service. It is a stand-in because
// the library is not served by the package registry here, and the analytics service is not rebuilt: this one keeps
// what it is given and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile String sAppKey;
    private static volatile String sChannel;
    private static volatile int sDeviceType;
    private static volatile boolean sInitialised;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        sAppKey = appkey;
        sChannel = channel;
        sDeviceType = deviceType;
        sInitialised = true;
        Log.d("UMConfigure", "analytics stand-in set up for channel " + channel + " (nothing is sent)");
    }
}
