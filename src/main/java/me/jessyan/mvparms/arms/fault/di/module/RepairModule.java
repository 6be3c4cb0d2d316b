/*
 * Dagger module binding RepairContract.Model to RepairModel, so injecting that interface yields a
 * RepairModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.RepairContract;
import me.jessyan.mvparms.arms.fault.mvp.model.RepairModel;

@Module
public abstract class RepairModule {

    @Binds
    abstract RepairContract.Model bindRepairModel(RepairModel model);

}
