/*
 * Presenter for the maintenance plan detail activity. It makes no requests, only holds the model,
 * view and injected helpers, and clears the helpers on destroy.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDetailActivityContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 维保计划详情
 * <p>
 * ================================================
 */
@ActivityScope
public class MaintenanceDetailActivityPresenter extends BasePresenter<MaintenanceDetailActivityContract.Model, MaintenanceDetailActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Created by dependency injection with the model and view that the activity's component
     * supplies.
     */
    @Inject
    public MaintenanceDetailActivityPresenter(MaintenanceDetailActivityContract.Model model, MaintenanceDetailActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected helpers after the base cleanup, so nothing is kept once the activity
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
