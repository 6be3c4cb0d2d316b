/*
 * Reports this device's push registration ID to the server for the logged-in user. registrationID
 * reads the saved user JSON and login flag through SPUtils and the ID from JPush, and returns
 * quietly if any of them is missing. Otherwise it posts a JSON body holding userId and
 * registrationId. The request runs on the io scheduler, and its reply is handled on the main
 * thread, bound to the view's lifecycle. Only a failed reply is shown to the user.
 */
package me.jessyan.mvparms.arms.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.main.mvp.contract.MainContract;
import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.util.Constants;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 登录后上传极光推送的 registrationID
     */
    public void registrationID() {
        String json = SPUtils.getInstance().getString(Constants.USER_INFO);
        String registrationId = JPushInterface.getRegistrationID(mApplication);
        // Three preconditions, each ending the call silently: the stored user JSON is non-empty,
        // USER_STATUS is true, and the registration ID is non-empty.
        if (TextUtils.isEmpty(json) || !SPUtils.getInstance().getBoolean(Constants.USER_STATUS) || TextUtils.isEmpty(registrationId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The userId comes from the nested user object of the stored User JSON, parsed here on
        // each call.
        map.put("userId", GsonUtils.fromJson(json, User.class).getUser().getUserid());
        map.put("registrationId", registrationId);
        // Sent as raw JSON, for example {"userId":"u1","registrationId":"r1"}. Because a HashMap
        // is used, the key order in the text is not fixed.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
        mModel.registrationID(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Success needs no change to the view, so only a failure message is
                        // surfaced.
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
