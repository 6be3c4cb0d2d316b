/*
 * Fragment-scoped model offering two FaultService queries that each take a request body and return
 * a list of DeviceFaultDetail in the shared BaseResponse wrapper. Both methods obtain the Retrofit
 * service from the repository manager and hand back its Observable untouched. onDestroy releases
 * the injected Gson and Application after the base teardown.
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

import me.jessyan.mvparms.arms.fault.mvp.contract.DeviceFaultContract;
import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceFaultDetail;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

@FragmentScope
public class DeviceFaultModel extends BaseModel implements DeviceFaultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceFaultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<List<DeviceFaultDetail>>> getDeviceFaultbyOrder(RequestBody body) {
        // The body is forwarded as given, so the caller chooses which order to query. The request
        // is sent only once the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getDeviceFaultbyOrder(body);
    }

    @Override
    public Observable<BaseResponse<List<DeviceFaultDetail>>> getDeviceFaultImgs(RequestBody body) {
        // This call uses the same list element type as the order query, so callers can handle both
        // results with one code path.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getDeviceFaultImgs(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
