/*
 * Checks the typed credentials and runs the login request. login reads the name and password from
 * the view and stops with a prompt if either is empty. Otherwise it calls the model on an IO
 * thread, delivers on the main thread and binds the request to the view's lifecycle. Only a
 * successful response with a non-null user reaches loginSuccess; any other response shows the
 * server message, and stream errors go to the injected RxErrorHandler.
 */
package me.jessyan.mvparms.arms.login.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.login.mvp.contract.LoginContract;
import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 用户名+密码登录
     */
    public void login() {
        String username = mRootView.getUserName();
        String password = mRootView.getPassword();
        // TextUtils.isEmpty is true for null or "". The activity trims the name, so "  " counts as
        // empty, but the password is untrimmed, so an all-space password passes.
        if (TextUtils.isEmpty(username)) {
            mRootView.showMessage("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mRootView.showMessage("请输入密码");
            return;
        }
        // Network work runs on the IO scheduler, results arrive on the main thread, and the
        // lifecycle binding stops delivery when the view goes away.
        mModel.login(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        // All three checks must pass; a success flag with no data or no user shows
                        // the message instead.
                        if (response.isSuccess() && response.getData() != null && response.getData().getUser() != null) {
                            mRootView.loginSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
