/*
 * Builds CarefulDeviceModel objects on request. get() takes a repository manager from its provider
 * for the constructor, then fills the Gson and Application fields through the members injector's
 * static setters. Each get() asks every provider again and returns a new model.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarefulDeviceModel_Factory implements Factory<CarefulDeviceModel> {
  /**
   * Providers are held rather than values, so each get() receives whatever instance the provider
   * hands out at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarefulDeviceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarefulDeviceModel get() {
    // The model is constructed first because field injection needs an existing object to write
    // into.
    CarefulDeviceModel instance = new CarefulDeviceModel(repositoryManagerProvider.get());
    CarefulDeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarefulDeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarefulDeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarefulDeviceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so mGson and mApplication stay null unless they are injected
   * afterwards.
   */
  public static CarefulDeviceModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CarefulDeviceModel(repositoryManager);
  }
}
