/*
 * Dagger module binding CarefulContract.Model to CarefulModel, so injecting that interface yields
 * a CarefulModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulContract;
import me.jessyan.mvparms.arms.fault.mvp.model.CarefulModel;

@Module
public abstract class CarefulModule {

    @Binds
    abstract CarefulContract.Model bindCarefulModel(CarefulModel model);

}
