/*
 * Produces DoneDeviceFaultModel instances: the constructor receives the repository manager, then
 * DoneDeviceFaultModel_MembersInjector's static setters assign Gson and the Application. Every
 * get() asks all three providers and builds a new model, so any sharing of values comes from the
 * providers themselves.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoneDeviceFaultModel_Factory implements Factory<DoneDeviceFaultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DoneDeviceFaultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DoneDeviceFaultModel get() {
    // After construction getDeviceFaultbyOrder is already usable, while mGson and mApplication
    // stay null until the next two lines run.
    DoneDeviceFaultModel instance = new DoneDeviceFaultModel(repositoryManagerProvider.get());
    DoneDeviceFaultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DoneDeviceFaultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DoneDeviceFaultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DoneDeviceFaultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; only the repository manager is set on the returned model, so the
   * caller must assign the other two fields if it needs them.
   */
  public static DoneDeviceFaultModel newInstance(IRepositoryManager repositoryManager) {
    return new DoneDeviceFaultModel(repositoryManager);
  }
}
