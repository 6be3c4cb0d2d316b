/*
 * Dagger module binding WorkloadContract.Model to WorkloadModel, so injecting that interface
 * yields a WorkloadModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.WorkloadContract;
import me.jessyan.mvparms.arms.fault.mvp.model.WorkloadModel;

@Module
public abstract class WorkloadModule {

    @Binds
    abstract WorkloadContract.Model bindWorkloadModel(WorkloadModel model);

}
