/*
 * Creates WbDeviceModel objects for Dagger. get() builds the model from the IRepositoryManager
 * provider and then sets mGson and mApplication through WbDeviceModel_MembersInjector. create()
 * stores the three providers in a new factory, and newInstance() calls only the constructor and
 * skips field injection.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WbDeviceModel_Factory implements Factory<WbDeviceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WbDeviceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WbDeviceModel get() {
    // The field setters need a constructed instance, so construction comes first. Every get()
    // reads all providers afresh and returns a new WbDeviceModel.
    WbDeviceModel instance = new WbDeviceModel(repositoryManagerProvider.get());
    WbDeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WbDeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WbDeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WbDeviceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication, because no setter is called.
   */
  public static WbDeviceModel newInstance(IRepositoryManager repositoryManager) {
    return new WbDeviceModel(repositoryManager);
  }
}
