/*
 * Keeps login state in the default SPUtils store: isLogin reads a boolean flag, and clearLogin
 * deletes the saved user info and resets that flag.
 */
package me.jessyan.mvparms.arms.my.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.my.mvp.contract.SettingContract;
import me.jessyan.mvparms.arms.util.Constants;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public boolean isLogin() {
        // Reads Constants.USER_STATUS from the default SPUtils store; after clearLogin has run it
        // returns false.
        return SPUtils.getInstance().getBoolean(Constants.USER_STATUS);
    }

    /**
     * 清除保存的登录信息(此后请求不再带 sign 请求头)
     */
    @Override
    public void clearLogin() {
        // Removing the user info and then writing false to the status flag together leave no saved
        // user and a logged-out status.
        SPUtils.getInstance().remove(Constants.USER_INFO);
        SPUtils.getInstance().put(Constants.USER_STATUS, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
