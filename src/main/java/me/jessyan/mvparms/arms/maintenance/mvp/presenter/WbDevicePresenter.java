/*
 * Presenter for the work order's basic information screen; it holds only the injected
 * collaborators, starts no requests and releases the collaborators on destroy.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbDeviceContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 维保工单:基础信息
 * <p>
 * ================================================
 */
@FragmentScope
public class WbDevicePresenter extends BasePresenter<WbDeviceContract.Model, WbDeviceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WbDevicePresenter(WbDeviceContract.Model model, WbDeviceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then each injected reference is set to null so the presenter
        // keeps nothing once the fragment is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
