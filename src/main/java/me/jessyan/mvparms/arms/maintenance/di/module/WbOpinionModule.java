/*
 * Supplies WbOpinionContract.Model to Dagger by aliasing it to WbOpinionModel.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbOpinionContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.WbOpinionModel;

/**
 * 说明：
 *
 * @描述 ${维保意见Module类}
 */
@dagger.Module
public abstract class WbOpinionModule {

    /**
     * The module class is abstract and never instantiated, and Dagger generates the code behind
     * this binding.
     */
    @Binds
    abstract WbOpinionContract.Model bindWbOpinionModel(WbOpinionModel model);
}
