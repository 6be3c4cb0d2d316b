/*
 * Supplies the plan list to its presenter. getPlans takes the Retrofit PlanService from the
 * repository manager and forwards state, search text, page and page size to its getPlans call. It
 * returns that Observable of BaseResponse<Plan> unchanged. Gson and Application are injected into
 * fields after construction and cleared in onDestroy after the base teardown.
 */
package me.jessyan.mvparms.arms.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.mvparms.arms.plan.mvp.contract.PlanContract;
import me.jessyan.mvparms.arms.plan.mvp.model.api.PlanService;
import me.jessyan.mvparms.arms.plan.mvp.model.entity.Plan;

@ActivityScope
public class PlanModel extends BaseModel implements PlanContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Plan>> getPlans(String state, String searchInfo, int page, int pageSize) {
        // The arguments go through without checks or defaults. Page numbering, page-size limits
        // and empty search text are handled however PlanService and the server handle them.
        return mRepositoryManager.obtainRetrofitService(PlanService.class).getPlans(state, searchInfo, page, pageSize) ;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
