/*
 * Fetches one page of device records for a fragment-scoped screen. It hands the query to the
 * DeviceService Retrofit interface, which it gets from the inherited repository manager. Gson and
 * Application arrive by field injection after construction and are cleared in onDestroy.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.main.mvp.contract.DeviceContract;
import me.jessyan.mvparms.arms.main.mvp.model.api.service.DeviceService;
import me.jessyan.mvparms.arms.main.mvp.model.entity.DeviceBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@FragmentScope
public class DeviceModel extends BaseModel implements DeviceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * All five filter and paging values pass through unchanged, with no checks or defaults here,
     * so a null status or a zero pageSize reaches the service as given. The result is the
     * service's Observable, unchanged.
     */
    @Override
    public Observable<BaseResponse<DeviceBean>> getDevices(String projectName, String deviceName, String status, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDevices(projectName, deviceName, status, pageNum, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing runs after super.onDestroy, so from then on the model holds no reference to the
        // injected objects, and anything that read them later would get null.
        this.mGson = null;
        this.mApplication = null;
    }
}
