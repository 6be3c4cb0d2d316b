/*
 * Presenter for a detail screen that only displays data and sends no requests. It hands the
 * injected model and view to the base presenter. Its one behavior of its own is clearing the
 * injected references when destroyed.
 */
package me.jessyan.mvparms.arms.inspect.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.inspect.mvp.contract.CheckDetailContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 检验详情(只显示, 不请求网络)
 * <p>
 * ================================================
 */
@ActivityScope
public class CheckDetailPresenter extends BasePresenter<CheckDetailContract.Model, CheckDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CheckDetailPresenter(CheckDetailContract.Model model, CheckDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base teardown first, then nulls the four injected fields.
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
