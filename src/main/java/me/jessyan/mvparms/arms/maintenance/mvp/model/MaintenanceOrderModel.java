/*
 * Serves the maintenance order screen with one query, the paged plan lookup, which it passes to
 * MaintenanceService from the repository manager. The injected Gson and Application references are
 * live from injection until onDestroy clears them.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceOrderContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.api.service.MaintenanceService;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

/**
 * Model 层
 */
@ActivityScope
public class MaintenanceOrderModel extends BaseModel implements MaintenanceOrderContract.Model {
    /**
     * Assigned only after construction, so the constructor body cannot use it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaintenanceOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);// 这里传入 IRepositoryManager, 已供 BaseModel 管理资源.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so any later use of either field throws a
        // NullPointerException.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WBJH>> getWBJH(String status, String startTime, String endTime, String keyword, int page, int limit) {
        // Passes status, the time range, keyword, page and limit to the service in that order and
        // returns the Observable untouched.
        return mRepositoryManager.obtainRetrofitService(MaintenanceService.class).getWBJH(status, startTime, endTime, keyword, page, limit);

    }
}
