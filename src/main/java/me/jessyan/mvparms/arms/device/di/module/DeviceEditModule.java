/*
 * Binds the edit contract's Model interface to DeviceEditModel, so a request for
 * DeviceEditContract.Model inside the edit component gets the injectable DeviceEditModel.
 */
package me.jessyan.mvparms.arms.device.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.device.mvp.contract.DeviceEditContract;
import me.jessyan.mvparms.arms.device.mvp.model.DeviceEditModel;

@Module
public abstract class DeviceEditModule {

    @Binds
    abstract DeviceEditContract.Model bindDeviceEditModel(DeviceEditModel model);
}
