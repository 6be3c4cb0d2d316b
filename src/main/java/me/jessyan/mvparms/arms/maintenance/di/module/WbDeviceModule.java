/*
 * Dagger module that maps WbDeviceContract.Model to WbDeviceModel.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbDeviceContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.WbDeviceModel;

/**
 * 说明：
 *
 * @描述 ${维保设备Module类}
 */
@dagger.Module
public abstract class WbDeviceModule {

    /**
     * Wherever WbDeviceContract.Model is injected, Dagger supplies the WbDeviceModel it
     * constructs.
     */
    @Binds
    abstract WbDeviceContract.Model bindWbDeviceModel(WbDeviceModel model);
}
