// Stands in for utilcode's AppUtils (com.blankj:utilcode): the served 1.30.7 is AndroidX-based with a different API.
// The app's own version, read from PackageManager.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    /** versionCode of this app, or -1 when its package info cannot be read. */
    public static int getAppVersionCode() {
        PackageInfo info = ownPackageInfo();
        return info == null ? -1 : info.versionCode;
    }

    /** versionName of this app, or "" when it has none or its package info cannot be read. */
    public static String getAppVersionName() {
        PackageInfo info = ownPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo ownPackageInfo() {
        Application app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
