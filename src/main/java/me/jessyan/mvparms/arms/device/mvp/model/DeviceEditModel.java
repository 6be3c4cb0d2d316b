/*
 * Activity-scoped model that forwards device updates to the Retrofit service obtained from the
 * repository manager, without caching or reshaping the reply.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.device.mvp.contract.DeviceEditContract;
import me.jessyan.mvparms.arms.device.mvp.model.api.DeviceEditService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

@ActivityScope
public class DeviceEditModel extends BaseModel implements DeviceEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DeviceDetail>> updateDevice(RequestBody body) {
        // The service is fetched from the repository manager on each call rather than kept in a
        // field; the returned Retrofit Observable is cold, so nothing is sent until the presenter
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(DeviceEditService.class).updateDevice(body);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then the injected references are dropped, so the model
        // keeps nothing once its activity is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
