/*
 * Activity-scoped model that queries WBJH data through the MaintenanceService Retrofit interface.
 * getWBJH obtains the service from the repository manager inherited from BaseModel and passes all
 * six arguments through in the same order. It returns the Observable untouched, so the request
 * runs only on subscription. onDestroy clears the injected Gson and Application.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDoneContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.api.service.MaintenanceService;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@ActivityScope
public class MaintenanceDoneModel extends BaseModel implements MaintenanceDoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaintenanceDoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WBJH>> getWBJH(String status, String startTime, String endTime,String keyword, int page, int limit) {
        // Status, time range, keyword, page and limit are forwarded exactly as given; no range
        // check or default is applied here.
        return mRepositoryManager.obtainRetrofitService(MaintenanceService.class).getWBJH(status,startTime,endTime,keyword,page,limit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, leaving both fields null for any later access.
        this.mGson = null;
        this.mApplication = null;
    }
}
