/*
 * Tells Dagger to supply ExpireModel wherever ExpireContract.Model is requested within the
 * component.
 */
package me.jessyan.mvparms.arms.inspect.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.inspect.mvp.contract.ExpireContract;
import me.jessyan.mvparms.arms.inspect.mvp.model.ExpireModel;

@Module
public abstract class ExpireModule
{
    @Binds
    abstract ExpireContract.Model bindExpireModel(ExpireModel expireModel);
}
