/*
 * A Dagger module that maps XJJHDetailContract.Model onto XJJHDetailModel. Through @Binds, the
 * implementation itself is supplied for the contract type.
 */
package me.jessyan.mvparms.arms.plan.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.plan.mvp.contract.XJJHDetailContract;
import me.jessyan.mvparms.arms.plan.mvp.model.XJJHDetailModel;

@SuppressWarnings("unused")
@Module
public abstract class XJJHDetailModule {

    @Binds
    abstract XJJHDetailContract.Model bindXJJHDetailModel(XJJHDetailModel model);

}
