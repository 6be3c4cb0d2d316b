/*
 * Presenter for the plan detail screen that adds no methods of its own; it passes model and view
 * to BasePresenter and holds four field-injected helpers that onDestroy releases.
 */
package me.jessyan.mvparms.arms.plan.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.plan.mvp.contract.PlanDetailContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 巡检计划详情(页签宿主, 不请求网络)
 * <p>
 * ================================================
 */
@ActivityScope
public class PlanDetailPresenter extends BasePresenter<PlanDetailContract.Model, PlanDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PlanDetailPresenter(PlanDetailContract.Model model, PlanDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the error handler, app manager, image loader and
        // application references are cleared so they do not outlive the screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
