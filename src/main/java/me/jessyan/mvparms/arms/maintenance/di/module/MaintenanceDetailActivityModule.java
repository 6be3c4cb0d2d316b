/*
 * Dagger module that resolves MaintenanceDetailActivityContract.Model to
 * MaintenanceDetailActivityModel, so dependents stay on the contract interface.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDetailActivityContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.MaintenanceDetailActivityModel;

/**
 * 说明：
 *
 * @描述 ${主要用于提供维修管理详情页model}
 */
@dagger.Module
public abstract class MaintenanceDetailActivityModule {

    /**
     * No scope is declared on this binding, so the instance's lifetime follows however
     * MaintenanceDetailActivityModel is itself bound.
     */
    @Binds
    abstract MaintenanceDetailActivityContract.Model bindMaintenanceDetailActivityModel(MaintenanceDetailActivityModel model);
}
