/*
 * Builds ExpireModel objects. get() constructs the model with the repository manager and then
 * assigns Gson and Application through ExpireModel_MembersInjector. There is no caching, so each
 * get() call makes a new model.
 */
package me.jessyan.mvparms.arms.inspect.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpireModel_Factory implements Factory<ExpireModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpireModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpireModel get() {
    ExpireModel instance = new ExpireModel(repositoryManagerProvider.get());
    // Field injection needs the constructed instance, so it follows the constructor. Until then,
    // both fields are null.
    ExpireModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpireModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpireModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpireModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null unless set afterwards.
   */
  public static ExpireModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpireModel(repositoryManager);
  }
}
