/*
 * Dagger module that exposes DoneDealWithModel under the DoneDealWithContract.Model interface.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneDealWithContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.DoneDealWithModel;

/**
 * 说明：
 *
 * @描述 ${待处理（已处理）Module类}
 */
@dagger.Module
public abstract class DoneDealWithModule {

    /**
     * Requests for the interface resolve to DoneDealWithModel, and Dagger fails the build if
     * DoneDealWithModel cannot be provided.
     */
    @Binds
    abstract DoneDealWithContract.Model bindDoneDealWithModel(DoneDealWithModel model);
}
