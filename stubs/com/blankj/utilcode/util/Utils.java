// Stands in for utilcode's app-context lookup (com.blankj:utilcode): the served 1.30.7 is AndroidX-based with a
// different API. Package-private helper for the other stand-ins of this package.
package com.blankj.utilcode.util;

import android.app.Application;

import java.lang.reflect.Method;

final class Utils {
    private Utils() {
    }

    /** The running Application, asked of android.app.ActivityThread.currentApplication() (works under Robolectric too). */
    static Application getApp() {
        Application app;
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method current = activityThread.getMethod("currentApplication");
            app = (Application) current.invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("cannot reach ActivityThread.currentApplication()", e);
        }
        if (app == null) {
            throw new IllegalStateException("no Application is running yet");
        }
        return app;
    }
}
