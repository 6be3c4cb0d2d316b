/*
 * Produces CljdModel objects: get() constructs one with the repository manager, then sets mGson
 * and mApplication through CljdModel_MembersInjector. The three providers are kept for the
 * factory's lifetime and queried on every get().
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CljdModel_Factory implements Factory<CljdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CljdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CljdModel get() {
    // The model can serve getCljd right after construction, since that method only reads the
    // repository manager set here.
    CljdModel instance = new CljdModel(repositoryManagerProvider.get());
    CljdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CljdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CljdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CljdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving both injected fields null until they are set elsewhere.
   */
  public static CljdModel newInstance(IRepositoryManager repositoryManager) {
    return new CljdModel(repositoryManager);
  }
}
