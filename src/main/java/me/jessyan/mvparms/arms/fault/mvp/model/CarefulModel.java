/*
 * Activity-scoped model whose single data call fetches a page of entries from FaultService's
 * getAllList endpoint and returns it in the shared BaseResponse wrapper. The Gson and Application
 * are field-injected, and onDestroy clears them after the base teardown.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulContract;
import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@ActivityScope
public class CarefulModel extends BaseModel implements CarefulContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarefulModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Fault>> getCarefuls(int pageNum, int pageSize, String sort, String order, int type) {
        // All five arguments are forwarded in the same order with no checks, so valid page
        // numbers, page sizes, sort and order values, and type codes are whatever the endpoint
        // accepts.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getAllList(pageNum,pageSize,sort,order,type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
