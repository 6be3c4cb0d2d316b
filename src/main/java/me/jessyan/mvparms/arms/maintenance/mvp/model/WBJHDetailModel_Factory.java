/*
 * Builds WBJHDetailModel objects for Dagger. get() takes an IRepositoryManager from its provider
 * and passes it to the constructor, then fills the Gson and Application fields through the static
 * setters of WBJHDetailModel_MembersInjector. create() wraps the three providers in a new factory,
 * and newInstance() runs the constructor without filling any fields.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WBJHDetailModel_Factory implements Factory<WBJHDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WBJHDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WBJHDetailModel get() {
    // The constructor has to run first because the field setters need an instance to write into.
    // Each get() asks all three providers again and builds a new model, so whether the injected
    // objects are shared depends only on the providers that were passed in.
    WBJHDetailModel instance = new WBJHDetailModel(repositoryManagerProvider.get());
    WBJHDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WBJHDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WBJHDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WBJHDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No injector setter runs here, so mGson and mApplication stay null unless the caller sets them.
   */
  public static WBJHDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new WBJHDetailModel(repositoryManager);
  }
}
