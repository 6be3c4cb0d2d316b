/*
 * Builds WorkOrderModel instances. get() passes a repository manager to the injectable
 * constructor, then sets mGson and mApplication through WorkOrderModel_MembersInjector's static
 * setters, in that order, before returning the model. Every call to get() fetches from all three
 * providers. create() only wraps the providers, and nothing is built until get() is called.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderModel_Factory implements Factory<WorkOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkOrderModel get() {
    // Field injection cannot start until the object exists, so both fields are null inside the
    // WorkOrderModel constructor.
    WorkOrderModel instance = new WorkOrderModel(repositoryManagerProvider.get());
    WorkOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, leaving mGson and mApplication null on the returned model
   * unless the caller sets them.
   */
  public static WorkOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkOrderModel(repositoryManager);
  }
}
