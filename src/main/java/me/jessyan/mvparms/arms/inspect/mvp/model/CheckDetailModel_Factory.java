/*
 * Creates CheckDetailModel for the injection graph. get() builds the model with the repository
 * manager, then sets its Gson and Application fields through CheckDetailModel_MembersInjector. The
 * factory keeps no cache, so every get() returns a new object.
 */
package me.jessyan.mvparms.arms.inspect.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDetailModel_Factory implements Factory<CheckDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckDetailModel get() {
    CheckDetailModel instance = new CheckDetailModel(repositoryManagerProvider.get());
    // Fields can only be set on an existing instance, so these calls must come after construction.
    // Between the two steps mGson and mApplication are null.
    CheckDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so mGson and mApplication stay null unless the caller injects them
   * afterwards.
   */
  public static CheckDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckDetailModel(repositoryManager);
  }
}
