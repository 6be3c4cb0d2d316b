/*
 * Dagger module that points DoneFaultContract.Model at the concrete DoneFaultModel.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneFaultContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.DoneFaultModel;

/**
 * 说明：
 *
 * @描述 ${已处理维修管理Module类}
 */
@dagger.Module
public abstract class DoneFaultModule {

    /**
     * The module is abstract and never instantiated, and Dagger generates the code that returns
     * DoneFaultModel here.
     */
    @Binds
    abstract DoneFaultContract.Model bindDoneFaultModel(DoneFaultModel model);
}
