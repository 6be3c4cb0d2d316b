/*
 * Fragment-scoped presenter for the device information tab; it sends no requests and only holds
 * injected framework helpers, which it clears in onDestroy.
 */
package me.jessyan.mvparms.arms.device.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.device.mvp.contract.DeviceDetailContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 设备信息(只显示, 不请求网络)
 * <p>
 * ================================================
 */
@FragmentScope
public class DeviceDetailPresenter extends BasePresenter<DeviceDetailContract.Model, DeviceDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DeviceDetailPresenter(DeviceDetailContract.Model model, DeviceDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are nulled, so the presenter retains nothing
        // once the fragment is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
