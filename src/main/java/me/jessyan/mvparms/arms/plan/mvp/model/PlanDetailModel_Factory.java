/*
 * Builds PlanDetailModel objects for the dependency graph. create stores three providers, and each
 * get call constructs a model from the repository manager provider. It then fills mGson and
 * mApplication through the static setters of PlanDetailModel_MembersInjector. newInstance only
 * runs the constructor, so whoever uses it must set those two fields afterwards.
 */
package me.jessyan.mvparms.arms.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailModel_Factory implements Factory<PlanDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanDetailModel get() {
    // The constructor has to run before the setters, because field injection needs an existing
    // instance. Every get call returns a new model and asks each provider again.
    PlanDetailModel instance = new PlanDetailModel(repositoryManagerProvider.get());
    PlanDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result still has mGson and mApplication set to null.
   */
  public static PlanDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanDetailModel(repositoryManager);
  }
}
