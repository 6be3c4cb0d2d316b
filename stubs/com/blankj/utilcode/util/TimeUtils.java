// Stands in for utilcode's TimeUtils (com.blankj:utilcode): the served 1.30.7 is AndroidX-based with a different API.
// Conversions between epoch millis, Date and formatted text; the default pattern is "yyyy-MM-dd HH:mm:ss".
package com.blankj.utilcode.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /** millis formatted with the given SimpleDateFormat pattern. */
    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The Date written as "yyyy-MM-dd HH:mm:ss" in time, or null when it cannot be read. */
    public static Date string2Date(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
