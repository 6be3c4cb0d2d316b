/*
 * Maps MaintainContract.Model onto MaintainModel, so injecting the contract interface yields the
 * model that pages maintenance data for a device.
 */
package me.jessyan.mvparms.arms.device.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.device.mvp.contract.MaintainContract;
import me.jessyan.mvparms.arms.device.mvp.model.MaintainModel;

@Module
public abstract class MaintainModule {


    @Binds
    abstract MaintainContract.Model bindMaintainModel(MaintainModel model);
}
