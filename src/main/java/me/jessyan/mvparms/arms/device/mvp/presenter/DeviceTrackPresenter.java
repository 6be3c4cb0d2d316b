/*
 * Activity-scoped presenter that loads a device by id for the archive screen. The request runs on
 * the io scheduler and is delivered on the main thread, bound to the view's lifecycle. The view is
 * called at startup and again on every restart; on success it gets the whole device list,
 * otherwise the server's message. The view decides what an empty list means.
 */
package me.jessyan.mvparms.arms.device.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.device.mvp.contract.DeviceTrackContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 设备档案
 * <p>
 * ================================================
 */
@ActivityScope
public class DeviceTrackPresenter extends BasePresenter<DeviceTrackContract.Model, DeviceTrackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DeviceTrackPresenter(DeviceTrackContract.Model model, DeviceTrackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据设备UUID(扫码结果或设备id)获取设备信息
     */
    public void getDeviceByUUID(String uuid) {
        // Each call subscribes a new request. The id can be a scanned code or an existing device's
        // id; both go to the same model call.
        mModel.getDeviceByUUID(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceDetail>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceDetail>> response) {
                        // A success reply with null or empty data still goes to setDeviceInfo,
                        // which decides whether to close. A failure only shows the message,
                        // leaving whatever is already displayed.
                        if (response.isSuccess()) {
                            mRootView.setDeviceInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
