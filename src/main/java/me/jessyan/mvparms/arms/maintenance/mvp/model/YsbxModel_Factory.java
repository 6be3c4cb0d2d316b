/*
 * Makes YsbxModel objects for Dagger. get() constructs the model with an IRepositoryManager from
 * its provider, then sets Gson and Application through the static setters of
 * YsbxModel_MembersInjector. create() wraps the three providers in a factory, and newInstance()
 * runs only the constructor and skips field injection.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YsbxModel_Factory implements Factory<YsbxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public YsbxModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public YsbxModel get() {
    // The instance has to exist before its fields can be written. Each get() reads all providers
    // again and returns a new YsbxModel.
    YsbxModel instance = new YsbxModel(repositoryManagerProvider.get());
    YsbxModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    YsbxModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static YsbxModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new YsbxModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields are not injected here, so mGson and mApplication are left null.
   */
  public static YsbxModel newInstance(IRepositoryManager repositoryManager) {
    return new YsbxModel(repositoryManager);
  }
}
