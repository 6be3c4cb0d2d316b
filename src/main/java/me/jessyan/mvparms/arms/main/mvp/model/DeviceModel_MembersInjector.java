/*
 * Fills the Gson and Application fields of a DeviceModel that already exists. injectMembers sets
 * both at once, and the static helpers set one field each; the factory calls those helpers.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceModel_MembersInjector implements MembersInjector<DeviceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeviceModel instance) {
    // Each call asks both providers for a value, Gson first, and the results overwrite whatever
    // the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment works because the field has package access and this class is in the same
   * package.
   */
  public static void injectMGson(DeviceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
