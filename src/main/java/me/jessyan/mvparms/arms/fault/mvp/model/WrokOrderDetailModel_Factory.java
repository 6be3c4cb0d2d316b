/*
 * Builds WrokOrderDetailModel instances. get() constructs the model with a repository manager,
 * then assigns its Gson and Application fields through WrokOrderDetailModel_MembersInjector's
 * static setters before returning it. Every call to get() fetches from all three providers, so
 * whether dependencies are shared depends on how those providers are scoped. create() only stores
 * the providers.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrokOrderDetailModel_Factory implements Factory<WrokOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WrokOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WrokOrderDetailModel get() {
    // Construction must come first because the two setters write into the finished object, so both
    // fields are null during the constructor.
    WrokOrderDetailModel instance = new WrokOrderDetailModel(repositoryManagerProvider.get());
    WrokOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WrokOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WrokOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WrokOrderDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay null on this instance unless
   * something injects them afterwards.
   */
  public static WrokOrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new WrokOrderDetailModel(repositoryManager);
  }
}
