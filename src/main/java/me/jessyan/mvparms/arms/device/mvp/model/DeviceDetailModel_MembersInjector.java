/*
 * Sets DeviceDetailModel's two injected fields, either from the providers kept here through
 * injectMembers or through static setters that DeviceDetailModel_Factory calls right after
 * construction.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailModel_MembersInjector
    implements MembersInjector<DeviceDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a fresh value from each provider per call, so injecting the same instance twice may swap
   * in different objects.
   */
  @Override
  public void injectMembers(DeviceDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. This depends on mGson being package-private in the same package; a
   * private field would no longer compile here.
   */
  public static void injectMGson(DeviceDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
