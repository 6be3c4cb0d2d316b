// Stand-in for Tencent Bugly's Bugly (crash reporting and upgrade service): a service that is not rebuilt here.
// The served crashreport_upgrade AAR does not run in Robolectric (its classes fail bytecode verification when
// instrumented) and reports to Tencent's servers; this keeps what the app hands it, so the app's call runs.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    static String appId;
    static boolean debug;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
    }
}
