/*
 * Supplies MaintenanceDoneModel instances to Dagger. get constructs the model with the repository
 * manager, then fills Gson and Application via the static setters of
 * MaintenanceDoneModel_MembersInjector. Nothing is cached, so each get produces a separate model,
 * and the providers are touched only inside get.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceDoneModel_Factory implements Factory<MaintenanceDoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceDoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only keeps references to the providers; their values are fetched later, inside get.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintenanceDoneModel get() {
    // The constructor must run before the two setters, because they assign fields on this
    // instance.
    MaintenanceDoneModel instance = new MaintenanceDoneModel(repositoryManagerProvider.get());
    MaintenanceDoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceDoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceDoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceDoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the model comes back with null mGson and mApplication.
   */
  public static MaintenanceDoneModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintenanceDoneModel(repositoryManager);
  }
}
