/*
 * Loads the people recorded against one equipment maintenance entry and hands them to the view.
 * getMaintenancePersons takes the entry from the view and asks the model by its mtNumber on an io
 * thread. It delivers either the list or the server message on the main thread. The call is bound
 * to the view's lifecycle, so a reply that arrives after the view is gone is dropped.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenancePersonContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Maintenance;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 设备保养:保养人员
 * <p>
 * ================================================
 */
@FragmentScope
public class MaintenancePersonPresenter extends BasePresenter<MaintenancePersonContract.Model, MaintenancePersonContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber here, so a failed request is reported by the shared
     * handler rather than by code in this class.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MaintenancePersonPresenter(MaintenancePersonContract.Model model, MaintenancePersonContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 读取保养人员
     */
    public void getMaintenancePersons() {
        Maintenance.ListBean maintenanceBean = mRootView.getMaintenanceBean();
        // Without an entry there is no mtNumber to query, so nothing is requested and the view
        // stays as it was.
        if (maintenanceBean == null) return;
        mModel.getMaintenancePersons(maintenanceBean.getMtNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Workload>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Workload>> response) {
                        // A reply marked unsuccessful is not a stream error; its message is shown,
                        // and success is not called.
                        if (response.isSuccess()) {
                            mRootView.success(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are cleared so the presenter
        // holds none of them once the fragment is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
