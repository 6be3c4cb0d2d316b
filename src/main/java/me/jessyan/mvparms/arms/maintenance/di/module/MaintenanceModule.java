/*
 * Dagger module that binds MaintenanceContract.Model to MaintenanceModel.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.MaintenanceModel;

/**
 * 说明：
 *
 * @描述 ${主要用于提供待处理维修管理列表model}
 */
@dagger.Module
public abstract class MaintenanceModule {

    /**
     * Requests for MaintenanceContract.Model get MaintenanceModel, which must be injectable for
     * the graph to compile.
     */
    @Binds
    abstract MaintenanceContract.Model bindMaintenanceModel(MaintenanceModel model);
}
