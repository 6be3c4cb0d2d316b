// Stand-in for Tencent Bugly's Beta (upgrade and Tinker hot-fix service): a service that is not rebuilt here (see
// com.tencent.bugly.Bugly); installing Tinker has nothing to patch in this host.
package com.tencent.bugly.beta;

public class Beta {
    static boolean tinkerInstalled;

    public static void installTinker() {
        tinkerInstalled = true;
    }
}
