/*
 * Builds MaintenanceDoneDetailModel objects for Dagger. get calls the constructor with the
 * repository manager, then assigns Gson and Application through the static setters of
 * MaintenanceDoneDetailModel_MembersInjector. The providers are held without being called until
 * get, and each get returns a new model.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceDoneDetailModel_Factory
    implements Factory<MaintenanceDoneDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceDoneDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are only stored here; no dependency is resolved until get is invoked.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintenanceDoneDetailModel get() {
    // Fields can be set only after the object exists, so the constructor call precedes both
    // setters.
    MaintenanceDoneDetailModel instance =
        new MaintenanceDoneDetailModel(repositoryManagerProvider.get());
    MaintenanceDoneDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceDoneDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceDoneDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceDoneDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, with no field injection, so mGson and mApplication stay null on
   * the result.
   */
  public static MaintenanceDoneDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintenanceDoneDetailModel(repositoryManager);
  }
}
