/*
 * Presenter for the work-order detail screen, scoped to its activity. It makes no requests and
 * only keeps the injected helpers until onDestroy clears them after the base cleanup.
 */
package me.jessyan.mvparms.arms.fault.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.FaultDetailContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 工单详情 (全部工单)
 */
@ActivityScope
public class FaultDetailPresenter extends BasePresenter<FaultDetailContract.Model, FaultDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FaultDetailPresenter(FaultDetailContract.Model model, FaultDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 维修记录. FaultDetailContract 的 Model 与 View 都没有方法, 这里无可加载也无处显示:
     * 维修信息由 "维修信息" 标签页 (DealWithFragment) 自己加载.
     */
    public void getWxjl() {
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the injected fields are then nulled so nothing outlives the
        // activity.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
