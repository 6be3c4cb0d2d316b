/*
 * Makes TrendModel the implementation injected for NewsContract-style TrendContract.Model
 * requests.
 */
package me.jessyan.mvparms.arms.main.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.main.mvp.contract.TrendContract;
import me.jessyan.mvparms.arms.main.mvp.model.TrendModel;

@dagger.Module
public abstract class TrendModule {
    /**
     * Declaration read by Dagger; it is never invoked.
     */
    @Binds
    abstract TrendContract.Model bindTrendModel(TrendModel model);
}
