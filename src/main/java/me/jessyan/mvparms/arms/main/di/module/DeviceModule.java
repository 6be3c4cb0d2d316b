/*
 * Tells Dagger to satisfy DeviceContract.Model requests with the DeviceModel binding.
 */
package me.jessyan.mvparms.arms.main.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.main.mvp.contract.DeviceContract;
import me.jessyan.mvparms.arms.main.mvp.model.DeviceModel;

@dagger.Module
public abstract class DeviceModule {
    /**
     * Never called at runtime; Dagger reads it to alias DeviceModel as the interface.
     */
    @Binds
    abstract DeviceContract.Model bindDeviceModel(DeviceModel model);
}
