/*
 * Makes ModifyPwdModel the implementation injected wherever ModifyPwdContract.Model is requested.
 */
package me.jessyan.mvparms.arms.main.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.main.mvp.contract.ModifyPwdContract;
import me.jessyan.mvparms.arms.main.mvp.model.ModifyPwdModel;

@dagger.Module
public abstract class ModifyPwdModule {
    /**
     * Declaration read by Dagger; it is never invoked.
     */
    @Binds
    abstract ModifyPwdContract.Model bindModifyPwdModel(ModifyPwdModel model);
}
