/*
 * Reads and saves how a maintenance order was handled. getCondition loads the saved handling
 * record for the order, and getTeamgroup and getFailurecause fill the two pick lists. Each of
 * these sends its request on an IO thread, delivers on the main thread and is bound to the view's
 * lifecycle. submit reads every form value back from the view and turns the repair status text
 * into its index in REPAIR_STATUS. For a team group or failure cause the user did not pick again,
 * it falls back to the saved record. The view closes only after a successful save.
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DealWith;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurecause;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneDealWithContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * ================================================
 * 维保工单的处理情况
 * <p>
 * ================================================
 */
@FragmentScope
public class DoneDealWithPresenter extends BasePresenter<DoneDealWithContract.Model, DoneDealWithContract.View> {
    /**
     * 维修状态的名称,下标即状态编号(与 DoneDealWithFragment 的弹窗一致)
     */
    private static final String[] REPAIR_STATUS = {"维修中", "备件采购中", "待停机维修", "停机维修", "无法修复", "已完成"};

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DoneDealWithPresenter(DoneDealWithContract.Model model, DoneDealWithContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 读取工单已保存的处理情况
     */
    public void getCondition(WBJH.ListBean wbBean) {
        JSONObject jsonObject = new JSONObject();
        // Any exception while filling the object is swallowed, and the body is still sent with
        // whatever keys were set before the exception.
        try {
            jsonObject.put("orderNumber", wbBean.getOddNumber());
        } catch (Exception e) {
        }
        // Sends the JSON text as the raw request body with the application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.getCondition(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DealWith>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DealWith>> response) {
                        List<DealWith> data = response.getData();
                        if (response.isSuccess()) {
                            // Only the first record is used. An empty or null list leaves the view
                            // untouched and shows no message.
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
        mModel.getTeamgroup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Teamgroup>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Teamgroup>> response) {
                        if (response.isSuccess()) {
                            // The list is passed on exactly as returned, so it can be null even
                            // when the response reports success.
                            mRootView.setTeamgroup(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads failure causes into setFailurecause the same way getTeamgroup loads team groups.
     */
    public void getFailurecause() {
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
     * 保存处理情况;未重新选择的班组、故障原因沿用已保存的
     */
    public void submit() {
        WBJH.ListBean wbBean = mRootView.getWbBean();
        // Nothing is sent when there is no order, and the user gets no message in that case.
        if (wbBean == null) return;
        // Start time is the only required field. Every other value is sent as the view returns it.
        if (TextUtils.isEmpty(mRootView.getStartTime())) {
            mRootView.showMessage("请选择开始时间");
            return;
        }
        // The saved record the view currently holds, or null. Below it serves only as a fallback
        // for team group and failure cause.
        DealWith saved = mRootView.getDealWith();
        JSONObject jsonObject = new JSONObject();
        // As in getCondition, an exception here is swallowed and the request still goes out with
        // the keys set so far.
        try {
            jsonObject.put("orderNumber", wbBean.getOddNumber());
            jsonObject.put("startTime", mRootView.getStartTime());
            jsonObject.put("endTime", mRootView.getEndTime());
            jsonObject.put("useTime", mRootView.getUseTime());
            jsonObject.put("expense", mRootView.getExpense());
            // Maps the displayed status to its array index. For example, 停机维修 becomes "3". Text
            // that matches no entry is sent unchanged. The loop keeps running after a match, but
            // the value is then a digit that equals no later entry. A null status matches nothing,
            // and JSONObject.put with a null value leaves the key out.
            String repairStatus = mRootView.getRepairStatus();
            for (int i = 0; i < REPAIR_STATUS.length; i++) {
                if (REPAIR_STATUS[i].equals(repairStatus)) {
                    repairStatus = String.valueOf(i);
                }
            }
            jsonObject.put("repairStatus", repairStatus);
            // A newly picked team group takes precedence. Otherwise the saved one is sent again,
            // so saving does not clear it. With neither, both keys are left out.
            Teamgroup teamgroup = mRootView.getTeamGroup();
            if (teamgroup != null) {
                jsonObject.put("teamGroupId", teamgroup.getId());
                jsonObject.put("teamGroup", teamgroup.getTeamGroupName());
            } else if (saved != null) {
                jsonObject.put("teamGroupId", saved.getTeamGroupId());
                jsonObject.put("teamGroup", saved.getTeamGroup());
            }
            // Failure cause follows the same precedence: the new pick first, then the saved
            // record, otherwise no keys.
            Failurecause failurecause = mRootView.getFailureCause();
            if (failurecause != null) {
                jsonObject.put("failureCauseCode", failurecause.getFailureCauseCode());
                jsonObject.put("failureCause", failurecause.getFailureCauseName());
            } else if (saved != null) {
                jsonObject.put("failureCauseCode", saved.getFailureCauseCode());
                jsonObject.put("failureCause", saved.getFailureCause());
            }
            jsonObject.put("outsourcingUnit", mRootView.getOutsourcingUnit());
            jsonObject.put("workDesc", mRootView.getWorkDesc());
            jsonObject.put("isStop", mRootView.getIsStop());
            jsonObject.put("stopTime", mRootView.getStopTime());
        } catch (Exception e) {
        }
        // The body is built the same way as in getCondition.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.saveCondition(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The server message is shown on both success and failure.
                        mRootView.showMessage(response.getMsg());
                        if (response.isSuccess()) {
                            // The view closes only when the save succeeded, so after a failed save
                            // the form stays open for another try.
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Clears the injected helpers after the base cleanup, so none of them is held once the
     * presenter is destroyed.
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
