/*
 * Fills mGson and mApplication on an existing WxxxModel. injectMembers() uses the stored
 * providers. The static setters take the values directly, and WxxxModel_Factory calls them after
 * the constructor.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入
 */
public final class WxxxModel_MembersInjector implements MembersInjector<WxxxModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WxxxModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WxxxModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WxxxModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WxxxModel instance) {
    // Gson is injected before Application. A second call re-reads the providers and overwrites
    // both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WxxxModel instance, Gson mGson) {
    // Plain field write: no check is made, and null is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WxxxModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
