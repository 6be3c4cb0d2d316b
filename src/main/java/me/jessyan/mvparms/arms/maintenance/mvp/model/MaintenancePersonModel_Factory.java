/*
 * Builds MaintenancePersonModel objects. The constructor gets the repository manager, then
 * MaintenancePersonModel_MembersInjector's setters fill the Gson and Application fields. Each of
 * the three providers is read once per get() call.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaintenancePersonModel_Factory implements Factory<MaintenancePersonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenancePersonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintenancePersonModel get() {
    // Constructs a new model on every get(), so two calls give two separate objects with their own
    // fields.
    MaintenancePersonModel instance = new MaintenancePersonModel(repositoryManagerProvider.get());
    // These setters must run after construction; if they are skipped, the model's mGson and
    // mApplication stay null.
    MaintenancePersonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenancePersonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenancePersonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenancePersonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor-only path: it returns a model without Gson or Application, which must be injected
  // separately.
  public static MaintenancePersonModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintenancePersonModel(repositoryManager);
  }
}
