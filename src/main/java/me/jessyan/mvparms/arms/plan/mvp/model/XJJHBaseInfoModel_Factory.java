/*
 * Produces XJJHBaseInfoModel objects for the fragment's graph. create stores providers for the
 * repository manager, Gson and Application. Each get call constructs a model from the repository
 * manager, then sets mGson and mApplication through XJJHBaseInfoModel_MembersInjector's static
 * setters. newInstance builds the model without setting those fields.
 */
package me.jessyan.mvparms.arms.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XJJHBaseInfoModel_Factory implements Factory<XJJHBaseInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public XJJHBaseInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public XJJHBaseInfoModel get() {
    // The instance must exist before its fields can be set. Every get call creates a new model and
    // asks all three providers again.
    XJJHBaseInfoModel instance = new XJJHBaseInfoModel(repositoryManagerProvider.get());
    XJJHBaseInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    XJJHBaseInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static XJJHBaseInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new XJJHBaseInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still holds null in mGson and mApplication. Its excute call uses only the
   * repository manager.
   */
  public static XJJHBaseInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new XJJHBaseInfoModel(repositoryManager);
  }
}
