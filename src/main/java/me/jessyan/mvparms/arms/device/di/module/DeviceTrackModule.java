/*
 * Maps DeviceTrackContract.Model onto DeviceTrackModel, so injecting the contract interface yields
 * the activity-scoped model that fetches devices by UUID.
 */
package me.jessyan.mvparms.arms.device.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.device.mvp.contract.DeviceTrackContract;
import me.jessyan.mvparms.arms.device.mvp.model.DeviceTrackModel;

@Module
public abstract class DeviceTrackModule {



    @Binds
    abstract DeviceTrackContract.Model bindDeviceTrackModel(DeviceTrackModel model);
}
