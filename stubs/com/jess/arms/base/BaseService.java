// Stand-in for MVPArms' BaseService (library not served): a started (not bound) Service whose subclass sets
// itself up in init(), called from onCreate.
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public abstract class BaseService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void init();
}
