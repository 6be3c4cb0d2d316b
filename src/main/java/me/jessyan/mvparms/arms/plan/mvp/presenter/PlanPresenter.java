/*
 * Loads the patrol plan list page by page for a list with pull-to-refresh and load-more. refresh
 * and more both go through load, which fetches one page with no state or search filter on the io
 * scheduler, delivers it on the main thread while bound to the view's lifecycle, and hands the
 * rows to the view. The page field is the only state shared between calls and holds the last page
 * that produced rows. A delivered response or an error both end by closing the matching refresh or
 * load-more indicator.
 */
package me.jessyan.mvparms.arms.plan.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.mvparms.arms.plan.mvp.contract.PlanContract;
import me.jessyan.mvparms.arms.plan.mvp.model.entity.Plan;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 巡检计划列表, 下拉刷新与加载更多
 * <p>
 * ================================================
 */
@ActivityScope
public class PlanPresenter extends BasePresenter<PlanContract.Model, PlanContract.View> {
    /**
     * Rows requested per page; every call asks the model for this many.
     */
    static final int PAGE_SIZE = 10;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * 已加载到的页码
     */
    private int page = 1;

    @Inject
    public PlanPresenter(PlanContract.Model model, PlanContract.View rootView) {
        super(model, rootView);
    }

    public void refresh() {
        load(1, false);
    }

    /**
     * Asks for the page after the last one that returned rows, e.g. with page 3 an empty page 4
     * leaves page at 3, so the next more asks for 4 again.
     */
    public void more() {
        load(page + 1, true);
    }

    /**
     * pageNum is the page to fetch and more picks appending (true) or replacing (false); the
     * subscriber uses both for the page update and for choosing which indicator close shuts.
     */
    private void load(int pageNum, boolean more) {
        mModel.getPlans(null, null, pageNum, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Plan>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Plan> response) {
                        if (response.isSuccess()) {
                            // A missing data object or list is treated as an empty page, so the
                            // view always receives a non-null list.
                            List<Plan.ListBean> list = response.getData() == null ? null : response.getData().getList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // A refresh resets page to 1 even when it came back empty; a load-more
                            // moves page to pageNum only when rows came back.
                            if (!more) {
                                page = 1;
                            } else if (!list.isEmpty()) {
                                page = pageNum;
                            }
                            mRootView.success(list, more);
                        } else {
                            // On a server-side failure the view gets the server's message and page
                            // is left unchanged.
                            mRootView.showMessage(response.getMsg());
                        }
                        close(more);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the failure first; page is not changed, so a
                        // later more retries the same page number.
                        super.onError(t);
                        close(more);
                    }
                });
    }

    private void close(boolean more) {
        // The view reference is checked for null because the indicator calls below would otherwise
        // throw a NullPointerException.
        if (mRootView == null) return;
        if (more) {
            mRootView.closeMore();
        } else {
            mRootView.closeRefresh();
        }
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
