/*
 * Supplies WbWorkloadModel objects to Dagger. get() calls the constructor with an
 * IRepositoryManager from its provider, then sets mGson and mApplication through
 * WbWorkloadModel_MembersInjector. create() wraps the providers in a factory, and newInstance()
 * constructs the model without injecting any fields.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WbWorkloadModel_Factory implements Factory<WbWorkloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WbWorkloadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WbWorkloadModel get() {
    // The setters can only run once the object exists. Each get() reads all three providers again
    // and returns a new model.
    WbWorkloadModel instance = new WbWorkloadModel(repositoryManagerProvider.get());
    WbWorkloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WbWorkloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WbWorkloadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WbWorkloadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No setter runs here, so the Gson and Application fields stay null.
   */
  public static WbWorkloadModel newInstance(IRepositoryManager repositoryManager) {
    return new WbWorkloadModel(repositoryManager);
  }
}
