/*
 * Sets DeviceTrackModel's Gson and Application fields, either from stored providers through
 * injectMembers or through the static setters DeviceTrackModel_Factory calls after construction.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceTrackModel_MembersInjector
    implements MembersInjector<DeviceTrackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceTrackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceTrackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceTrackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call, so repeated injection may replace both fields
   * with new objects.
   */
  @Override
  public void injectMembers(DeviceTrackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. This needs mGson to stay package-private and this class to stay in
   * DeviceTrackModel's package.
   */
  public static void injectMGson(DeviceTrackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceTrackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
