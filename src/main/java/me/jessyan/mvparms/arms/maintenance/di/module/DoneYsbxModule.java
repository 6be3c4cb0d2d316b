/*
 * Binds DoneYsbxContract.Model to DoneYsbxModel for Dagger.
 */
package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneYsbxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.DoneYsbxModel;

@dagger.Module
public abstract class DoneYsbxModule {
    /**
     * Any class that needs DoneYsbxContract.Model receives the DoneYsbxModel that Dagger
     * constructs.
     */
    @Binds
    abstract DoneYsbxContract.Model bindDoneYsbxModel(DoneYsbxModel model);
}
