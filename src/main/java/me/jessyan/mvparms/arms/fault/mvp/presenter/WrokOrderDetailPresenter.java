/*
 * Presenter for the work-order detail screen that loads nothing itself, since each tab loads its
 * own data; it only receives the model and view through its injected constructor, holds four
 * injected framework objects, and drops them again when destroyed.
 */
package me.jessyan.mvparms.arms.fault.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.WrokOrderDetailContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 工单详情 (各标签页自己加载数据)
 */
@ActivityScope
public class WrokOrderDetailPresenter extends BasePresenter<WrokOrderDetailContract.Model, WrokOrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WrokOrderDetailPresenter(WrokOrderDetailContract.Model model, WrokOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and the four injected references are nulled afterwards, so
        // nothing in this activity-scoped presenter keeps pointing at the application, error
        // handler, image loader or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
