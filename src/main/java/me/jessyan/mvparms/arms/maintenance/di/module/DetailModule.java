/*
 * Binds DetailContract.Model to DetailModel so that injection sites can depend on the interface
 * alone.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.DetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.DetailModel;

@dagger.Module
public abstract class DetailModule {
    /**
     * To use another implementation, change only this parameter type, as long as the new class
     * implements the interface.
     */
    @Binds
    abstract DetailContract.Model bindDetailModel(DetailModel model);
}
