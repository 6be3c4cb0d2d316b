/*
 * Loads the device list page by page, filtered by the device name the view holds. refresh() resets
 * pageNum to 1 and more() increments it, then both call load(), which fetches on an IO thread and
 * delivers on the main thread. pageNum is moved before each request and stepped back when a
 * load-more fails, so it ends up at the last page received. The refresh or load-more indicator is
 * stopped when the request terminates.
 */
package me.jessyan.mvparms.arms.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.main.mvp.contract.DeviceContract;
import me.jessyan.mvparms.arms.main.mvp.model.entity.DeviceBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class DevicePresenter extends BasePresenter<DeviceContract.Model, DeviceContract.View> {
    /**
     * Given to the ErrorHandleSubscriber, which passes request failures to it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private static final int PAGE_SIZE = 10;
    private int pageNum = 1;

    @Inject
    public DevicePresenter(DeviceContract.Model model, DeviceContract.View rootView) {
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
        // Incremented before the request, e.g. from page 2 the request asks for page 3.
        pageNum++;
        load(true);
    }

    private void load(boolean isLoadMore) {
        // The name is read from the view on every call, so changed search text takes effect on the
        // next refresh or load-more.
        mModel.getDevices(null, mRootView.getDeviceName(), null, pageNum, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    if (isLoadMore) {
                        mRootView.closeMore();
                    } else {
                        mRootView.closeRefresh();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeviceBean> response) {
                        if (response.isSuccess()) {
                            mRootView.success(response.getData().getList(), isLoadMore);
                        } else {
                            if (isLoadMore) {
                                // Undoes the increment from more(), e.g. 3 goes back to 2, so the
                                // next more() requests page 3 again.
                                pageNum--;
                            }
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isLoadMore) {
                            // Same rollback after a network or parsing error; a failed refresh
                            // leaves pageNum at 1.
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
