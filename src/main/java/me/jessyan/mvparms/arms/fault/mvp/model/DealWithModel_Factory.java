/*
 * Produces DealWithModel objects. get() builds the model from a provided repository manager, then
 * fills its Gson and Application fields via DealWithModel_MembersInjector. Each call queries all
 * three providers again and returns a new instance, so reuse depends entirely on what the
 * providers supply.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealWithModel_Factory implements Factory<DealWithModel> {
  /**
   * Providers are kept so that values are fetched only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealWithModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DealWithModel get() {
    // Constructing first gives the setters an object to write into.
    DealWithModel instance = new DealWithModel(repositoryManagerProvider.get());
    DealWithModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealWithModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealWithModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealWithModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the injected fields remain null.
   */
  public static DealWithModel newInstance(IRepositoryManager repositoryManager) {
    return new DealWithModel(repositoryManager);
  }
}
