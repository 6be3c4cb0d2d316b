/*
 * Dagger module that maps CljdContract.Model to its implementation, CljdModel.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.CljdContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.CljdModel;

/**
 * 说明：
 *
 * @描述 ${处理进度Module类}
 */
@dagger.Module
public abstract class CljdModule {

    /**
     * No instance is created here; Dagger builds CljdModel in its usual way and uses it to satisfy
     * the interface.
     */
    @Binds
    abstract CljdContract.Model bindCljdModel(CljdModel model);
}
