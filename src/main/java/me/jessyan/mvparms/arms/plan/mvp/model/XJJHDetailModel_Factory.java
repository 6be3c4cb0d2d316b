/*
 * Builds XJJHDetailModel objects for the dependency graph. create saves providers for the
 * repository manager, Gson and Application. Each get call constructs a model from the repository
 * manager, then assigns mGson and mApplication through XJJHDetailModel_MembersInjector's static
 * setters. newInstance performs only construction.
 */
package me.jessyan.mvparms.arms.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XJJHDetailModel_Factory implements Factory<XJJHDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public XJJHDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public XJJHDetailModel get() {
    // Construction precedes field injection because the setters need the instance. Each get call
    // makes a separate model and calls every provider again.
    XJJHDetailModel instance = new XJJHDetailModel(repositoryManagerProvider.get());
    XJJHDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    XJJHDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static XJJHDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new XJJHDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on the result until something injects them.
   */
  public static XJJHDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new XJJHDetailModel(repositoryManager);
  }
}
