/*
 * Dagger module binding CarefulInfoContract.Model to CarefulInfoModel, so injecting that interface
 * yields a CarefulInfoModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulInfoContract;
import me.jessyan.mvparms.arms.fault.mvp.model.CarefulInfoModel;

@Module
public abstract class CarefulInfoModule {

    @Binds
    abstract CarefulInfoContract.Model bindCarefulInfoModel(CarefulInfoModel model);

}
