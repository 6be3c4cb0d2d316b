// Stand-in for MVPArms' BaseApplication (library not served): the Application of the app. It finds the app's
// ConfigModule classes in the manifest (<meta-data android:name="<class name>" android:value="ConfigModule"/> inside
// <application>), lets them fill the GlobalConfigModule and add lifecycle hooks, builds the AppComponent, passes its own
// attachBaseContext/onCreate/onTerminate on to the AppLifecycles, registers the activity callbacks, and registers the
// fragment callbacks on the support FragmentManager of every FragmentActivity that is created.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements App {
    private static final String CONFIG_MODULE = "ConfigModule";

    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mModules.addAll(readConfigModules(base));
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
            module.injectActivityLifecycle(base, mActivityLifecycles);
            module.injectFragmentLifecycle(base, mFragmentLifecycles);
        }
        for (AppLifecycles lifecycles : mAppLifecycles) {
            lifecycles.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        // The AppComponent here is a plain AppComponentImpl built from the GlobalConfigModule,
        // whereas MVPArms builds it with Dagger inside its AppDelegate.
        mAppComponent = new AppComponentImpl(this, builder.build());
        // Only the ConfigModules' own callbacks are registered here; MVPArms also registers its
        // own ActivityLifecycle, which tracks activities in its AppManager and sets up IActivity
        // screens, and it installs its own fragment callbacks beside the modules' ones.
        if (!mFragmentLifecycles.isEmpty()) {
            registerActivityLifecycleCallbacks(new FragmentLifecyclesInstaller());
        }
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycles : mAppLifecycles) {
            lifecycles.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycles : mAppLifecycles) {
            lifecycles.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("The AppComponent is built in " + getClass().getName() + ".onCreate(), which has not run yet");
        }
        return mAppComponent;
    }

    /** An instance of every class named by a manifest meta-data entry whose value is "ConfigModule". */
    private static List<ConfigModule> readConfigModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot read the manifest of " + context.getPackageName(), e);
        }
        if (metaData == null) {
            return modules;
        }
        for (String key : metaData.keySet()) {
            if (CONFIG_MODULE.equals(String.valueOf(metaData.get(key)))) {
                modules.add(newConfigModule(key));
            }
        }
        return modules;
    }

    private static ConfigModule newConfigModule(String className) {
        Object instance;
        try {
            instance = Class.forName(className).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create the ConfigModule " + className, e);
        }
        if (!(instance instanceof ConfigModule)) {
            throw new IllegalStateException(className + " is named as a ConfigModule in the manifest but does not implement "
                    + ConfigModule.class.getName());
        }
        return (ConfigModule) instance;
    }

    /** Hands the ConfigModules' fragment callbacks to each FragmentActivity (and, recursively, its child fragments). */
    private final class FragmentLifecyclesInstaller implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    manager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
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
        }
    }
}
