/*
 * Produces WbOpinionModel objects for Dagger. get() constructs the model with an
 * IRepositoryManager from its provider, then writes Gson and Application through the static
 * setters of WbOpinionModel_MembersInjector. create() bundles the providers into a factory, and
 * newInstance() runs only the constructor.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WbOpinionModel_Factory implements Factory<WbOpinionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WbOpinionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WbOpinionModel get() {
    // The instance must exist before its fields can be set. Each get() asks the providers again
    // and yields a separate model.
    WbOpinionModel instance = new WbOpinionModel(repositoryManagerProvider.get());
    WbOpinionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WbOpinionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WbOpinionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WbOpinionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so mGson and mApplication remain null.
   */
  public static WbOpinionModel newInstance(IRepositoryManager repositoryManager) {
    return new WbOpinionModel(repositoryManager);
  }
}
