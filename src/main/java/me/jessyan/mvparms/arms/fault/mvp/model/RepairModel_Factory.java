/*
 * Builds RepairModel instances for the dependency graph. get() first calls the constructor with a
 * repository manager, then assigns the Gson and Application fields through the static setters of
 * RepairModel_MembersInjector. Every get() call pulls a value from each of the three providers, so
 * whether instances or their dependencies are shared depends on how those providers are scoped.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairModel_Factory implements Factory<RepairModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairModel get() {
    // The constructor must run before field injection, so mGson and mApplication are still null
    // while the constructor body executes.
    RepairModel instance = new RepairModel(repositoryManagerProvider.get());
    RepairModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model built this way has no Gson or Application until
   * something injects them.
   */
  public static RepairModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairModel(repositoryManager);
  }
}
