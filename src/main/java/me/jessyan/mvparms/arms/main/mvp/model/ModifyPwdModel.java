/*
 * Submits a password change for an activity-scoped screen through the ModifyPwdService Retrofit
 * interface, taken from the inherited repository manager. Gson and Application are field-injected
 * after construction and released in onDestroy.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.main.mvp.contract.ModifyPwdContract;
import me.jessyan.mvparms.arms.main.mvp.model.api.service.ModifyPwdService;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@ActivityScope
public class ModifyPwdModel extends BaseModel implements ModifyPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the parent's teardown both injected references are dropped, so they read null from
        // here on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> modifyPwd(String userId, String oldpwd, String newpwd) {
        return mRepositoryManager.obtainRetrofitService(ModifyPwdService.class).modifyPwd(userId, oldpwd, newpwd);

    }
}
