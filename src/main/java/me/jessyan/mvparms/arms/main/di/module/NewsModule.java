/*
 * Makes NewsModel the implementation injected for NewsContract.Model.
 */
package me.jessyan.mvparms.arms.main.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.main.mvp.contract.NewsContract;
import me.jessyan.mvparms.arms.main.mvp.model.NewsModel;

@dagger.Module
public abstract class NewsModule {
    /**
     * Declaration read by Dagger; it is never invoked.
     */
    @Binds
    abstract NewsContract.Model bindNewsModel(NewsModel model);
}
