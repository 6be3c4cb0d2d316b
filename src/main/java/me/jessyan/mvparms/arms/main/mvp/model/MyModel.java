/*
 * Runs a version check for a fragment-scoped screen by sending a prebuilt request body through
 * MainService. This is the same Retrofit interface MainModel uses for its checkVersion, obtained
 * from the inherited repository manager. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.main.mvp.contract.MyContract;
import me.jessyan.mvparms.arms.main.mvp.model.api.service.MainService;
import me.jessyan.mvparms.arms.main.mvp.model.entity.Updata;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<Updata>>> checkVersion(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).checkVersion(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, after which both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
