/*
 * Fills the Gson and Application fields of a WBJHDetailModel that already exists. injectMembers()
 * pulls both values from the stored providers. The static injectMGson() and injectMApplication()
 * setters take the values directly, and WBJHDetailModel_Factory uses these setters after it calls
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
public final class WBJHDetailModel_MembersInjector implements MembersInjector<WBJHDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WBJHDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WBJHDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WBJHDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WBJHDetailModel instance) {
    // Gson is set before Application. The providers are read on every call, so injecting the same
    // instance a second time overwrites both fields with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WBJHDetailModel instance, Gson mGson) {
    // This is a plain field write with no checks, so a null argument is stored as it is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WBJHDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
