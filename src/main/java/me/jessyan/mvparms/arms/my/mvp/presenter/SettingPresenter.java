/*
 * Presenter for the settings screen, whose one action is logging out. logout asks the model
 * whether a login is stored, clears it through the model, then tells the view with a message and a
 * loggedOut callback. The injected services are dropped on destroy.
 */
package me.jessyan.mvparms.arms.my.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.my.mvp.contract.SettingContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 退出登录: 清除保存的登录信息
     */
    public void logout() {
        // Without a stored login nothing is cleared and loggedOut is not called; the view only
        // shows a not-logged-in message.
        if (!mModel.isLogin()) {
            mRootView.showMessage("您还未登录");
            return;
        }
        // The stored login is cleared before the view is told, so loggedOut runs after the model's
        // state has already changed.
        mModel.clearLogin();
        mRootView.showMessage("已退出登录");
        mRootView.loggedOut();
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
