/*
 * Builds a MaintainModel in two steps: construct it with the repository manager, then set its Gson
 * and Application fields through MaintainModel_MembersInjector's static setters. Every get()
 * creates a new instance and asks each provider once. The factory keeps providers, never a built
 * model.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainModel_Factory implements Factory<MaintainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintainModel get() {
    // The constructor runs before the fields are injected, so both are null inside the
    // MaintainModel constructor.
    MaintainModel instance = newInstance(repositoryManagerProvider.get());
    MaintainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone; mGson and mApplication stay null until injected afterwards.
   */
  public static MaintainModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintainModel(repositoryManager);
  }
}
