/*
 * Binds ByContract.Model to ByModel, so anything asking for that contract's model receives a
 * ByModel.
 */
package me.jessyan.mvparms.arms.device.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.device.mvp.contract.ByContract;
import me.jessyan.mvparms.arms.device.mvp.model.ByModel;

@Module
public abstract class ByModule {


    @Binds
    abstract ByContract.Model bindByModel(ByModel model);
}
