/*
 * Dagger module that aliases MaintenanceDoneDetailContract.Model to MaintenanceDoneDetailModel.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDoneDetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.MaintenanceDoneDetailModel;

/**
 * 说明：
 *
 * @描述 ${主要用于提供维修管理已处理详情model}
 */
@dagger.Module
public abstract class MaintenanceDoneDetailModule {

    /**
     * To change the implementation, change only this parameter type, and callers keep depending on
     * the contract interface.
     */
    @Binds
    abstract MaintenanceDoneDetailContract.Model bindMaintenanceDoneDetailModel(MaintenanceDoneDetailModel model);
}
