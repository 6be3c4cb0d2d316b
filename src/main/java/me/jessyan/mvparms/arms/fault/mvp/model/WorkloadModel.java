/*
 * Fragment-scoped model for a work order's workload and the users attached to it. getWorkload
 * looks up entries by order number, getUserList fetches the candidate users, and addUser and
 * delUser post a caller-built request body. Each method obtains the Retrofit FaultService from the
 * inherited repository manager and returns its Observable, which sends no request until it is
 * subscribed. Gson and Application are injected into fields after construction and cleared in
 * onDestroy.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.WorkloadContract;
import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkloadUser;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

@FragmentScope
public class WorkloadModel extends BaseModel implements WorkloadContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Workload 构造函数
     *
     * @param repositoryManager 管理指定的http或者sql请求
     */
    @Inject
    public WorkloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Workload>>> getWorkload(String orderNumber) {
        // The order number is passed through unchecked, so any null or empty value goes to the
        // service as given.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getWorkload(orderNumber);
    }

    @Override
    public Observable<BaseResponse<List<WorkloadUser>>> getUserList() {
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getUserList();
    }

    @Override
    public Observable<BaseResponse<String>> addUser(RequestBody body) {
        // The body is sent exactly as the caller built it; this model adds no fields and does no
        // encoding.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).addUser(body);
    }

    @Override
    public Observable<BaseResponse<String>> delUser(RequestBody body) {
        // Uses the same pass-through pattern as addUser, with the body again built entirely by the
        // caller.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).delUser(body);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // None of the request methods reads mGson or mApplication, so clearing them after the base
        // teardown affects only references held by this model.
        this.mGson = null;
        this.mApplication = null;
    }


}
