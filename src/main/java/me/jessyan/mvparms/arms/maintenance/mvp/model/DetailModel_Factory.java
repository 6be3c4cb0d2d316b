/*
 * Creates DetailModel instances by constructor injection of the repository manager followed by
 * field injection of Gson and the Application via DetailModel_MembersInjector's static setters.
 * Every get() call queries all three providers, so sharing depends on how those providers are
 * bound.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailModel_Factory implements Factory<DetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DetailModel get() {
    // Until the next two lines run, mGson and mApplication are null, so the constructor may not
    // use them.
    DetailModel instance = new DetailModel(repositoryManagerProvider.get());
    DetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; field injection is left to the caller.
   */
  public static DetailModel newInstance(IRepositoryManager repositoryManager) {
    return new DetailModel(repositoryManager);
  }
}
