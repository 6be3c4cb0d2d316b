/*
 * Fragment-scoped model holding the repository manager passed in at construction, along with a
 * Gson and an Application filled in by field injection. It adds no requests of its own, and
 * onDestroy calls the base cleanup first, then clears both injected fields.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulFaultInfoContract;

@FragmentScope
public class CarefulFaultInfoModel extends BaseModel implements CarefulFaultInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarefulFaultInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
