/*
 * Model for the abort screen that adds no data methods; it only holds an injected Gson and
 * Application.
 */
package me.jessyan.mvparms.arms.my.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.my.mvp.contract.AbortContract;

@ActivityScope
public class AbortModel extends BaseModel implements AbortContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AbortModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the injected references so they are not held
        // after the screen ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
