/*
 * Fragment-scoped presenter for a device's repair-record list, with pull-to-refresh and load-more.
 * refresh() and more() both call load() with a start offset, and load() fetches one page for the
 * view's device. It records how many rows are now loaded and hands the page to the view with a
 * flag saying whether to append. It ends the matching refresh or load-more indicator after every
 * reply and every error.
 */
package me.jessyan.mvparms.arms.device.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.device.mvp.contract.MaintainContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 设备的维修记录(维修工单), 下拉刷新与加载更多
 * <p>
 * ================================================
 */
@FragmentScope
public class MaintainPresenter extends BasePresenter<MaintainContract.Model, MaintainContract.View> {
    /**
     * 每页条数
     */
    static final int LIMIT = 10;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * 已加载的条数(下一页的 offset)
     */
    private int offset = 0;

    @Inject
    public MaintainPresenter(MaintainContract.Model model, MaintainContract.View rootView) {
        super(model, rootView);
    }

    public void refresh() {
        // Refresh always starts from 0 and asks the view to replace the list; offset is reset only
        // when that reply arrives.
        load(0, false);
    }

    public void more() {
        // Load-more continues from the count recorded by the last successful reply.
        load(offset, true);
    }

    private void load(int from, boolean more) {
        DeviceDetail device = mRootView.getDeviceBean();
        // With no device the uuid is null, and Retrofit leaves that parameter out of the request.
        String uuid = device == null ? null : device.getId();
        mModel.getMaintenances(uuid, LIMIT, from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WorkOrder>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WorkOrder> response) {
                        if (response.isSuccess()) {
                            // A null data object or a null list is treated as an empty page, so
                            // the view is still called and offset becomes the start value.
                            List<WorkOrder.ListBean> list = response.getData() == null ? null : response.getData().getList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // Derived from the request's own start, not the previous offset, so a
                            // refresh reply resets the count. Example: from 10 with 4 rows gives
                            // 14; from 0 with 10 rows gives 10.
                            offset = from + list.size();
                            mRootView.success(list, more);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                        // Runs for success and failure replies alike, so the indicator always
                        // stops once a reply is handled.
                        close(more);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the failure first; closing afterwards keeps
                        // the indicator from spinning after a network error.
                        super.onError(t);
                        close(more);
                    }
                });
    }

    private void close(boolean more) {
        // The guard skips closing when there is no view.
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
