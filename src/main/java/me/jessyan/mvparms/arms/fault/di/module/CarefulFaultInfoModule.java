/*
 * Dagger module binding CarefulFaultInfoContract.Model to CarefulFaultInfoModel, so any request
 * for that Model interface is served by this class.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulFaultInfoContract;
import me.jessyan.mvparms.arms.fault.mvp.model.CarefulFaultInfoModel;

@Module
public abstract class CarefulFaultInfoModule {

    @Binds
    abstract CarefulFaultInfoContract.Model bindCarefulFaultInfoModel(CarefulFaultInfoModel model);

}
