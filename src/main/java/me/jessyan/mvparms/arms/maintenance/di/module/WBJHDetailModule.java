/*
 * Binds WBJHDetailContract.Model to WBJHDetailModel so that dependents see only the interface.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.WBJHDetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.WBJHDetailModel;

/**
 * 说明：
 *
 * @描述 ${维保计划详情}
 */
@dagger.Module
public abstract class WBJHDetailModule {

    /**
     * No scope is declared here, so the instance's lifetime follows how WBJHDetailModel itself is
     * bound.
     */
    @Binds
    abstract WBJHDetailContract.Model bindWBJHDetailModel(WBJHDetailModel model);
}
