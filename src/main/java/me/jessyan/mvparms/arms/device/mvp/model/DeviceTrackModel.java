/*
 * Looks up device details by UUID by delegating to FaultService, obtained from the repository
 * manager, and returns a BaseResponse wrapping a DeviceDetail list as an Observable. It is
 * activity-scoped, unlike the fragment-scoped models beside it.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.device.mvp.contract.DeviceTrackContract;
import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@ActivityScope
public class DeviceTrackModel extends BaseModel implements DeviceTrackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceTrackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<DeviceDetail>>> getDeviceByUUID(String uuid) {
        // Passes the UUID through unchanged; null or empty values are not checked here.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getDeviceByUUID(uuid);
    }


    /**
     * Base teardown runs before the fields are nulled; later reads of mGson or mApplication see
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
