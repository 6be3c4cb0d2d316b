// Stand-in for MVPArms' AppComponent (library not served): the app-wide objects. The app's Dagger components list it
// in @Component(dependencies = ...), so each no-argument method here is a binding they can inject.
// A plain interface (not a Dagger component); AppComponentImpl builds it by hand.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    Gson gson();
}
