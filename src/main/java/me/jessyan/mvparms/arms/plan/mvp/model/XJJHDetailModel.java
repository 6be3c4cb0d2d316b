/*
 * Data source for the XJJH detail fragment, scoped per fragment. excute sends the caller's
 * RequestBody through PlanService.excute and returns the Observable of BaseResponse<String>
 * unchanged. Gson and Application are set by field injection after construction and dropped in
 * onDestroy after the base teardown.
 */
package me.jessyan.mvparms.arms.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.mvparms.arms.plan.mvp.contract.XJJHDetailContract;
import me.jessyan.mvparms.arms.plan.mvp.model.api.PlanService;

import okhttp3.RequestBody;

@FragmentScope
public class XJJHDetailModel extends BaseModel implements XJJHDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public XJJHDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> excute(RequestBody body) {
        // There is no validation or mapping here: the request body and the raw response wrapper
        // pass straight between caller and service.
        return mRepositoryManager.obtainRetrofitService(PlanService.class).excute(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
