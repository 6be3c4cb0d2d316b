/*
 * Dagger module binding DealWithContract.Model to DealWithModel, so injecting that interface
 * yields a DealWithModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.DealWithContract;
import me.jessyan.mvparms.arms.fault.mvp.model.DealWithModel;

@Module
public abstract class DealWithModule {

    @Binds
    abstract DealWithContract.Model bindDealWithModel(DealWithModel model);

}
