/*
 * Maps WxxxContract.Model to WxxxModel for Dagger injection.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.WxxxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.WxxxModel;

/**
 * 说明：
 *
 * @描述 ${维修详细信息Module类}
 */
@dagger.Module
public abstract class WxxxModule {

    /**
     * Callers that depend on WxxxContract.Model receive the WxxxModel instance Dagger builds.
     */
    @Binds
    abstract WxxxContract.Model bindWxxxModel(WxxxModel model);
}
