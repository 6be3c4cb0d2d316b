/*
 * Fragment-scoped model that fetches a single WBJH.ListBean by integer id through
 * MaintenanceService's excute call. The Gson and Application fields are set by field injection
 * after the constructor and cleared in onDestroy once BaseModel's own cleanup has run.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.WBJHBaseInfoContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.api.service.MaintenanceService;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

/**
 * Model 层
 */
@FragmentScope
public class WBJHBaseInfoModel extends BaseModel implements WBJHBaseInfoContract.Model {
    /**
     * Injected after construction, so it is unavailable in the constructor and null after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WBJHBaseInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);// 这里传入 IRepositoryManager, 已供 BaseModel 管理资源.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WBJH.ListBean>> excute(int id) {
        // Forwards the id unchanged and returns the service's Observable without mapping or error
        // handling.
        return mRepositoryManager.obtainRetrofitService(MaintenanceService.class).excute(id);
    }
}
