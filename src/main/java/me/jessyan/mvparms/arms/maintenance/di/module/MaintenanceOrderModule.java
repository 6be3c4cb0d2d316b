/*
 * Binds MaintenanceOrderContract.Model to MaintenanceOrderModel for Dagger injection.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceOrderContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.MaintenanceOrderModel;

@dagger.Module
public abstract class MaintenanceOrderModule {

    /**
     * This abstract method has no body, and Dagger generates the code that hands out
     * MaintenanceOrderModel.
     */
    @Binds
    abstract MaintenanceOrderContract.Model bindMaintenanceOrderModel(MaintenanceOrderModel model);
}
