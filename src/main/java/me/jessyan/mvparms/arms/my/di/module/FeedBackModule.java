/*
 * Binds FeedBackModel as the implementation supplied wherever FeedBackContract.Model is injected;
 * @Binds needs no method body.
 */
package me.jessyan.mvparms.arms.my.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.my.mvp.contract.FeedBackContract;
import me.jessyan.mvparms.arms.my.mvp.model.FeedBackModel;

@Module
public abstract class FeedBackModule {

    @Binds
    abstract FeedBackContract.Model bindFeedBackModel(FeedBackModel model);
}
