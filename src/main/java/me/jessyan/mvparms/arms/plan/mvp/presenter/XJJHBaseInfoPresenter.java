/*
 * Executes one patrol plan from its base-info screen. excute reads the plan id and work
 * description from the view, builds the nested JSON body the execute endpoint takes, posts it
 * through the model off the main thread, and on success shows the server message and closes the
 * screen. The presenter is fragment-scoped and releases its injected services on destroy.
 */
package me.jessyan.mvparms.arms.plan.mvp.presenter;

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

import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.mvparms.arms.plan.mvp.contract.XJJHBaseInfoContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * ================================================
 * 巡检计划基础信息: 以计划的工作描述(fd1)执行计划
 * <p>
 * ================================================
 */
@FragmentScope
public class XJJHBaseInfoPresenter extends BasePresenter<XJJHBaseInfoContract.Model, XJJHBaseInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public XJJHBaseInfoPresenter(XJJHBaseInfoContract.Model model, XJJHBaseInfoContract.View rootView) {
        super(model, rootView);
    }

    public void excute() {
        // -1 from the view means there is no plan id, and the call returns without any message.
        int xjid = mRootView.getXjid();
        if (xjid == -1) return;
        String des = mRootView.getDes();
        // An empty description stops the request here with a prompt, so the body below is only
        // built with a non-empty value.
        if (TextUtils.isEmpty(des)) {
            mRootView.showMessage("请填写工作描述");
            return;
        }
        // Builds the nested body, e.g. id 12 and description "ok" give
        // {"bdPatrolPlan":{"id":12,"fd1":"ok"}}.
        JSONObject bdPatrolPlan = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            bdPatrolPlan.put("id", xjid);
            bdPatrolPlan.put("fd1", TextUtils.isEmpty(des) ? "" : des);
            jsonObject.put("bdPatrolPlan", bdPatrolPlan);
        } catch (Exception e) {
        }


        // The body is sent as application/json text; this RequestBody.create overload takes the
        // media type first and the string second.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The request runs on the io scheduler, the result comes back on the main thread, and the
        // subscription is tied to the view's lifecycle; errors go to the injected RxErrorHandler
        // through ErrorHandleSubscriber.
        mModel.excute(
                body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                })
                .doAfterNext(response -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> value) {
                        // On success the server's message is shown and the screen finishes itself;
                        // on failure only the message is shown and the screen stays open.
                        if (value.isSuccess()) {
                            mRootView.showMessage(value.getMsg());
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(value.getMsg());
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
