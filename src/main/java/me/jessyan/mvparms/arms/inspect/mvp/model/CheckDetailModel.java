/*
 * Activity-scoped Model for the check detail screen. It holds the repository manager from
 * BaseModel plus injected Gson and Application, and declares no data calls.
 */
package me.jessyan.mvparms.arms.inspect.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.inspect.mvp.contract.CheckDetailContract;

@ActivityScope
public class CheckDetailModel extends BaseModel implements CheckDetailContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckDetailModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // After super.onDestroy these references are dropped, so the finished model no longer
        // keeps them reachable.
        this.mGson = null;
        this.mApplication = null;
    }
}
