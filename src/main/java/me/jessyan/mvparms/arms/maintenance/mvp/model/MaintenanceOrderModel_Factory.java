/*
 * Produces MaintenanceOrderModel objects. It first calls the constructor with the repository
 * manager, then hands the new object to MaintenanceOrderModel_MembersInjector's setters for Gson
 * and Application. Providers are captured in the constructor or in the static create method and
 * read each time get() runs.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaintenanceOrderModel_Factory implements Factory<MaintenanceOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintenanceOrderModel get() {
    // A new instance on each call; nothing here caches the result.
    MaintenanceOrderModel instance = new MaintenanceOrderModel(repositoryManagerProvider.get());
    // Field injection has to come after construction because the object must exist first; Gson is
    // set before Application, but neither setter depends on the other.
    MaintenanceOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so the fields stay null unless MaintenanceOrderModel_MembersInjector is
  // applied later.
  public static MaintenanceOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintenanceOrderModel(repositoryManager);
  }
}
