/*
 * Builds a ByModel in two steps: construct it with the repository manager, then set its Gson and
 * Application fields through ByModel_MembersInjector's static setters. Each get() call creates a
 * new instance and asks each provider once. The factory holds only providers, never a built model.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ByModel_Factory implements Factory<ByModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ByModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ByModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null inside
    // the ByModel constructor.
    ByModel instance = newInstance(repositoryManagerProvider.get());
    ByModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ByModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ByModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ByModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone; both injected fields stay null unless set afterwards.
   */
  public static ByModel newInstance(IRepositoryManager repositoryManager) {
    return new ByModel(repositoryManager);
  }
}
