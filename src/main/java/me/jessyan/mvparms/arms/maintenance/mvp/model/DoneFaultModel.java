/*
 * An activity-scoped model with no data methods: the constructor hands the repository manager to
 * the base model, Gson and the Application arrive by field injection, and onDestroy clears both
 * after the base cleanup.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneFaultContract;

@ActivityScope
public class DoneFaultModel extends BaseModel implements DoneFaultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DoneFaultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
