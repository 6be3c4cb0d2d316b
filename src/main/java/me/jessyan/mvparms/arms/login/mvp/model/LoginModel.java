/*
 * Login model that obtains LoginService from the repository manager and returns its login
 * Observable unchanged. It also clears its injected Gson and Application references on destroy.
 */
package me.jessyan.mvparms.arms.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.login.mvp.contract.LoginContract;
import me.jessyan.mvparms.arms.login.mvp.model.api.service.LoginService;
import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<User>> login(String username, String password) {
        // No threading is applied here; the presenter chooses the schedulers.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(username, password);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
