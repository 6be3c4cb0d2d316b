/*
 * Model for the list of submitted faults. getAllList forwards the page, page size, sort field,
 * sort order and type straight to FaultService and returns the resulting Observable of fault
 * responses. The repository manager arrives through the constructor, and Gson and Application
 * through field injection. onDestroy releases those two fields after the base cleanup.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.FaultContract;
import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

/**
 * ================================================
 * 故障(提交的故障)
 * ================================================
 */
@ActivityScope
public class FaultModel extends BaseModel implements FaultContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public FaultModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  //获取故障列表
  @Override
  public Observable<BaseResponse<Fault>> getAllList(int page, int pageSize, String sort, String order,int type) {
    // The service interface is requested from the repository manager on each call rather than kept
    // in a field. The arguments reach it unchanged.
    return mRepositoryManager.obtainRetrofitService(FaultService.class).getAllList(page, pageSize, sort, order,type);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // After this, the destroyed model keeps no reference to Gson or the Application. Any later
    // read of these fields sees null.
    this.mGson = null;
    this.mApplication = null;
  }
}
