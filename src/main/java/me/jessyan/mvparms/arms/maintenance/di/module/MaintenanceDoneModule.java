/*
 * Provides MaintenanceDoneContract.Model to Dagger by binding it to MaintenanceDoneModel.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDoneContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.MaintenanceDoneModel;

/**
 * 说明：
 *
 * @描述 ${主要用于提供维修管理已处理列表model}
 */
@dagger.Module
public abstract class MaintenanceDoneModule {

    /**
     * The parameter is never called directly and only names the concrete type that Dagger should
     * substitute.
     */
    @Binds
    abstract MaintenanceDoneContract.Model bindMaintenanceDoneModel(MaintenanceDoneModel model);
}
