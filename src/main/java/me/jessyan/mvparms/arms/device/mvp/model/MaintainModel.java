/*
 * Fetches pages of maintenance data as WorkOrder for a device. It hands UUID, limit and offset to
 * JlService, obtained from the repository manager, and returns the Observable it gets back. Like
 * its siblings, it clears injected Gson and Application on destroy.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.device.mvp.contract.MaintainContract;
import me.jessyan.mvparms.arms.device.mvp.model.api.JlService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@FragmentScope
public class MaintainModel extends BaseModel implements MaintainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaintainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WorkOrder>> getMaintenances(String uuid, int limit, int offset) {
        // Passes uuid, limit and offset unchanged; zero, negative or null values are not checked
        // here.
        return mRepositoryManager.obtainRetrofitService(JlService.class).getMaintenances(uuid,limit,offset);
    }


    /**
     * Base teardown first, then both injected references are dropped, so later reads see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
