/*
 * Creates DoneFaultModel instances by passing the repository manager to the constructor and then
 * setting Gson and the Application through DoneFaultModel_MembersInjector's static setters. The
 * providers are fixed at creation; each get() queries them all and returns a newly built model.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoneFaultModel_Factory implements Factory<DoneFaultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DoneFaultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DoneFaultModel get() {
    // The constructor runs before field injection, so it cannot rely on mGson or mApplication.
    DoneFaultModel instance = new DoneFaultModel(repositoryManagerProvider.get());
    DoneFaultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DoneFaultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DoneFaultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DoneFaultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an uninjected model; set mGson and mApplication separately if the caller needs them.
   */
  public static DoneFaultModel newInstance(IRepositoryManager repositoryManager) {
    return new DoneFaultModel(repositoryManager);
  }
}
