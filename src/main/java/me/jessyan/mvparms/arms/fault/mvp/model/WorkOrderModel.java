/*
 * Activity-scoped model that fetches a page of work orders from the remote fault service.
 * getWorkOrder forwards its paging, sort and type arguments unchanged to the Retrofit
 * FaultService, which it takes from the inherited repository manager. The result is a cold
 * Observable, so no request happens until the caller subscribes. Gson and Application are filled
 * in by field injection after the constructor runs, and onDestroy clears them.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.WorkOrderContract;
import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@ActivityScope
public class WorkOrderModel extends BaseModel implements WorkOrderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Override
    public Observable<BaseResponse<WorkOrder>> getWorkOrder(int pageNum, int pageSize, String sort, String order, int type) {
        // The service is looked up on every call rather than stored in a field, so this model
        // keeps no service reference of its own.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getWorkOrder(pageNum, pageSize, sort, order, type);
    }

    @Inject
    public WorkOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the model stops holding the Application and Gson;
        // getWorkOrder does not read either field.
        this.mGson = null;
        this.mApplication = null;
    }
}
