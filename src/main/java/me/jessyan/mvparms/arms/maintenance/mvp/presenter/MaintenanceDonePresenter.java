/*
 * Pages through maintenance orders with status STATUS for the acceptance list. refresh resets to
 * page 1 and replaces the list; more advances one page and appends. Both go through load, which
 * queries on an IO thread and delivers on the main thread while the view lives. When the call
 * ends, load closes the matching refresh or load-more indicator. pageNum is the shared state: a
 * failed load-more steps it back, so the next more asks for the same page again.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDoneContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 维保验收列表:已完成待验收的工单
 * <p>
 * ================================================
 */
@ActivityScope
public class MaintenanceDonePresenter extends BasePresenter<MaintenanceDoneContract.Model, MaintenanceDoneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Items requested per page, for both refresh and load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 工单状态:已完成,待验收
     */
    private static final String STATUS = "2";
    /**
     * Page of the latest request, starting at 1. Only refresh, more and the rollback in load
     * change it.
     */
    private int pageNum = 1;

    @Inject
    public MaintenanceDonePresenter(MaintenanceDoneContract.Model model, MaintenanceDoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Resetting before load makes a refresh always request page 1, whatever page was reached
        // before.
        pageNum = 1;
        load(false);
    }

    /**
     * 加载更多
     */
    public void more() {
        // Advances before loading so that load requests the next page. load undoes the step if
        // that page fails.
        pageNum++;
        load(true);
    }

    private void load(boolean isLoadMore) {
        // Passes null for the three middle parameters, so only status and paging are given here.
        mModel.getWBJH(STATUS, null, null, null, pageNum, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    if (isLoadMore) {
                        mRootView.closeMore();
                    } else {
                        mRootView.closeRefresh();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WBJH>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WBJH> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.success(response.getData().getList(), isLoadMore);
                        } else {
                            // Undoes the step from more. For example, a failed page 3 puts pageNum
                            // back to 2, so the next more asks for 3 again. A failed refresh
                            // leaves page 1 in place.
                            if (isLoadMore) {
                                pageNum--;
                            }
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // The base handler reports the error first, then the same rollback as for an
                    // unsuccessful response applies.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isLoadMore) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * Clears the injected helpers after the base cleanup, so the presenter holds none of them once
     * destroyed.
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
