/*
 * Supplies MaintenanceDetailActivityModel instances to Dagger. get builds the model with the
 * repository manager, then writes Gson and Application through the static setters of
 * MaintenanceDetailActivityModel_MembersInjector. The factory caches nothing, and every get yields
 * a new model.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceDetailActivityModel_Factory
    implements Factory<MaintenanceDetailActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceDetailActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor only stores the three providers. None is called until get, so creating the
    // factory obtains no dependency.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintenanceDetailActivityModel get() {
    // Construction has to come first, since the fields can only be assigned on an instance that
    // already exists.
    MaintenanceDetailActivityModel instance =
        new MaintenanceDetailActivityModel(repositoryManagerProvider.get());
    MaintenanceDetailActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceDetailActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceDetailActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceDetailActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely, so the returned model has null mGson and mApplication.
   */
  public static MaintenanceDetailActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintenanceDetailActivityModel(repositoryManager);
  }
}
