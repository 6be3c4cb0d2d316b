/*
 * Builds a DeviceTrackModel in two steps: construct it with the repository manager, then set Gson
 * and Application through DeviceTrackModel_MembersInjector's static setters. Every get() creates a
 * new instance and calls each provider once. The factory keeps only the three providers, not a
 * model.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceTrackModel_Factory implements Factory<DeviceTrackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceTrackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceTrackModel get() {
    // Construction precedes field injection, so mGson and mApplication are null during the
    // DeviceTrackModel constructor.
    DeviceTrackModel instance = newInstance(repositoryManagerProvider.get());
    DeviceTrackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceTrackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceTrackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceTrackModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only; the two injected fields remain null unless set later.
   */
  public static DeviceTrackModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceTrackModel(repositoryManager);
  }
}
