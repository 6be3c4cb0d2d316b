/*
 * Sets DeviceInspectModel's mGson and mApplication from providers. injectMembers serves an
 * already-built object, and the static helpers let DeviceInspectModel_Factory inject right after
 * calling the constructor.
 */
package me.jessyan.mvparms.arms.inspect.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInspectModel_MembersInjector implements MembersInjector<DeviceInspectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceInspectModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceInspectModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceInspectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeviceInspectModel instance) {
    // Every call reads the providers afresh, replacing any earlier field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DeviceInspectModel instance, Gson mGson) {
    // Direct access is possible because the field is package-private and both classes share a
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceInspectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
