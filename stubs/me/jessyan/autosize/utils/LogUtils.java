// Stand-in for AndroidAutoSize's LogUtils (library not served): AutoSize's debug-log switch, off unless switched on.
package me.jessyan.autosize.utils;

public final class LogUtils {
    private static volatile boolean sDebug;

    private LogUtils() {
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
