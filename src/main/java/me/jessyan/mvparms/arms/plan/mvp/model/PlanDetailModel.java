/*
 * Holds the data side of the plan detail screen, one instance per activity scope. The repository
 * manager goes to the base model through the constructor, and Gson and Application arrive
 * afterwards by field injection. All three are released in onDestroy. No request method is
 * declared here.
 */
package me.jessyan.mvparms.arms.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.plan.mvp.contract.PlanDetailContract;

/**
 * 计划详情
 */
@ActivityScope
public class PlanDetailModel extends BaseModel implements PlanDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlanDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then both injected references are dropped so a destroyed
        // screen no longer reaches them through this model.
        this.mGson = null;
        this.mApplication = null;
    }
}
