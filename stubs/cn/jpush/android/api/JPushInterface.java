// Stand-in for JPush (cn.jpush.android.api.JPushInterface): the push service's client. It is a stand-in because
// the library is not served by the package registry here, and the push service is not rebuilt: this one keeps
// its settings and gives the device a registration id, made once and kept in SharedPreferences; it connects to
// nothing and receives no pushes.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static volatile boolean sDebugMode;
    private static volatile boolean sInitialised;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    /** Starts the (local) client and makes sure the device has its registration id. */
    public static void init(Context context) {
        sInitialised = true;
        String id = getRegistrationID(context);
        if (sDebugMode) Log.d(TAG, "init, registration id " + id);
    }

    /** This device's registration id: 19 hex digits, the same on every call and after restarts. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder(19);
            for (int i = 0; i < 19; i++) {
                sb.append(Character.forDigit(random.nextInt(16), 16));
            }
            id = sb.toString();
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }
}
