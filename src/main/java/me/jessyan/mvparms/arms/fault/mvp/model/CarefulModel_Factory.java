/*
 * Builds CarefulModel objects. get() passes a provided repository manager to the constructor, then
 * sets Gson and Application through the members injector's static setters. Each call resolves all
 * three providers again and returns a fresh model, so any reuse of the values depends on the
 * providers themselves.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarefulModel_Factory implements Factory<CarefulModel> {
  /**
   * Holding providers delays resolution until get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarefulModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarefulModel get() {
    // The instance must exist before its fields can be injected.
    CarefulModel instance = new CarefulModel(repositoryManagerProvider.get());
    CarefulModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarefulModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarefulModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarefulModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so both injected fields stay null.
   */
  public static CarefulModel newInstance(IRepositoryManager repositoryManager) {
    return new CarefulModel(repositoryManager);
  }
}
