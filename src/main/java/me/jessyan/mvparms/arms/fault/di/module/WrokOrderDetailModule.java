/*
 * Dagger module binding WrokOrderDetailContract.Model to WrokOrderDetailModel, so any request for
 * that Model interface is served by this class.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.WrokOrderDetailContract;
import me.jessyan.mvparms.arms.fault.mvp.model.WrokOrderDetailModel;

@Module
public abstract class WrokOrderDetailModule {

    @Binds
    abstract WrokOrderDetailContract.Model bindWrokOrderDetailModel(WrokOrderDetailModel model);

}
