/*
 * Dagger module binding EvaluationContract.Model to EvaluationModel, so injecting that interface
 * yields an EvaluationModel instance.
 */
package me.jessyan.mvparms.arms.fault.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.fault.mvp.contract.EvaluationContract;
import me.jessyan.mvparms.arms.fault.mvp.model.EvaluationModel;

@Module
public abstract class EvaluationModule {

    @Binds
    abstract EvaluationContract.Model bindEvaluationModel(EvaluationModel model);

}
