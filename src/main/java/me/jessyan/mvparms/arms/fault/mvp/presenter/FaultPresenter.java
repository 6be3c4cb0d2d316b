/*
 * Pages through all repair reports, newest first, for a pull-to-refresh list. refresh always
 * restarts at page 1, and more asks for the page after the last one that loaded. page and hasMore
 * change only when a page arrives successfully, so a failed request can simply be retried.
 * Whichever indicator started the load is closed when the request ends, whether it succeeds, fails
 * or is disposed.
 */
package me.jessyan.mvparms.arms.fault.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.mvparms.arms.fault.mvp.contract.FaultContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 全部工单 (全部报修单, 新的在前)
 */
@ActivityScope
public class FaultPresenter extends BasePresenter<FaultContract.Model, FaultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * page is the last page loaded successfully; hasMore turns false once a page comes back
     * shorter than PAGE_SIZE.
     */
    private static final int PAGE_SIZE = 10;
    private int page = 1;
    private boolean hasMore = true;

    @Inject
    public FaultPresenter(FaultContract.Model model, FaultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 下拉刷新: 从第一页重新加载
     */
    public void refresh() {
        load(1, false);
    }

    /**
     * 上拉加载下一页
     */
    public void more() {
        // With hasMore false no request is made, so the load-more indicator has to be closed here
        // directly.
        if (!hasMore) {
            mRootView.closeMore();
            mRootView.showMessage("没有更多数据了");
            return;
        }
        load(page + 1, true);
    }

    private void load(int pageNum, boolean isLoadMore) {
        // Results are sorted by id in descending order, and pageNum counts from 1.
        mModel.getAllList(pageNum, PAGE_SIZE, "id", "desc", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isLoadMore) {
                        mRootView.closeMore();
                    } else {
                        mRootView.closeRefresh();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Fault>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Fault> response) {
                        if (response.isSuccess()) {
                            List<Fault.ListBean> list = response.getData() == null ? null : response.getData().getList();
                            // The page counter moves only here, on success, so a failed "more"
                            // asks for the same page again next time.
                            page = pageNum;
                            // With PAGE_SIZE 10, a page of 10 keeps hasMore true and a page of 7
                            // sets it false. If the last full page had exactly 10 items, the next
                            // more loads an empty page, which then sets it false.
                            hasMore = list != null && list.size() >= PAGE_SIZE;
                            // A null list is passed to the view as is.
                            mRootView.success(list, isLoadMore);
                        } else {
                            mRootView.showMessage(response.getMsg());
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
