/*
 * Model for the repair report screen. Most request methods each fetch one list from FaultService
 * with no arguments; the device lookup takes a UUID instead. saveFaultForApp sends a prepared
 * request body to FaultService. uploadFile sends one multipart part to UploadService. Each request
 * method only asks the repository manager for the service and returns its Observable unchanged, so
 * threading, error handling and the order of calls are left to the caller. Gson and Application
 * are field-injected and cleared in onDestroy after the base cleanup.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.RepairContract;
import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurelevel;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failuretype;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Project;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.ReviewUser;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Urgencydegree;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.mvparms.arms.upload.mvp.model.api.service.UploadService;
import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ================================================
 * 维修
 * ================================================
 */
@ActivityScope
public class RepairModel extends BaseModel implements RepairContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

  @Inject
  public RepairModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

    //获取设备的所有详情
    @Override
    public Observable<BaseResponse<List<DeviceDetail>>> getDevices() {
        // No filter is sent, so the whole device detail list comes back in one response, exactly
        // as the service returns it.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getDevices();
    }


    //获取项目
    @Override
    public Observable<BaseResponse<List<Project>>> getProject() {
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getProject();
    }

    //通过UUID 获取设备信息
    @Override
    public Observable<BaseResponse<List<DeviceDetail>>> getDeviceByUUID(String uuid) {
        // The UUID is passed as given. The reply is still a list, so it may hold zero, one or
        // several devices.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getDeviceByUUID(uuid);
    }

    //获取紧急程度
    @Override
    public Observable<BaseResponse<List<Urgencydegree>>> getUrgencydegree() {
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getUrgencydegree();
    }

    //获取故障等级
    @Override
    public Observable<BaseResponse<List<Failurelevel>>> getFailurelevel() {
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getFailurelevel();
    }

    //获取故障类型
    @Override
    public Observable<BaseResponse<List<Failuretype>>> getFailuretype() {
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getFailuretype();
    }

  //获取团组/班组
  @Override
  public Observable<BaseResponse<List<Teamgroup>>> getTeamgroup() {
    // Like the other lookups here, this takes no arguments and returns the service's list response
    // unchanged.
    return mRepositoryManager.obtainRetrofitService(FaultService.class).getTeamgroup();
  }

    //获取审核人
    @Override
    public Observable<BaseResponse<List<ReviewUser>>> getReviewUser() {
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getReviewUser();
    }

  @Override
  public Observable<BaseResponse<String>> saveFaultForApp(RequestBody jsonBody) {
    // The body must already be encoded by the caller. This method serializes nothing itself, even
    // though Gson is injected into the model.
    return mRepositoryManager.obtainRetrofitService(FaultService.class).saveFaultForApp(jsonBody);
  }

    @Override
    public Observable<Upload> uploadFile(MultipartBody.Part part) {
        // Unlike the other methods, this call goes to UploadService, and its Observable emits an
        // Upload directly rather than a BaseResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(UploadService.class).upload(part);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields leaves the destroyed model with no reference to Gson or the
        // Application. Any later read sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
