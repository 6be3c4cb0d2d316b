/*
 * Maps SbxxContract.Model to SbxxModel for Dagger.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.SbxxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.SbxxModel;

/**
 * 说明：
 *
 * @描述 ${设备信息Module类}
 */
@dagger.Module
public abstract class SbxxModule {

    /**
     * Dagger hands out SbxxModel wherever the SbxxContract.Model interface is injected.
     */
    @Binds
    abstract SbxxContract.Model bindSbxxModel(SbxxModel model);
}
