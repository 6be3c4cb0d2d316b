/*
 * Drives the repair-handling tab of a work order. It loads the saved handling record and the
 * team-group and failure-cause lists, and it saves the form back. The order is always addressed by
 * the number orderNumber picks, so loading and saving hit the same record. On submit, the view's
 * current choices are sent. Where the user left the team group, failure cause or image unset, the
 * values from the previously loaded record are reused so a save does not blank them. After a
 * successful save the record is reloaded.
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
import me.jessyan.mvparms.arms.fault.mvp.contract.DealWithContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DealWith;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurecause;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 处理意见 / 维修信息: 工单的处理情况
 */
@FragmentScope
public class DealWithPresenter extends BasePresenter<DealWithContract.Model, DealWithContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DealWithPresenter(DealWithContract.Model model, DealWithContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 维修单号, 没有维修单号时 (全部工单里的报修单) 用报修单号
     */
    private static String orderNumber(WorkOrder.ListBean workOrder) {
        // For example, an mtNumber that is null or "" with oddNumber "B1" gives "B1", while any
        // non-empty mtNumber wins. The workOrder must not be null.
        return TextUtils.isEmpty(workOrder.getMtNumber()) ? workOrder.getOddNumber() : workOrder.getMtNumber();
    }

    /**
     * 加载已保存的处理情况
     */
    public void getCondition(WorkOrder.ListBean workOrder) {
        // Only the first record of a successful response is used. An empty or null list leaves the
        // view's current record untouched, and a failure only shows the message.
        JsonObject body = new JsonObject();
        body.addProperty("orderNumber", orderNumber(workOrder));
        mModel.getCondition(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DealWith>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DealWith>> response) {
                        if (response.isSuccess()) {
                            List<DealWith> data = response.getData();
                            if (data != null && data.size() > 0) {
                                mRootView.setDealWith(data.get(0));
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getTeamgroup() {
        // Passes the team-group list straight to the view on success; null or empty data is not
        // filtered here.
        mModel.getTeamgroup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Teamgroup>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Teamgroup>> response) {
                        if (response.isSuccess()) {
                            mRootView.setTeamgroup(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getFailurecause() {
        // Same flow as getTeamgroup for the failure-cause list, delivered through setFailurecause.
        mModel.getFailurecause()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Failurecause>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Failurecause>> response) {
                        if (response.isSuccess()) {
                            mRootView.setFailurecause(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 保存处理情况; 维修状态为"已完成"时工单转为待评价
     */
    public void submit() {
        // Only the work order, start time and repair status are required, checked in that order.
        // End time, used time, expense and the other text fields are sent as the view returns
        // them, even when empty.
        WorkOrder.ListBean workOrder = mRootView.getWorkOrder();
        if (workOrder == null) {
            mRootView.showMessage("未获取到工单");
            return;
        }
        String startTime = mRootView.getStartTime();
        if (TextUtils.isEmpty(startTime)) {
            mRootView.showMessage("请选择开始时间");
            return;
        }
        String repairStatus = mRootView.getRepairStatus();
        if (TextUtils.isEmpty(repairStatus)) {
            mRootView.showMessage("请选择维修状态");
            return;
        }
        // old is the record the view currently holds, or null if none was loaded; it supplies the
        // fallbacks below.
        DealWith old = mRootView.getDealWith();
        JsonObject body = new JsonObject();
        body.addProperty("orderNumber", orderNumber(workOrder));
        body.addProperty("startTime", startTime);
        body.addProperty("endTime", mRootView.getEndTime());
        body.addProperty("useTime", mRootView.getUseTime());
        body.addProperty("expense", mRootView.getExpense());
        body.addProperty("repairStatus", repairStatus);
        Teamgroup teamgroup = mRootView.getTeamGroup();
        // A fresh selection wins over the saved one. With neither, both team keys are left out of
        // the body, and the failure cause below follows the same rule.
        if (teamgroup != null) {
            body.addProperty("teamGroupId", teamgroup.getId());
            body.addProperty("teamGroup", teamgroup.getTeamGroupName());
        } else if (old != null) {
            body.addProperty("teamGroupId", old.getTeamGroupId());
            body.addProperty("teamGroup", old.getTeamGroup());
        }
        Failurecause failurecause = mRootView.getFailureCause();
        if (failurecause != null) {
            body.addProperty("failureCauseCode", failurecause.getFailureCauseCode());
            body.addProperty("failureCause", failurecause.getFailureCauseName());
        } else if (old != null) {
            body.addProperty("failureCauseCode", old.getFailureCauseCode());
            body.addProperty("failureCause", old.getFailureCause());
        }
        body.addProperty("outsourcingUnit", mRootView.getOutsourcingUnit());
        body.addProperty("workDesc", mRootView.getWorkDesc());
        body.addProperty("isStop", mRootView.getIsStop());
        body.addProperty("stopTime", mRootView.getStopTime());
        String failureImg = mRootView.getFailureImg();
        // An empty image value from the view falls back to the saved image, so a form resubmitted
        // without a new upload keeps the old picture. With no saved record, the empty value is
        // sent.
        if (TextUtils.isEmpty(failureImg) && old != null) {
            failureImg = old.getFailureImg();
        }
        body.addProperty("failureImg", failureImg);
        mModel.saveCondition(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        mRootView.showMessage(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.setResult();
                            getCondition(workOrder);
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
