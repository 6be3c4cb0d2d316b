/*
 * Drives the review-submission tab. It loads the repair-team and reviewer lists into the view. On
 * submit it reads the view's selections, checks them, and posts them as one JSON review. Every
 * request runs on an IO thread and delivers on the main thread, bound to the view's lifecycle.
 * Server failures are shown as the response message, and transport errors go to the injected
 * RxErrorHandler. A successful save sets the view's result and closes it.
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
import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulInfoContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.ReviewUser;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 审核信息: 选择审核意见、维修班组、审核人并提交审核
 */
@FragmentScope
public class CarefulInfoPresenter extends BasePresenter<CarefulInfoContract.Model, CarefulInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarefulInfoPresenter(CarefulInfoContract.Model model, CarefulInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取维修班组列表
     */
    public void getTeamgroup() {
        // Only a successful response reaches setTeamgroup, and its data is passed as is, so the
        // view may receive null or an empty list.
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

    /**
     * 获取审核人列表
     */
    public void getReviewUser() {
        // Same flow as getTeamgroup, feeding the reviewer list to setReviewUser.
        mModel.getReviewUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReviewUser>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ReviewUser>> response) {
                        if (response.isSuccess()) {
                            mRootView.setReviewUser(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交审核: 立即维修(2) 生成维修工单, 驳回(1) 结束报修单
     */
    public void submit() {
        // Checks run in a fixed order and stop at the first failure, so the user sees one prompt
        // at a time: report, opinion, team group, then reviewer.
        Fault.ListBean fault = mRootView.getFault();
        if (fault == null) {
            mRootView.showMessage("未获取到报修单");
            return;
        }
        String yj = mRootView.getYj();
        if (TextUtils.isEmpty(yj)) {
            mRootView.showMessage("请选择审核意见");
            return;
        }
        Teamgroup teamgroup = mRootView.getTeamgroup();
        // A team group is required only when the opinion is "2". For example, opinion "1" with no
        // team passes this check, while "2" with no team, or with a team whose id is empty, stops
        // here.
        if ("2".equals(yj) && (teamgroup == null || TextUtils.isEmpty(teamgroup.getId()))) {
            mRootView.showMessage("请选择维修班组");
            return;
        }
        // The reviewer is required for every opinion, and an entry whose id is empty counts as
        // missing.
        ReviewUser reviewUser = mRootView.getReviewUser();
        if (reviewUser == null || TextUtils.isEmpty(reviewUser.getId())) {
            mRootView.showMessage("请选择审核人");
            return;
        }
        // The body carries the report's id and number, the opinion as reviewStatus, and the view's
        // getClyj text under fd1.
        JsonObject body = new JsonObject();
        body.addProperty("id", fault.getId());
        body.addProperty("oddNumber", fault.getOddNumber());
        body.addProperty("reviewStatus", yj);
        body.addProperty("fd1", mRootView.getClyj());
        // Team fields are sent whenever a team is selected, even with opinion "1"; with no
        // selection the keys are left out.
        if (teamgroup != null) {
            body.addProperty("teamGroupId", teamgroup.getId());
            body.addProperty("teamGrropName", teamgroup.getTeamGroupName());
        }
        body.addProperty("reviewUserId", reviewUser.getId());
        body.addProperty("reviewUser", reviewUser.getName());
        // Gson's toString produces the JSON text, which is sent with an application/json media
        // type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        mModel.saveReview(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    // The message is shown whether or not the save succeeded. Only success sets
                    // the result and closes the view, so a rejected save leaves the form open for
                    // another try.
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        mRootView.showMessage(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.setResult();
                            mRootView.killMyself();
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
