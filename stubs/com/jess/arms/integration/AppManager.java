// Stand-in for MVPArms' AppManager (library not served): keeps the live activities of the app in order, so that
// a screen can be started from the one in front (or from the Application, as a new task, when none is).
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sLatest;

    private final Application mApplication;
    /** Live activities; the last one is the one in front. */
    private final List<Activity> mActivities = new ArrayList<>();

    public AppManager(@NonNull Application application) {
        this.mApplication = application;
        application.registerActivityLifecycleCallbacks(new Tracker());
        sLatest = this;
    }

    /** The manager of the most recently created app component, or null before any. */
    @Nullable
    public static AppManager getAppManager() {
        return sLatest;
    }

    /** The activity in front that is not finishing, or null. */
    @Nullable
    public synchronized Activity getTopActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public void startActivity(@NonNull Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    private synchronized void toFront(Activity activity) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    private synchronized void remove(Activity activity) {
        mActivities.remove(activity);
    }

    private final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            toFront(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            toFront(activity);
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
            remove(activity);
        }
    }
}
