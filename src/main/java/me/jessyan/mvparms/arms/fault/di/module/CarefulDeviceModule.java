/*
 * Dagger module that makes every injection of CarefulDeviceContract.Model receive a
 * CarefulDeviceModel, binding interface to class without a factory method.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulDeviceContract;
import me.jessyan.mvparms.arms.fault.mvp.model.CarefulDeviceModel;

@Module
public abstract class CarefulDeviceModule {

    @Binds
    abstract CarefulDeviceContract.Model bindCarefulDeviceModel(CarefulDeviceModel model);

}
