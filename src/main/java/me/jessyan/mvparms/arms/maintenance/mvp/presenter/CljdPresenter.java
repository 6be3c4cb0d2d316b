/*
 * Loads the first page of processing progress for a fragment and hands it to the view. refresh
 * asks for page 1 with PAGE_SIZE items on an IO thread and delivers the result on the main thread.
 * Delivery stops once the view's lifecycle ends, and the loading indicator is hidden whether the
 * call succeeds or fails. Network errors go to the injected RxErrorHandler. A response that is
 * unsuccessful or carries no data shows its message instead.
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

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.CljdContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Cljd;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 处理进度
 * <p>
 * ================================================
 */
@FragmentScope
public class CljdPresenter extends BasePresenter<CljdContract.Model, CljdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Items requested per page. There is no page counter, so this presenter only ever asks for
     * page 1.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    public CljdPresenter(CljdContract.Model model, CljdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新(第一页)
     */
    public void refresh() {
        mModel.getCljd(1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Cljd>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Cljd> response) {
                        // The false flag marks the result as a fresh load rather than an appended
                        // page.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.success(response.getData().getList(), false);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears the injected helpers after the base cleanup, so the presenter holds none of them once
     * it is destroyed.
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
