// Stands in for utilcode's PermissionUtils (com.blankj:utilcode): the served 1.30.7 is AndroidX-based with a
// different API. Tells whether the app holds runtime permissions.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when every one of the permissions is granted to this app. */
    public static boolean isGranted(String... permissions) {
        Context app = Utils.getApp();
        for (String permission : permissions) {
            if (app.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
