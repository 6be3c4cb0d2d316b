/*
 * Binds AbortModel as the implementation Dagger supplies wherever AbortContract.Model is
 * requested.
 */
package me.jessyan.mvparms.arms.my.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.my.mvp.contract.AbortContract;
import me.jessyan.mvparms.arms.my.mvp.model.AbortModel;

@Module
public abstract class AbortModule {

    @Binds
    abstract AbortContract.Model bindAbortModel(AbortModel model);
}
