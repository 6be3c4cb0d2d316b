/*
 * Activity-scoped model that keeps the repository manager through BaseModel and receives Gson and
 * Application by field injection. Its teardown clears those two fields after the base class has
 * run its own onDestroy.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDoneDetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@ActivityScope
public class MaintenanceDoneDetailModel extends BaseModel implements MaintenanceDoneDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public MaintenanceDoneDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are nulled, and afterwards both read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<BaseResponse<WBJH>> getWBJH(String status, String startTime, String endTime, String keyword, int page, int limit) {
        return null;
    }
}
