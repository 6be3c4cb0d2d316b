/*
 * Tells Dagger that MainFragmentContract.Model requests are served by MainFragmentModel.
 */
package me.jessyan.mvparms.arms.main.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.main.mvp.contract.MainFragmentContract;
import me.jessyan.mvparms.arms.main.mvp.model.MainFragmentModel;

@dagger.Module
public abstract class MainFragmentModule {
    /**
     * An alias only: DeviceModel-style, the concrete class must itself be injectable.
     */
    @Binds
    abstract MainFragmentContract.Model bindMainFragmentModel(MainFragmentModel model);
}
