// Stands in for utilcode's ToastUtils (com.blankj:utilcode): the served 1.30.7 is AndroidX-based with a different
// API (there setGravity is an instance method; the app calls it statically). Shows android.widget.Toast on the
// main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final int NO_GRAVITY = -1;

    private static int gravity = NO_GRAVITY;
    private static int xOffset;
    private static int yOffset;
    private static Toast current;

    private ToastUtils() {
    }

    /** Placement used by the toasts shown from now on. */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        final CharSequence shown = text == null ? "null" : text;
        // settings are read now, so a later setGravity does not move an already requested toast
        final int g = gravity;
        final int x = xOffset;
        final int y = yOffset;
        Runnable task = () -> {
            if (current != null) {
                current.cancel();
            }
            Toast toast = Toast.makeText(Utils.getApp(), shown, duration);
            if (g != NO_GRAVITY) {
                toast.setGravity(g, x, y);
            }
            current = toast;
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
