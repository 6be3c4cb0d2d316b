/*
 * Dagger module that binds the WBJHBaseInfoContract.Model interface to WBJHBaseInfoModel.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.WBJHBaseInfoContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.WBJHBaseInfoModel;

/**
 * 说明：
 *
 * @描述 ${维保计划基本信息Module类}
 */
@dagger.Module
public abstract class WBJHBaseInfoModule {

    /**
     * Dagger must be able to provide the implementation, or this binding fails at compile time.
     */
    @Binds
    abstract WBJHBaseInfoContract.Model bindWBJHBaseInfoModel(WBJHBaseInfoModel model);
}
