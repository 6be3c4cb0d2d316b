/*
 * Supplies the Model side of DoneDeviceFaultContract to Dagger by aliasing it to
 * DoneDeviceFaultModel.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneDeviceFaultContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.DoneDeviceFaultModel;

/**
 * 说明：
 *
 * @描述 ${已处理设备故障}
 */
@dagger.Module
public abstract class DoneDeviceFaultModule {

    /**
     * The parameter type must implement DoneDeviceFaultContract.Model, or Dagger fails at compile
     * time.
     */
    @Binds
    abstract DoneDeviceFaultContract.Model bindDoneDeviceFaultModel(DoneDeviceFaultModel model);
}
