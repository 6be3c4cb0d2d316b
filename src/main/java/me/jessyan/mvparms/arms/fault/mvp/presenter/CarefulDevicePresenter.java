/*
 * Presenter for the device-information tab of the review screen. It issues no requests. It only
 * holds the injected error handler, application, image loader and app manager for its fragment's
 * lifetime and drops them when destroyed.
 */
package me.jessyan.mvparms.arms.fault.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulDeviceContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 审核报修单: 设备信息 (只显示传入的报修单)
 */
@FragmentScope
public class CarefulDevicePresenter extends BasePresenter<CarefulDeviceContract.Model, CarefulDeviceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarefulDevicePresenter(CarefulDeviceContract.Model model, CarefulDeviceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
