/*
 * Creates WxxxModel objects for Dagger. get() builds the model from the IRepositoryManager
 * provider and then fills the Gson and Application fields through WxxxModel_MembersInjector.
 * create() stores the three providers in a new factory, and newInstance() runs the constructor
 * alone.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxxxModel_Factory implements Factory<WxxxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WxxxModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WxxxModel get() {
    // Construction precedes field injection because the setters write into the new instance. Each
    // call asks the providers again and produces a separate model.
    WxxxModel instance = new WxxxModel(repositoryManagerProvider.get());
    WxxxModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WxxxModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WxxxModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WxxxModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Because no injector setter is called, the returned model's mGson and mApplication are null.
   */
  public static WxxxModel newInstance(IRepositoryManager repositoryManager) {
    return new WxxxModel(repositoryManager);
  }
}
