/*
 * Sets the two injected fields of an existing WbDeviceModel. injectMembers() reads the stored
 * providers. The static setters write a given value directly, and WbDeviceModel_Factory calls them
 * after construction.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入
 */
public final class WbDeviceModel_MembersInjector implements MembersInjector<WbDeviceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WbDeviceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WbDeviceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WbDeviceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WbDeviceModel instance) {
    // The order is Gson first, then Application. Because the providers are queried on every call,
    // repeating the injection replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WbDeviceModel instance, Gson mGson) {
    // A direct field assignment: nothing is validated, and null is accepted.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WbDeviceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
