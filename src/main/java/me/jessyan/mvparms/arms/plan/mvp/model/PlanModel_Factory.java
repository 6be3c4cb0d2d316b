/*
 * Creates PlanModel objects when the graph asks for one. create keeps providers for the repository
 * manager, Gson and Application. get builds the model from the repository manager, then fills
 * mGson and mApplication through PlanModel_MembersInjector's static setters. newInstance skips
 * that field step entirely.
 */
package me.jessyan.mvparms.arms.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanModel_Factory implements Factory<PlanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanModel get() {
    // Field injection can only follow construction. Each get call yields a new PlanModel and calls
    // every provider again.
    PlanModel instance = new PlanModel(repositoryManagerProvider.get());
    PlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so getPlans works, but mGson and mApplication stay null until the
   * caller sets them.
   */
  public static PlanModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanModel(repositoryManager);
  }
}
