/*
 * Builds WorkloadModel instances. get() calls the constructor with a repository manager, then
 * assigns mGson and mApplication through WorkloadModel_MembersInjector's static setters before
 * handing the model back. Every get() call fetches from all three providers, so sharing depends on
 * provider scoping. create() stores the providers and constructs nothing itself.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkloadModel_Factory implements Factory<WorkloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkloadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkloadModel get() {
    // Field injection follows construction, so the constructor cannot use mGson or mApplication.
    WorkloadModel instance = new WorkloadModel(repositoryManagerProvider.get());
    WorkloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkloadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkloadModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so both injected fields stay null on the returned
   * object unless set later.
   */
  public static WorkloadModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkloadModel(repositoryManager);
  }
}
