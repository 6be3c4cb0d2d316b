/*
 * Validates a password change entered on the view and submits it. modifyPwd first requires a
 * logged-in user. It then checks in turn that the old, new and confirm passwords are non-empty and
 * that the new one equals the confirmation, stopping at the first failure with a message. Only
 * then does it call the model with the user id and both passwords on the io scheduler. The reply
 * is handled on the main thread, and the view's changed callback runs only on success.
 */
package me.jessyan.mvparms.arms.main.mvp.presenter;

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

import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.main.mvp.contract.ModifyPwdContract;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyPwdPresenter extends BasePresenter<ModifyPwdContract.Model, ModifyPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ModifyPwdPresenter(ModifyPwdContract.Model model, ModifyPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 修改密码: 原密码、新密码、确认密码均不能为空,且两次新密码一致
     */
    public void modifyPwd() {
        // getLoginUser gives null when no user is stored or the login flag is off. A User without
        // its nested user object is refused the same way, since its id is needed for the request.
        User user = mRootView.getLoginUser();
        if (user == null || user.getUser() == null) {
            mRootView.showMessage("请先登录");
            return;
        }
        String oldPwd = mRootView.getOldPwd();
        String newPwd = mRootView.getNewPwd();
        String confirmPwd = mRootView.getConfirmPwd();
        // The checks run in field order, so only the first empty field is reported. For example,
        // with the old password filled and the new one empty, only the new-password prompt
        // appears.
        if (TextUtils.isEmpty(oldPwd)) {
            mRootView.showMessage("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            mRootView.showMessage("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            mRootView.showMessage("请再次输入新密码");
            return;
        }
        // The comparison uses exact equals, so a case or whitespace difference fails it.
        // confirmPwd itself is never sent to the model.
        if (!newPwd.equals(confirmPwd)) {
            mRootView.showMessage("两次输入的新密码不一致");
            return;
        }
        mModel.modifyPwd(user.getUser().getUserid(), oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The server's message is shown whether or not the change succeeded.
                        mRootView.showMessage(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.changed();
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
