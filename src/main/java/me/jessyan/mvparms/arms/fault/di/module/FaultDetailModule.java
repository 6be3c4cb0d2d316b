/*
 * Dagger module binding FaultDetailContract.Model to FaultDetailModel, so injecting that interface
 * yields a FaultDetailModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.FaultDetailContract;
import me.jessyan.mvparms.arms.fault.mvp.model.FaultDetailModel;

@Module
public abstract class FaultDetailModule {

    @Binds
    abstract FaultDetailContract.Model bindFaultDetailModel(FaultDetailModel model);

}
