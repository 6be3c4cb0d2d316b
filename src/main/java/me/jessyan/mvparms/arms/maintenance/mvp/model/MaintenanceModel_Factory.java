/*
 * Creates a MaintenanceModel in two steps. The constructor receives the repository manager, then
 * the Gson and Application fields are set through the static setters of
 * MaintenanceModel_MembersInjector. The three providers are stored once and read again on every
 * get().
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaintenanceModel_Factory implements Factory<MaintenanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintenanceModel get() {
    // Every call builds a new model and asks each provider again, so keeping a single model per
    // activity depends on whatever holds this factory.
    MaintenanceModel instance = new MaintenanceModel(repositoryManagerProvider.get());
    MaintenanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaintenanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so the returned model keeps null mGson and mApplication until
  // something injects them.
  public static MaintenanceModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintenanceModel(repositoryManager);
  }
}
