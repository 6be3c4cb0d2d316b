/*
 * Fragment-scoped model that holds the base repository manager plus injected Gson and Application
 * references, which onDestroy releases after the base cleanup; it defines no request methods.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.SbxxContract;

/**
 * Model 层
 */
@FragmentScope
public class SbxxModel extends BaseModel implements SbxxContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SbxxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);// 这里传入 IRepositoryManager, 已供 BaseModel 管理资源.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(), so these references must not be used once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

}
