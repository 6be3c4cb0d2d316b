/*
 * Activity-scoped Model that loads pages of device inspection data. getDeviceInspect looks up
 * DeviceInspectService through the repository manager inherited from BaseModel and returns that
 * service's Observable. The injected Gson and Application are cleared in onDestroy.
 */
package me.jessyan.mvparms.arms.inspect.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.inspect.mvp.contract.DeviceInspectContract;
import me.jessyan.mvparms.arms.inspect.mvp.model.api.DeviceInspectService;
import me.jessyan.mvparms.arms.inspect.mvp.model.entity.DeviceInspect;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@ActivityScope
public class DeviceInspectModel extends BaseModel implements DeviceInspectContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceInspectModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DeviceInspect>> getDeviceInspect(String type, String checkType, String cid, int page, int pageSize)
    {
        // All five arguments go to the service in the same order, with no checks or caching here.
        // Because a Retrofit Observable is cold, the request runs only when the Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(DeviceInspectService.class).getDeviceInspect(type, checkType, cid, page, pageSize);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The base cleanup runs first. Then the injected fields are nulled, which getDeviceInspect
        // does not touch.
        this.mGson = null;
        this.mApplication = null;
    }
}
