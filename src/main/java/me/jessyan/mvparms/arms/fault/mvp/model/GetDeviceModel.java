/*
 * Model for picking an existing device from the device list. getDevices passes project name,
 * device name, status and paging values to DeviceService from the main module. It returns that
 * service's Observable of device responses without changing it. Gson and Application are
 * field-injected next to the constructor-supplied repository manager. onDestroy clears both after
 * the base cleanup.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.GetDeviceContract;
import me.jessyan.mvparms.arms.main.mvp.model.api.service.DeviceService;
import me.jessyan.mvparms.arms.main.mvp.model.entity.DeviceBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

/**
 * ==============================================
 *   从设备列表选取一个现有设备
 * ==============================================
 */
@ActivityScope
public class GetDeviceModel extends BaseModel implements GetDeviceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GetDeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DeviceBean>> getDevices(String projectName, String deviceName, String status, int pageNum, int pageSize) {
        // The strings are forwarded as given, including null or empty ones, and page values are
        // not range-checked. How they act as filters is decided by the service.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDevices(projectName, deviceName, status, pageNum, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Clearing the fields leaves the destroyed model without references to Gson or the
        // Application.
        this.mApplication = null;
    }
}
