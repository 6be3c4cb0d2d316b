/*
 * Dagger module that binds WbWorkloadContract.Model to its implementation, WbWorkloadModel.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbWorkloadContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.WbWorkloadModel;

/**
 * 说明：
 *
 * @描述 ${维保工作量Module类}
 */
@dagger.Module
public abstract class WbWorkloadModule {

    /**
     * WbWorkloadModel must implement the interface and be providable, or the graph fails to
     * compile.
     */
    @Binds
    abstract WbWorkloadContract.Model bindWbWorkloadModel(WbWorkloadModel model);
}
