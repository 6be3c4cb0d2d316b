/*
 * Checks and submits the maintenance details of a work order. submit reads the order, the start
 * and end time, a description and an optional image from the view. It stops at the first missing
 * or inconsistent field with a message, then posts the values to the model as one JSON body. On
 * success the view records a result and closes; on refusal it shows the server message and stays
 * open.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbOpinionContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * ================================================
 * 维保工单:保养明细,提交后工单等待验收
 * <p>
 * ================================================
 */
@FragmentScope
public class WbOpinionPresenter extends BasePresenter<WbOpinionContract.Model, WbOpinionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WbOpinionPresenter(WbOpinionContract.Model model, WbOpinionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交保养明细
     */
    public void submit() {
        WBJH.ListBean wbjh = mRootView.getWBJH();
        // No order means there is no id to save against, so nothing is checked or sent.
        if (wbjh == null) return;
        String startTime = mRootView.getStartTime();
        String endTime = mRootView.getEndTime();
        String desc = mRootView.getDesc();
        // The checks run in a fixed order and return at the first failure, so the user sees one
        // message at a time.
        if (TextUtils.isEmpty(startTime)) {
            mRootView.showMessage("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            mRootView.showMessage("请选择结束时间");
            return;
        }
        // both are "yyyy-MM-dd HH:mm:ss", so text order is time order
        if (endTime.compareTo(startTime) < 0) {
            mRootView.showMessage("结束时间不能早于开始时间");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            mRootView.showMessage("请填写保养描述");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", wbjh.getId());
            jsonObject.put("oddNumber", wbjh.getOddNumber());
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("workDesc", desc);
            // The image is added only when present, so an empty value leaves the failureImg key
            // out of the body instead of sending a blank string.
            String failureImg = mRootView.getFailureImg();
            if (!TextUtils.isEmpty(failureImg)) {
                jsonObject.put("failureImg", failureImg);
            }
        } catch (Exception e) {
        }
        // The JSON text is sent with an application/json media type; a field that could not be put
        // into the object is simply absent from the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.saveWbgd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // A non-empty data string is shown in preference to the server
                            // message.
                            mRootView.showMessage(TextUtils.isEmpty(response.getData()) ? response.getMsg() : response.getData());
                            // The result is set before killMyself so it is in place while the
                            // screen is still open.
                            mRootView.setResult();
                            mRootView.killMyself();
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
