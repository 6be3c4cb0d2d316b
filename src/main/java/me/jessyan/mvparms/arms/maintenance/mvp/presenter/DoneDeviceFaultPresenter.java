/*
 * Loads the device details of a maintenance order for the acceptance screen. getDeviceFaultbyOrder
 * posts the order number as a JSON body and runs the call on an IO thread. It delivers on the main
 * thread while the view is alive and shows the first returned DeviceFaultDetail. Network errors go
 * to the injected RxErrorHandler, and an unsuccessful response shows its message.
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceFaultDetail;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneDeviceFaultContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * ================================================
 * 维保验收:设备信息
 * <p>
 * ================================================
 */
@FragmentScope
public class DoneDeviceFaultPresenter extends BasePresenter<DoneDeviceFaultContract.Model, DoneDeviceFaultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DoneDeviceFaultPresenter(DoneDeviceFaultContract.Model model, DoneDeviceFaultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 工单所属设备的详细信息(位置、班组、联系人)
     */
    public void getDeviceFaultbyOrder(WBJH.ListBean wbBean) {
        JSONObject jsonObject = new JSONObject();
        // Any exception while filling the object is swallowed, and the request still goes out with
        // whatever keys were set.
        try {
            jsonObject.put("orderNumber", wbBean.getOddNumber());
        } catch (Exception e) {
        }
        // The JSON text is sent as the raw request body with the application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.getDeviceFaultbyOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceFaultDetail>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceFaultDetail>> response) {
                        List<DeviceFaultDetail> data = response.getData();
                        if (response.isSuccess()) {
                            // Only the first detail is shown. An empty or null list on success
                            // changes nothing and shows no message.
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
     * Clears the injected helpers after the base cleanup, so the presenter keeps no reference to
     * them once it is destroyed.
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
