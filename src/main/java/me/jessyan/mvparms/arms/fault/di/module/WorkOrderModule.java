/*
 * Dagger module binding WorkOrderContract.Model to WorkOrderModel, so injecting that interface
 * yields a WorkOrderModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.WorkOrderContract;
import me.jessyan.mvparms.arms.fault.mvp.model.WorkOrderModel;

@Module
public abstract class WorkOrderModule {

    @Binds
    abstract WorkOrderContract.Model bindWorkOrderModel(WorkOrderModel model);

}
