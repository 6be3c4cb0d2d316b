// Stand-in for the Dagger-built app component of MVPArms (library not served): the AppComponent's objects made by hand,
// once each, from the Application and the GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final AppManager mAppManager;

    public AppComponentImpl(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.mApplication = application;
        // This is a plain Gson. MVPArms builds its Gson from a GsonBuilder that the app's
        // GsonConfiguration may adjust.
        this.mGson = new Gson();
        this.mRepositoryManager = new RepositoryManager(config, mGson);
        this.mRxErrorHandler = new RxErrorHandler(application, config.responseErrorListener());
        this.mImageLoader = new ImageLoader();
        this.mAppManager = new AppManager(application);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
