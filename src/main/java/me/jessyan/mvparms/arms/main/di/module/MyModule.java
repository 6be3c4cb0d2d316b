/*
 * Makes MyModel the implementation injected for MyContract.Model.
 */
package me.jessyan.mvparms.arms.main.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.main.mvp.contract.MyContract;
import me.jessyan.mvparms.arms.main.mvp.model.MyModel;

@dagger.Module
public abstract class MyModule {

    /**
     * Declaration read by Dagger; it is never invoked.
     */
    @Binds
    abstract MyContract.Model bindMyModel(MyModel model);
}
