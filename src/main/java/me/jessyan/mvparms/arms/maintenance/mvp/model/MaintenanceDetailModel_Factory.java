/*
 * Produces MaintenanceDetailModel objects for Dagger by calling the constructor with the
 * repository manager, then writing Gson and Application through the static setters of
 * MaintenanceDetailModel_MembersInjector. A new model is built on each get, and any reuse comes
 * from scoping outside this class.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceDetailModel_Factory implements Factory<MaintenanceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Storing the providers here defers every lookup until get.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintenanceDetailModel get() {
    // The instance must exist before its fields can be assigned, so construction comes first and
    // the two setters follow.
    MaintenanceDetailModel instance =
        new MaintenanceDetailModel(repositoryManagerProvider.get());
    MaintenanceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built by the constructor alone, so its injected fields are still null.
   */
  public static MaintenanceDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintenanceDetailModel(repositoryManager);
  }
}
