/*
 * Turns a maintenance plan into a maintenance work order. excute reads the plan id from the view
 * and sends it to the model off the main thread. On success it shows the new order's number and
 * closes the view; on a server refusal it shows the message and keeps the view open. The call is
 * bound to the view's lifecycle, so a reply that arrives after the view is destroyed is dropped.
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

import me.jessyan.mvparms.arms.maintenance.mvp.contract.WBJHBaseInfoContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 维保计划详情:执行计划,生成维保工单
 * <p>
 * ================================================
 */
@FragmentScope
public class WBJHBaseInfoPresenter extends BasePresenter<WBJHBaseInfoContract.Model, WBJHBaseInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WBJHBaseInfoPresenter(WBJHBaseInfoContract.Model model, WBJHBaseInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 执行维保计划
     */
    public void excute() {
        int wbid = mRootView.getWbid();
        // -1 marks that the view holds no plan id, so no request is sent.
        if (wbid == -1) return;
        mModel.excute(wbid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WBJH.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WBJH.ListBean> response) {
                        if (response.isSuccess()) {
                            WBJH.ListBean order = response.getData();
                            // The data may be absent even on success; then the server message is
                            // shown instead of the order number, and the view still closes.
                            mRootView.showMessage(order != null ? "已生成维保工单：" + order.getOddNumber() : response.getMsg());
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears each injected reference after base teardown so none of them outlives the
        // fragment.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
