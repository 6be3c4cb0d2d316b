/*
 * Creates SbxxModel objects. It calls the constructor with the repository manager first, then sets
 * Gson and Application through SbxxModel_MembersInjector's static setters. Providers are kept in
 * final fields and read on each get().
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SbxxModel_Factory implements Factory<SbxxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SbxxModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SbxxModel get() {
    // A fresh model per call; the providers are asked again each time rather than cached here.
    SbxxModel instance = new SbxxModel(repositoryManagerProvider.get());
    // Runs only after the object exists, since field injection needs a finished instance to write
    // into.
    SbxxModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SbxxModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SbxxModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SbxxModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model with only the repository manager set; both injected fields remain null.
  public static SbxxModel newInstance(IRepositoryManager repositoryManager) {
    return new SbxxModel(repositoryManager);
  }
}
