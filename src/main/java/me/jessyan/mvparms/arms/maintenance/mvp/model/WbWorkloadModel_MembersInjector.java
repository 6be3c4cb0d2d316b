/*
 * Injects Gson and Application into a WbWorkloadModel that is already built. injectMembers() takes
 * both from the stored providers. The static setters write supplied values, and
 * WbWorkloadModel_Factory calls them right after construction.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入
 */
public final class WbWorkloadModel_MembersInjector implements MembersInjector<WbWorkloadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WbWorkloadModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WbWorkloadModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WbWorkloadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WbWorkloadModel instance) {
    // Gson is set first and Application second. The providers are read each time, so a repeated
    // injection replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WbWorkloadModel instance, Gson mGson) {
    // A bare field assignment with no validation, so null is kept as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WbWorkloadModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
