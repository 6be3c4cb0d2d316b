// Stands in for utilcode's ConvertUtils (com.blankj:utilcode): the served 1.30.7 is AndroidX-based with a different
// API. Unit conversion with the app's display metrics.
package com.blankj.utilcode.util;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** dp to whole pixels, rounded. */
    public static int dp2px(float dpValue) {
        float density = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
