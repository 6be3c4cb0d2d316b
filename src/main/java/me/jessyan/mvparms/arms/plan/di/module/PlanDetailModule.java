/*
 * A Dagger module that answers requests for PlanDetailContract.Model with a PlanDetailModel.
 * @Binds creates no wrapper or extra instance.
 */
package me.jessyan.mvparms.arms.plan.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.plan.mvp.contract.PlanDetailContract;
import me.jessyan.mvparms.arms.plan.mvp.model.PlanDetailModel;

@SuppressWarnings("unused")
@Module
public abstract class PlanDetailModule {

    @Binds
    abstract PlanDetailContract.Model bindPlanDetailModel(PlanDetailModel model);

}
