/*
 * Builds BasicInfoModel instances in two steps: the constructor gets the repository manager, then
 * the Gson and Application fields are filled through BasicInfoModel_MembersInjector's static
 * setters. Each get() call asks every provider again, so the providers decide whether values are
 * shared or fresh.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicInfoModel_Factory implements Factory<BasicInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasicInfoModel get() {
    // Fields are injected only after construction, so the model's constructor must not read mGson
    // or mApplication; they are still null there.
    BasicInfoModel instance = new BasicInfoModel(repositoryManagerProvider.get());
    BasicInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasicInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasicInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; the caller must set mGson and mApplication itself if they
   * are needed.
   */
  public static BasicInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new BasicInfoModel(repositoryManager);
  }
}
