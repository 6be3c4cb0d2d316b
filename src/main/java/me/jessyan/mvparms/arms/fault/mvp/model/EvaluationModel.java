/*
 * Model for the work-order evaluation screen. It receives the repository manager through its
 * constructor and Gson and Application through field injection. getWorkOrder turns a request into
 * a FaultService call and hands the resulting Observable straight back to the caller, with no
 * scheduling, mapping or error handling added here. onDestroy lets the base class clean up and
 * then releases the two injected fields.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.EvaluationContract;
import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

/**
 * ================================================
 * 评价工单 Model 层，用于请求后台数据
 * ================================================
 */
@ActivityScope
public class EvaluationModel extends BaseModel implements EvaluationContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public EvaluationModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  //获取工单列表
  @Override
  public Observable<BaseResponse<WorkOrder>> getWorkOrder(int pageNum, int pageSize, String sort, String order, int type) {
    // All five arguments are passed through unchanged and in order. Page number, page size, sort,
    // order and type are not checked here.
    return mRepositoryManager.obtainRetrofitService(FaultService.class).getWorkOrder(pageNum, pageSize, sort, order, type);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Nulling the fields after the base cleanup means the destroyed model no longer holds Gson or
    // the Application. Anything that reads these fields afterwards will see null.
    this.mGson = null;
    this.mApplication = null;
  }
}
