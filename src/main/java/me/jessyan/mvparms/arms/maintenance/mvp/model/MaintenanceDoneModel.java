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
    public Observable<BaseResponse<WBJH>> getWBJH(String start_date, String end_date, String table_type,String realname, int page_index, int page_count) {
        return mRepositoryManager.obtainRetrofitService(MaintenanceService.class).getWBJH(start_date,end_date,table_type,realname,page_index,page_count);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
