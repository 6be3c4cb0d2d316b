/*
 * Loads and submits the acceptance evaluation of a maintenance order. getScore posts the order
 * number with type TYPE and passes the first returned Score to the view. submit reads the rating,
 * the two yes/no checks and the remark from the view, checks that a rating was given, and posts
 * them. Both calls run on an IO thread, deliver on the main thread and are bound to the view's
 * lifecycle. After a successful save the view sets its result and closes itself; any other outcome
 * only shows a message.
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

import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneYsbxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Score;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * ================================================
 * 维保工单验收:验证与评分,验收后工单完成
 * <p>
 * ================================================
 */
@FragmentScope
public class DoneYsbxPresenter extends BasePresenter<DoneYsbxContract.Model, DoneYsbxContract.View> {
    /**
     * 评价所属工单的种类:wx 维修工单,wb 维保工单
     */
    private static final String TYPE = "wb";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DoneYsbxPresenter(DoneYsbxContract.Model model, DoneYsbxContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 读取工单已有的评价
     */
    public void getScore(WBJH.ListBean order) {
        // Without an order nothing is requested.
        if (order == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", TYPE);
            jsonObject.put("orderNumber", order.getOddNumber());
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The request body is the JSON text, sent as application/json.
        mModel.getScore(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Score>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Score>> response) {
                        if (response.isSuccess()) {
                            List<Score> data = response.getData();
                            // Only the first evaluation is used. If none comes back on success,
                            // the view stays as it was.
                            if (data != null && data.size() > 0) {
                                mRootView.setScore(data.get(0));
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交验收评价
     */
    public void submit() {
        WBJH.ListBean order = mRootView.getWbBean();
        if (order == null) return;
        String score = mRootView.getScore();
        // A null rating or the string "0" counts as not rated, and the submit stops here.
        if (score == null || "0".equals(score)) {
            mRootView.showMessage("请评分");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is sent only when the view holds an evaluation loaded earlier. For a first
            // evaluation the key is left out.
            Score scoreBean = mRootView.getScoreBean();
            if (scoreBean != null) {
                jsonObject.put("id", scoreBean.getId());
            }
            jsonObject.put("type", TYPE);
            jsonObject.put("orderNumber", order.getOddNumber());
            // Each boolean becomes the string "1" when true and "0" when false.
            jsonObject.put("handle", mRootView.getRepair() ? "1" : "0");
            jsonObject.put("repeatHandel", mRootView.getReRepair() ? "1" : "0");
            jsonObject.put("score", score);
            jsonObject.put("content", mRootView.getScoreDes());
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.saveScore(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // Shows the returned data when it is not empty and falls back to the
                            // message otherwise.
                            mRootView.showMessage(TextUtils.isEmpty(response.getData()) ? response.getMsg() : response.getData());
                            // setResult runs before killMyself, while the view is still open.
                            mRootView.setResult();
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears the injected helpers after the base cleanup, so the presenter holds none of them once
     * destroyed.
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
