/*
 * Dagger module that supplies LoginModel wherever LoginContract.Model is requested.
 */
package me.jessyan.mvparms.arms.login.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.login.mvp.contract.LoginContract;
import me.jessyan.mvparms.arms.login.mvp.model.LoginModel;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
