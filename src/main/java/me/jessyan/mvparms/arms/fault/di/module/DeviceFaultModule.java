/*
 * Dagger module binding DeviceFaultContract.Model to DeviceFaultModel, so injecting that interface
 * yields a DeviceFaultModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.DeviceFaultContract;
import me.jessyan.mvparms.arms.fault.mvp.model.DeviceFaultModel;

@Module
public abstract class DeviceFaultModule {

    @Binds
    abstract DeviceFaultContract.Model bindDeviceFaultModel(DeviceFaultModel model);

}
