/*
 * Builds DoneDealWithModel instances: get() calls the constructor with the repository manager and
 * then fills mGson and mApplication through DoneDealWithModel_MembersInjector's static setters.
 * The three providers are stored at creation and consulted on every get(), and each call builds a
 * new model.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoneDealWithModel_Factory implements Factory<DoneDealWithModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DoneDealWithModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DoneDealWithModel get() {
    // The FaultService methods work right after this line, as they need only the repository
    // manager; the two field setters follow.
    DoneDealWithModel instance = new DoneDealWithModel(repositoryManagerProvider.get());
    DoneDealWithModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DoneDealWithModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DoneDealWithModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DoneDealWithModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication stay null unless set by the
   * caller.
   */
  public static DoneDealWithModel newInstance(IRepositoryManager repositoryManager) {
    return new DoneDealWithModel(repositoryManager);
  }
}
