// Stands in for utilcode's SPUtils (com.blankj:utilcode): the served 1.30.7 is AndroidX-based with a different API.
// Key/value storage in the app's SharedPreferences file "spUtils".
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private static final String DEFAULT_NAME = "spUtils";
    private static final SPUtils DEFAULT = new SPUtils(DEFAULT_NAME);

    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    public static SPUtils getInstance() {
        return DEFAULT;
    }

    // looked up on each use, so a new Application (e.g. the next Robolectric test) gets its own file
    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The stored string, or "" when the key is absent. */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    /** The stored flag, or false when the key is absent. */
    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
