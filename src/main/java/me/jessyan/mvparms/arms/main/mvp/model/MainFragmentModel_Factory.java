/*
 * Supplies MainFragmentModel instances to Dagger. get takes a repository manager from its
 * provider, constructs the model, then sets Gson and Application through
 * MainFragmentModel_MembersInjector. create is a static shortcut for the constructor. newInstance
 * runs only the model's constructor and does no field injection.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentModel_Factory implements Factory<MainFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainFragmentModel get() {
    // Construction must come before field injection, because injection writes into an existing
    // object. Every get call builds a fresh model and queries each provider again.
    MainFragmentModel instance = new MainFragmentModel(repositoryManagerProvider.get());
    MainFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields on the model returned here remain null until they are injected separately.
   */
  public static MainFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new MainFragmentModel(repositoryManager);
  }
}
