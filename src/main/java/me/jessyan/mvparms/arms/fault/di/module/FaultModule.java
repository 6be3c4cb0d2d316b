/*
 * Dagger module binding FaultContract.Model to FaultModel, so injecting that interface yields a
 * FaultModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.FaultContract;
import me.jessyan.mvparms.arms.fault.mvp.model.FaultModel;

@Module
public abstract class FaultModule {

    @Binds
    abstract FaultContract.Model bindFaultModel(FaultModel model);

}
