/*
 * Dagger module that resolves MaintenancePersonContract.Model to the MaintenancePersonModel class.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenancePersonContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.MaintenancePersonModel;

/**
 * 说明：
 *
 * @描述 ${维修人Module类}
 */
@dagger.Module
public abstract class MaintenancePersonModule {

    /**
     * A second binding for MaintenancePersonContract.Model in the same component would be a
     * duplicate-binding compile error.
     */
    @Binds
    abstract MaintenancePersonContract.Model bindMaintenancePersonModel(MaintenancePersonModel model);
}
