/*
 * Loads the repair-request details behind a work order for the device-fault tab. Both requests
 * build the same JSON body from the order through orderBody. They run on an IO thread, return on
 * the main thread bound to the view's lifecycle, and report server failures as a message. Only the
 * detail request hands data to the view, and only its first entry.
 */
package me.jessyan.mvparms.arms.fault.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.mvparms.arms.fault.mvp.contract.DeviceFaultContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceFaultDetail;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设备故障: 工单对应的报修信息
 */
@FragmentScope
public class DeviceFaultPresenter extends BasePresenter<DeviceFaultContract.Model, DeviceFaultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DeviceFaultPresenter(DeviceFaultContract.Model model, DeviceFaultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求体 {orderNumber}: 维修单号, 没有维修单号时 (全部工单里的报修单) 用报修单号
     */
    static RequestBody orderBody(WorkOrder.ListBean workOrder) {
        // Package-private and static, so other code in this package can build the same body
        // without an instance. Besides the chosen orderNumber, both raw numbers are included
        // unchanged alongside it.
        JsonObject body = new JsonObject();
        body.addProperty("orderNumber", TextUtils.isEmpty(workOrder.getMtNumber()) ? workOrder.getOddNumber() : workOrder.getMtNumber());
        body.addProperty("mtNumber", workOrder.getMtNumber());
        body.addProperty("oddNumber", workOrder.getOddNumber());
        return RequestBody.create(MediaType.parse("application/json"), body.toString());
    }

    public void getDeviceFaultbyOrder(WorkOrder.ListBean workOrder) {
        // Only the first detail of a successful response is shown; an empty or null list leaves
        // the view unchanged.
        mModel.getDeviceFaultbyOrder(orderBody(workOrder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceFaultDetail>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceFaultDetail>> response) {
                        if (response.isSuccess()) {
                            List<DeviceFaultDetail> data = response.getData();
                            if (data != null && data.size() > 0) {
                                mRootView.setDeviceFaultDetail(data.get(0));
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 故障图片. DeviceFaultContract.View 没有接收图片的方法, 结果无处显示; 失败时提示.
     */
    public void getDeviceFaultImgs(WorkOrder.ListBean workOrder) {
        // Transport errors still reach the injected RxErrorHandler, as for every other request
        // here.
        mModel.getDeviceFaultImgs(orderBody(workOrder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceFaultDetail>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceFaultDetail>> response) {
                        if (!response.isSuccess()) {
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
