// Stands in for utilcode's LogUtils (com.blankj:utilcode): the served 1.30.7 is AndroidX-based with a different API.
// Logs through android.util.Log, tagged with the calling class's simple name.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    public static void a(Object... contents) {
        log(Log.ASSERT, contents);
    }

    /**
     * This stub prints only the message under the caller's class name. utilcode's LogUtils by
     * default also adds a header (thread, call site) and a border, and its config can switch
     * logging off.
     */
    private static void log(int priority, Object[] contents) {
        Log.println(priority, callerTag(), message(contents));
    }

    private static String message(Object[] contents) {
        if (contents == null) {
            return "null";
        }
        if (contents.length == 1) {
            return String.valueOf(contents[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append("args[").append(i).append("] = ").append(contents[i]);
        }
        return sb.toString();
    }

    // the first stack frame outside this class is the caller
    private static String callerTag() {
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            String cls = frame.getClassName();
            if (cls.equals(LogUtils.class.getName())) {
                continue;
            }
            String simple = cls.substring(cls.lastIndexOf('.') + 1);
            int inner = simple.indexOf('$');
            if (inner > 0) {
                simple = simple.substring(0, inner);
            }
            return simple.isEmpty() ? DEFAULT_TAG : simple;
        }
        return DEFAULT_TAG;
    }
}
