/*
 * Supplies DeviceInspectModel objects. get() calls the constructor with the repository manager and
 * then pushes Gson and Application into the new object through DeviceInspectModel_MembersInjector.
 * Nothing is cached, so each get() asks every provider again and yields a fresh model.
 */
package me.jessyan.mvparms.arms.inspect.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInspectModel_Factory implements Factory<DeviceInspectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceInspectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceInspectModel get() {
    DeviceInspectModel instance = new DeviceInspectModel(repositoryManagerProvider.get());
    // Runs after construction because it sets fields on an instance that must already exist. Until
    // these two lines run, mGson and mApplication are null.
    DeviceInspectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceInspectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceInspectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceInspectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation: the two injected fields are left null for the caller to fill.
   */
  public static DeviceInspectModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceInspectModel(repositoryManager);
  }
}
