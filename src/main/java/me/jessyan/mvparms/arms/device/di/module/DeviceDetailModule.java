/*
 * Maps DeviceDetailContract.Model to DeviceDetailModel, so code that injects the contract
 * interface gets the concrete model built through its injected constructor.
 */
package me.jessyan.mvparms.arms.device.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.device.mvp.contract.DeviceDetailContract;
import me.jessyan.mvparms.arms.device.mvp.model.DeviceDetailModel;

@Module
public abstract class DeviceDetailModule {



    @Binds
    abstract DeviceDetailContract.Model bindDeviceDetailModel(DeviceDetailModel model);
}
