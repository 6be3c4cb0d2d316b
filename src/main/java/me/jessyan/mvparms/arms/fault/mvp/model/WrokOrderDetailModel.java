/*
 * Activity-scoped model with no request methods of its own. It only receives Gson and Application
 * by field injection after construction and releases them in onDestroy.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.WrokOrderDetailContract;

@ActivityScope
public class WrokOrderDetailModel extends BaseModel implements WrokOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WrokOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; nothing else in this class reads these fields.
        this.mGson = null;
        this.mApplication = null;
    }
}
