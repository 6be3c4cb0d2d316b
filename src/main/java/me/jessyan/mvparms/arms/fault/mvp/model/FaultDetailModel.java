/*
 * Model for the fault detail screen. It holds the repository manager passed to its constructor
 * plus the injected Gson and Application, and declares no request methods of its own. onDestroy
 * runs the base cleanup first and then nulls both injected fields.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.FaultDetailContract;

/**
 * ================================================
 * 故障列表-详情
 * ================================================
 */
@ActivityScope
public class FaultDetailModel extends BaseModel implements FaultDetailContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public FaultDetailModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
