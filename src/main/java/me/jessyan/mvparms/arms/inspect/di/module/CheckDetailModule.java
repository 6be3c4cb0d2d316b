/*
 * Binds CheckDetailContract.Model to CheckDetailModel, so a request for the interface gets the
 * activity-scoped model.
 */
package me.jessyan.mvparms.arms.inspect.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.inspect.mvp.contract.CheckDetailContract;
import me.jessyan.mvparms.arms.inspect.mvp.model.CheckDetailModel;

@Module
public abstract class CheckDetailModule
{
    @Binds
    abstract CheckDetailContract.Model bindCheckDetailModel(CheckDetailModel model);
}
