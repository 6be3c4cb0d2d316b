// Stand-in for ARouter (com.alibaba.android.arouter.launcher.ARouter): opens activities by path. It is a stand-in
// because the real ARouter finds routes by scanning the APK's dex files, which Robolectric does not have.
//
// init(Application) builds the route table from the activities the app's manifest declares: it lists them through
// the PackageManager (GET_ACTIVITIES), loads each class and reads its @Route path. It also follows the activity
// lifecycle to know the activity on top. An unknown path logs a warning (and shows a toast in debug mode) and
// does nothing, as the real one does.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {

    static final String TAG = "ARouter";

    private static final ARouter INSTANCE = new ARouter();
    private static volatile boolean sLog;
    private static volatile boolean sDebug;

    private volatile Application mApplication;
    private final Map<String, Class<? extends Activity>> mRoutes = new HashMap<>();
    private WeakReference<Activity> mTopActivity = new WeakReference<>(null);
    private Application.ActivityLifecycleCallbacks mTracker;

    private ARouter() {
    }

    /** Logs each navigation. */
    public static synchronized void openLog() {
        sLog = true;
    }

    /** Shows a toast for a path that has no route. */
    public static synchronized void openDebug() {
        sDebug = true;
    }

    /** Builds the route table from the manifest's activities and starts following the top activity. */
    public static void init(Application application) {
        INSTANCE.setUp(application);
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** A navigation to this path, to fill with extras and then navigate. */
    public Postcard build(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("ARouter: the path must not be empty");
        }
        return new Postcard(path);
    }

    // ---------------------------------------------------------------- set-up

    private synchronized void setUp(Application application) {
        mApplication = application;
        Map<String, Class<? extends Activity>> routes = new HashMap<>();
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                ClassLoader loader = application.getClassLoader();
                for (ActivityInfo activity : info.activities) {
                    addRoute(routes, loader, activity.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "cannot list the app's activities", e);
        }
        synchronized (mRoutes) {
            mRoutes.clear();
            mRoutes.putAll(routes);
        }
        if (sLog) Log.i(TAG, "routes: " + routes.keySet());

        if (mTracker != null) application.unregisterActivityLifecycleCallbacks(mTracker);
        mTracker = new TopActivityTracker();
        application.registerActivityLifecycleCallbacks(mTracker);
    }

    @SuppressWarnings("unchecked")
    private static void addRoute(Map<String, Class<? extends Activity>> routes, ClassLoader loader, String className) {
        try {
            Class<?> type = Class.forName(className, false, loader);
            Route route = type.getAnnotation(Route.class);
            if (route == null || TextUtils.isEmpty(route.path())) return;
            if (!Activity.class.isAssignableFrom(type)) {
                Log.w(TAG, className + " has @Route but is not an activity");
                return;
            }
            Class<? extends Activity> previous = routes.put(route.path(), (Class<? extends Activity>) type);
            if (previous != null && previous != type) {
                Log.w(TAG, "path " + route.path() + " is on both " + previous.getName() + " and " + className);
            }
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "manifest activity " + className + " cannot be loaded: " + e);
        }
    }

    // ---------------------------------------------------------------- navigation (called by Postcard)

    /**
     * Starts the activity registered for the postcard's path, with its extras: from {@code context} when given,
     * else from the top activity, else from the application with FLAG_ACTIVITY_NEW_TASK. With a requestCode >= 0
     * and an activity to start from, it is started for result. Returns null, as the real one does for activities.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        if (mApplication == null && context != null
                && context.getApplicationContext() instanceof Application) {
            setUp((Application) context.getApplicationContext());
        }
        if (mApplication == null) {
            Log.e(TAG, "ARouter.init(application) has not been called; cannot open " + postcard.getPath());
            return null;
        }
        Class<? extends Activity> target;
        synchronized (mRoutes) {
            target = mRoutes.get(postcard.getPath());
        }
        if (target == null) {
            Log.w(TAG, "no route for path [" + postcard.getPath() + "]");
            if (sDebug) {
                Toast.makeText(context != null ? context : mApplication,
                        "ARouter: no route for " + postcard.getPath(), Toast.LENGTH_LONG).show();
            }
            return null;
        }
        Context from = context != null ? context : topActivity();
        if (from == null) from = mApplication;
        Intent intent = new Intent(from, target);
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (sLog) Log.i(TAG, "open " + postcard.getPath() + " -> " + target.getName() + " " + postcard.getExtras());
        if (requestCode >= 0 && from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
        return null;
    }

    private Activity topActivity() {
        Activity activity = mTopActivity.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    private final class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mTopActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mTopActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (mTopActivity.get() == activity) {
                mTopActivity = new WeakReference<>(null);
            }
        }
    }
}
