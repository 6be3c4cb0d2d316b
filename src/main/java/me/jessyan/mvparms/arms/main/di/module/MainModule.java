/*
 * Maps MainContract.Model to MainModel for MainComponent.
 */
package me.jessyan.mvparms.arms.main.di.module;

import dagger.Binds;

import me.jessyan.mvparms.arms.main.mvp.contract.MainContract;
import me.jessyan.mvparms.arms.main.mvp.model.MainModel;

/**
 * ================================================
 * 主界面 Module
 * ================================================
 */
@dagger.Module
public abstract class MainModule {
    /**
     * Dagger uses this abstract method only as a declaration; no method body runs and no instance
     * is built here.
     */
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
