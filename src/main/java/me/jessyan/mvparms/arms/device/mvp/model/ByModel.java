/*
 * Fetches pages of WBJH data for a device. It passes UUID, limit and offset unchanged to the
 * JlService Retrofit interface obtained from the repository manager inherited from BaseModel, then
 * returns the resulting Observable to the caller.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.device.mvp.contract.ByContract;
import me.jessyan.mvparms.arms.device.mvp.model.api.JlService;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@FragmentScope
public class ByModel extends BaseModel implements ByContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ByModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs base teardown first, then drops the injected references; any read of mGson or
     * mApplication after this sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WBJH>> getBys(String uuid, int limit, int offset) {
        // Obtains the service on each call instead of keeping it in a field, so nothing here
        // outlives the repository manager.
        return mRepositoryManager.obtainRetrofitService(JlService.class).getWbjlLists(uuid,limit,offset);
    }
}
