/*
 * Dagger module binding GetDeviceContract.Model to GetDeviceModel, so injecting that interface
 * yields a GetDeviceModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.GetDeviceContract;
import me.jessyan.mvparms.arms.fault.mvp.model.GetDeviceModel;

@Module
public abstract class GetDeviceModule {

    @Binds
    abstract GetDeviceContract.Model bindGetDeviceModel(GetDeviceModel model);

}
