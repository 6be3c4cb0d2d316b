/*
 * Fragment-scoped model that requests the Workload list for one wbid through
 * MaintenancePersonService rather than MaintenanceService. The Gson and Application fields are
 * injected after construction and set to null in onDestroy, once the base cleanup has run.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenancePersonContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.api.service.MaintenancePersonService;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

/**
 * Model 层
 */
@FragmentScope
public class MaintenancePersonModel extends BaseModel implements MaintenancePersonContract.Model {
    /**
     * Null until field injection runs after the constructor, and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaintenancePersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);// 这里传入 IRepositoryManager, 已供 BaseModel 管理资源.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<Workload>>> getMaintenancePersons(String wbid) {
        // The wbid is forwarded exactly as given, so any check on it has to happen in the caller
        // or on the server; the list comes back wrapped in BaseResponse.
        return mRepositoryManager.obtainRetrofitService(MaintenancePersonService.class).getMaintenancePersons(wbid);
    }
}
