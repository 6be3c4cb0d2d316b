/*
 * Creates FaultModel instances for Dagger. get hands the repository manager from its provider to
 * the constructor. It then assigns Gson and Application through FaultModel_MembersInjector's
 * static setters, reading each provider anew on every call. create builds a factory around the
 * three providers. newInstance skips field injection and uses only the constructor.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaultModel_Factory implements Factory<FaultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FaultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FaultModel get() {
    // The instance must exist before its fields are written, so construction comes first. mGson
    // and mApplication remain null until the following two calls.
    FaultModel instance = new FaultModel(repositoryManagerProvider.get());
    FaultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FaultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FaultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FaultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model returned from here has no Gson or Application set; those fields need separate
   * injection.
   */
  public static FaultModel newInstance(IRepositoryManager repositoryManager) {
    return new FaultModel(repositoryManager);
  }
}
