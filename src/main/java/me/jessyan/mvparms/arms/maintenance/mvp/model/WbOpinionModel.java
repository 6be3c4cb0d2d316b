/*
 * Model that sends a save request: saveWbgd() gets FaultService from the inherited repository
 * manager and returns its Observable of BaseResponse<String> without changing it. Gson and
 * Application are injected into fields after the constructor runs and are set to null in
 * onDestroy().
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbOpinionContract;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

@FragmentScope
public class WbOpinionModel extends BaseModel implements WbOpinionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WbOpinionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<String>> saveWbgd(RequestBody params) {
        // The service is looked up on each call. Nothing happens on the network until a subscriber
        // attaches to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).saveWbgd(params);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are cleared, so no Application
        // reference outlives the model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
