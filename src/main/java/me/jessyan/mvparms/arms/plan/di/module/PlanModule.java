/*
 * A Dagger module that satisfies PlanContract.Model with a PlanModel. Because it uses @Binds, the
 * module is never instantiated.
 */
package me.jessyan.mvparms.arms.plan.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.plan.mvp.contract.PlanContract;
import me.jessyan.mvparms.arms.plan.mvp.model.PlanModel;

@SuppressWarnings("unused")
@Module
public abstract class PlanModule {

    @Binds
    abstract PlanContract.Model bindPlanModel(PlanModel model);

}
