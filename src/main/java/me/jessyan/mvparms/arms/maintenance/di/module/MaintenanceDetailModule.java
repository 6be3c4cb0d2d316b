/*
 * Maps MaintenanceDetailContract.Model to MaintenanceDetailModel for Dagger injection.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.MaintenanceDetailModel;

/**
 * 说明：
 *
 * @描述 ${主要用于提供维修管理详情model}
 */
@dagger.Module
public abstract class MaintenanceDetailModule {

    /**
     * Dagger returns MaintenanceDetailModel wherever MaintenanceDetailContract.Model is requested,
     * so that class must be injectable.
     */
    @Binds
    abstract MaintenanceDetailContract.Model bindMaintenanceDetailModel(MaintenanceDetailModel model);
}
