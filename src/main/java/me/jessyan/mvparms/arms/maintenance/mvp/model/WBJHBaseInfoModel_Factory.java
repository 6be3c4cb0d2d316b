/*
 * Builds WBJHBaseInfoModel objects. The repository manager goes into the constructor, then Gson
 * and Application are set through WBJHBaseInfoModel_MembersInjector's setters. The three providers
 * are stored when the factory is made and consulted on every get().
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WBJHBaseInfoModel_Factory implements Factory<WBJHBaseInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WBJHBaseInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WBJHBaseInfoModel get() {
    // Each call returns a separate new model; this factory keeps no instance of its own.
    WBJHBaseInfoModel instance = new WBJHBaseInfoModel(repositoryManagerProvider.get());
    // Must follow construction; if it is left out, the model keeps null fields.
    WBJHBaseInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WBJHBaseInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WBJHBaseInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WBJHBaseInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Bypasses field injection, so the returned model's mGson and mApplication stay null.
  public static WBJHBaseInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new WBJHBaseInfoModel(repositoryManager);
  }
}
