/*
 * Model that loads a list of DeviceFaultDetail. getDeviceFaultbyOrder() passes the RequestBody on
 * to FaultService, which it gets from the repository manager inherited from BaseModel, and returns
 * that Observable unchanged, so the caller subscribes to it and handles errors. Gson and
 * Application are field-injected after construction and cleared in onDestroy().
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
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceFaultDetail;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbDeviceContract;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

@FragmentScope
public class WbDeviceModel extends BaseModel implements WbDeviceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WbDeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<DeviceFaultDetail>>> getDeviceFaultbyOrder(RequestBody params) {
        // obtainRetrofitService runs on every call. With a Retrofit RxJava service the request is
        // sent only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getDeviceFaultbyOrder(params);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. The injected references are then dropped so the destroyed
        // model no longer holds the Application or the Gson instance.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
