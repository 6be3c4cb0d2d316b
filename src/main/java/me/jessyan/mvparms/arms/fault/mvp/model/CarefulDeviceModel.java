/*
 * Fragment-scoped model that keeps the repository manager given to its constructor, plus a Gson
 * and an Application set by field injection after construction. It declares no data calls of its
 * own, and onDestroy runs the base teardown before dropping both injected references.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulDeviceContract;

@FragmentScope
public class CarefulDeviceModel extends BaseModel implements CarefulDeviceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarefulDeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
