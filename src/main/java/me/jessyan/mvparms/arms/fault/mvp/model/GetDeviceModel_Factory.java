/*
 * Supplies GetDeviceModel instances for Dagger. get constructs the model with the repository
 * manager from its provider. It then injects Gson and Application through
 * GetDeviceModel_MembersInjector's static setters, calling every provider again each time. create
 * wraps the three providers in a new factory. newInstance runs only the constructor and leaves
 * field injection to the caller.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceModel_Factory implements Factory<GetDeviceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GetDeviceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GetDeviceModel get() {
    // Field setters work on an existing object, so the constructor must run first. Until the next
    // two lines, mGson and mApplication are null.
    GetDeviceModel instance = new GetDeviceModel(repositoryManagerProvider.get());
    GetDeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GetDeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GetDeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GetDeviceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the returned model lacks Gson and Application until they are
   * injected.
   */
  public static GetDeviceModel newInstance(IRepositoryManager repositoryManager) {
    return new GetDeviceModel(repositoryManager);
  }
}
