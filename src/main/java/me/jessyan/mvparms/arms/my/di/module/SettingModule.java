/*
 * Makes Dagger supply SettingModel whenever SettingContract.Model is requested, through an
 * abstract @Binds method.
 */
package me.jessyan.mvparms.arms.my.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.my.mvp.contract.SettingContract;
import me.jessyan.mvparms.arms.my.mvp.model.SettingModel;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
