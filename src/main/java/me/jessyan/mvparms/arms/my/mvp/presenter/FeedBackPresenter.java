/*
 * Presenter for the feedback screen that adds no methods beyond wiring its model and view into
 * BasePresenter; the error handler, application, image loader and app manager are field-injected
 * after construction.
 */
package me.jessyan.mvparms.arms.my.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.my.mvp.contract.FeedBackContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        // Base cleanup runs first, then each injected helper is set to null so this presenter no
        // longer references them after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
