/*
 * Maps the basic info contract's Model interface onto BasicInfoModel for Dagger injection.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.BasicInfoContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.BasicInfoModel;

/**
 * 说明：
 *
 * @描述 ${基本信息Module类}
 */
@dagger.Module
public abstract class BasicInfoModule {

    /**
     * Dagger supplies BasicInfoModel wherever BasicInfoContract.Model is injected, so
     * BasicInfoModel must itself be injectable.
     */
    @Binds
    abstract BasicInfoContract.Model bindBasicInfoModel(BasicInfoModel model);
}
