/*
 * Fragment-scoped model for a handling screen that maps four presenter calls onto FaultService:
 * querying conditions from a request body, listing team groups, listing failure causes, and saving
 * a condition. Each method obtains the Retrofit service from the repository manager and returns
 * its Observable as is. Subscription and error handling therefore belong to the caller. onDestroy
 * clears the injected Gson and Application after the base teardown.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.DealWithContract;
import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DealWith;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurecause;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

@FragmentScope
public class DealWithModel extends BaseModel implements DealWithContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealWithModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<List<DealWith>>> getCondition(RequestBody body) {
        // The request body is sent unchanged, so the caller decides which filter fields the server
        // receives.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getCondition(body);
    }

    @Override
    public Observable<BaseResponse<List<Teamgroup>>> getTeamgroup() {
        // These two list calls take no arguments, so they can run in any order or in parallel.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getTeamgroup();
    }

    @Override
    public Observable<BaseResponse<List<Failurecause>>> getFailurecause() {
        // The service is fetched again on each call instead of being kept in a field.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getFailurecause();
    }

    @Override
    public Observable<BaseResponse<String>> saveCondition(RequestBody condition) {

        // The condition body is built elsewhere and forwarded as is. The response carries only a
        // String payload, whose meaning is defined by the server.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).saveCondition(condition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
