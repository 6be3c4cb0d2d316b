/*
 * Builds fully injected TrendModel objects. get constructs one with the repository manager from
 * its provider, then fills mGson and mApplication through TrendModel_MembersInjector's static
 * setters. create only wraps the three providers, while newInstance just runs the constructor.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendModel_Factory implements Factory<TrendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrendModel get() {
    // The constructor has to run first, because the field setters need an existing instance to
    // write into.
    TrendModel instance = new TrendModel(repositoryManagerProvider.get());
    TrendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Every get call returns a new model and reads each of the three providers once.
    TrendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Does no field injection, so the returned model keeps mGson and mApplication null until the
  // caller sets them.
  public static TrendModel newInstance(IRepositoryManager repositoryManager) {
    return new TrendModel(repositoryManager);
  }
}
