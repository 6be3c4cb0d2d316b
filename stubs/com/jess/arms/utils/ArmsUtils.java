// Stand-in for MVPArms' ArmsUtils (library not served): reaching the AppComponent and starting screens.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent of the Application behind {@code context}, which must implement {@link App}. */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException("The Application (" + app + ") does not implement " + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }

    /**
     * Starts the screen of {@code intent} from the activity in front; with no activity in front it is started
     * from the Application as a new task.
     */
    public static void startActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        AppManager manager = AppManager.getAppManager();
        if (manager == null) {
            throw new IllegalStateException("No AppManager yet: the Application has not built its AppComponent");
        }
        manager.startActivity(intent);
    }
}
