/*
 * Assigns Gson and Application to a constructed WbOpinionModel. injectMembers() takes the values
 * from the stored providers. The static setters accept them directly and are also used by
 * WbOpinionModel_Factory.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入
 */
public final class WbOpinionModel_MembersInjector implements MembersInjector<WbOpinionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WbOpinionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WbOpinionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WbOpinionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WbOpinionModel instance) {
    // Gson is injected before Application. Calling this again on the same model overwrites both
    // fields with fresh values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WbOpinionModel instance, Gson mGson) {
    // This writes the field without any check, and a null value is stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WbOpinionModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
