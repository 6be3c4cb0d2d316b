/*
 * Model for workload data and a user list, with four calls that all go to FaultService through the
 * inherited repository manager. getWorkload() takes a String, getUserList() takes no argument, and
 * addUser() and delUser() take a RequestBody. Each call returns the service's Observable
 * untouched, so subscription, threading and error handling are left to the caller. The injected
 * Gson and Application are cleared in onDestroy().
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

import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkloadUser;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbWorkloadContract;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

@FragmentScope
public class WbWorkloadModel extends BaseModel implements WbWorkloadContract.Model{

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public WbWorkloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Workload>>> getWorkload(String params) {
        // This is the only call here that takes a plain String instead of a RequestBody, and the
        // String goes to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getWorkload(params);
    }

    @Override
    public Observable<BaseResponse<List<WorkloadUser>>> getUserList() {
        // With no arguments, every call builds the same request. It is sent only when the
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getUserList();
    }


    @Override
    public Observable<BaseResponse<String>> addUser(RequestBody params) {
        // Both addUser and delUser return only a BaseResponse<String>, so a caller that needs the
        // new list must call getUserList() again.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).addUser(params);
    }

    @Override
    public Observable<BaseResponse<String>> delUser(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(FaultService.class).delUser(params);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the field-injected references are dropped so the
        // destroyed model keeps no Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
