/*
 * Creates CarefulInfoModel objects for injection. get() constructs the model with a repository
 * manager taken from its provider, then writes the Gson and Application fields through the members
 * injector's static setters. Each get() asks every provider again and returns a new model.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarefulInfoModel_Factory implements Factory<CarefulInfoModel> {
  /**
   * Providers are stored so that resolution happens inside get() rather than at factory creation.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarefulInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarefulInfoModel get() {
    // Construction precedes field injection because the setters need an object to write into.
    CarefulInfoModel instance = new CarefulInfoModel(repositoryManagerProvider.get());
    CarefulInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarefulInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarefulInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarefulInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, leaving mGson and mApplication null until they are injected
   * separately.
   */
  public static CarefulInfoModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CarefulInfoModel(repositoryManager);
  }
}
