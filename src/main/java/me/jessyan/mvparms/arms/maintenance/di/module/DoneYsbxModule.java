package me.jessyan.mvparms.arms.maintenance.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.maintenance.mvp.DoneYsbxModel;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneYsbxContract;

@dagger.Module
public abstract class DoneYsbxModule {
    @Binds
    abstract DoneYsbxContract.Model bindDoneYsbxModule(DoneYsbxModel model);
}
