/*
 * Builds a DeviceDetailModel in two steps: construct it with the repository manager, then set its
 * Gson and Application fields through DeviceDetailModel_MembersInjector's static setters. Every
 * get() creates a separate instance and asks each of the three providers once. The factory stores
 * providers only, never a built model.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetailModel_Factory implements Factory<DeviceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceDetailModel get() {
    // Construction comes before field injection, so both injected fields are still null while the
    // DeviceDetailModel constructor runs.
    DeviceDetailModel instance = newInstance(repositoryManagerProvider.get());
    DeviceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone; mGson and mApplication stay null until injected afterwards.
   */
  public static DeviceDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceDetailModel(repositoryManager);
  }
}
