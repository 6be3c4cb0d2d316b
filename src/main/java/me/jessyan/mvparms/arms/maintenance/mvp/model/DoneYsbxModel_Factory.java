/*
 * Creates DoneYsbxModel objects for Dagger in two steps: constructor injection with the repository
 * manager, then field injection of Gson and Application through the static setters on
 * DoneYsbxModel_MembersInjector. The providers are stored but not called until get runs, and each
 * get builds a new object.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoneYsbxModel_Factory implements Factory<DoneYsbxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DoneYsbxModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DoneYsbxModel get() {
    // The constructor must run first so the base class holds its repository manager. The two
    // fields stay null until the setter calls that follow.
    DoneYsbxModel instance = new DoneYsbxModel(repositoryManagerProvider.get());
    DoneYsbxModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DoneYsbxModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DoneYsbxModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DoneYsbxModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link DoneYsbxModel#DoneYsbxModel(IRepositoryManager)}. */
  public static DoneYsbxModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication stay null unless the caller
    // injects them afterwards.
    return new DoneYsbxModel(repositoryManager);
  }
}
