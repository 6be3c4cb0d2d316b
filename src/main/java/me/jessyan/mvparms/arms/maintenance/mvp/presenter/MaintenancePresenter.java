/*
 * Pages through the maintenance plan list ten rows at a time. refresh resets to page 1 and more
 * advances one page, and both go through load. load queries the model with all seven filters null
 * and sends the rows to the view with a flag saying whether to append them. It also closes the
 * matching refresh or load-more indicator. pageNum is the only state shared between calls, and a
 * failed load-more steps it back so the same page is requested next time.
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

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJHList;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 维保计划列表
 * <p>
 * ================================================
 */
@ActivityScope
public class MaintenancePresenter extends BasePresenter<MaintenanceContract.Model, MaintenanceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Rows per page, sent to the server together with pageNum.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page most recently requested, starting at 1. For example, after pages 1 and 2 have loaded,
     * more sets it to 3; if that call fails it goes back to 2, and the next more asks for page 3
     * again.
     */
    private int pageNum = 1;

    @Inject
    public MaintenancePresenter(MaintenanceContract.Model model, MaintenanceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新
     */
    public void refresh() {
        pageNum = 1;
        load(false);
    }

    /**
     * 加载更多
     */
    public void more() {
        pageNum++;
        load(true);
    }

    private void load(boolean isLoadMore) {
        // The seven nulls leave every filter of getWBJHList unset, so only paging narrows the
        // result.
        mModel.getWBJHList(null, null, null, null, null, null, null, pageNum, PAGE_SIZE)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WBJHList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WBJHList> response) {
                        // A successful reply with a null body is treated like a failure, so the
                        // view is never given a list taken from a missing body.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.success(response.getData().getList(), isLoadMore);
                        } else {
                            // Only load-more rolls the page back; refresh is already at page 1 and
                            // is left there.
                            if (isLoadMore) {
                                pageNum--;
                            }
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber reports the error through the handler; the rollback
                        // that follows mirrors the one in onNext.
                        super.onError(t);
                        if (isLoadMore) {
                            pageNum--;
                        }
                    }
                });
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
