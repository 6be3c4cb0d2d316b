/*
 * Produces FaultDetailModel instances for Dagger. get passes the repository manager from its
 * provider to the constructor. It then writes Gson and Application into the new model through
 * FaultDetailModel_MembersInjector's static setters. Every get call reads all three providers
 * again, so sharing is controlled entirely by those providers. create wraps the providers in a new
 * factory, and newInstance runs the constructor alone.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaultDetailModel_Factory implements Factory<FaultDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FaultDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FaultDetailModel get() {
    // Construction has to happen before field injection, because the setters write into this
    // instance. Its mGson and mApplication are null until the next two lines run.
    FaultDetailModel instance = new FaultDetailModel(repositoryManagerProvider.get());
    FaultDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FaultDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FaultDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FaultDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model's mGson and mApplication stay null
   * until set elsewhere.
   */
  public static FaultDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new FaultDetailModel(repositoryManager);
  }
}
