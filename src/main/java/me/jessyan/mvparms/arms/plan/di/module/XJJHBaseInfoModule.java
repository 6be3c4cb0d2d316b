/*
 * A Dagger module that resolves XJJHBaseInfoContract.Model to XJJHBaseInfoModel. The @Binds method
 * is abstract, so the module adds no construction logic.
 */
package me.jessyan.mvparms.arms.plan.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.plan.mvp.contract.XJJHBaseInfoContract;
import me.jessyan.mvparms.arms.plan.mvp.model.XJJHBaseInfoModel;

@SuppressWarnings("unused")
@Module
public abstract class XJJHBaseInfoModule {

    @Binds
    abstract XJJHBaseInfoContract.Model bindXJJHBaseInfoModel(XJJHBaseInfoModel model);

}
