/*
 * Binds YsbxContract.Model to YsbxModel for Dagger.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.YsbxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.YsbxModel;

/**
 * 说明：
 *
 * @描述 ${验收报修Module类}
 */
@dagger.Module
public abstract class YsbxModule {

    /**
     * Dagger supplies YsbxModel wherever YsbxContract.Model is requested, and only this parameter
     * type needs to change to swap it.
     */
    @Binds
    abstract YsbxContract.Model bindYsbxModel(YsbxModel model);
}
