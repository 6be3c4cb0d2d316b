/*
 * Builds DeviceFaultModel objects for Dagger from three stored providers. The repository manager
 * is passed to the constructor. The Gson and Application values are then written into the new
 * object's fields through the static setters of DeviceFaultModel_MembersInjector. Each get call
 * asks every provider again, so whether instances or dependencies are shared is decided by the
 * providers handed in.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceFaultModel_Factory implements Factory<DeviceFaultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceFaultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceFaultModel get() {
    // The object must exist before its fields can be set, so the constructor runs first. mGson and
    // mApplication stay null until the two setter calls below run.
    DeviceFaultModel instance = new DeviceFaultModel(repositoryManagerProvider.get());
    DeviceFaultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceFaultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceFaultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceFaultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are left unset and the caller must
   * inject them separately.
   */
  public static DeviceFaultModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceFaultModel(repositoryManager);
  }
}
