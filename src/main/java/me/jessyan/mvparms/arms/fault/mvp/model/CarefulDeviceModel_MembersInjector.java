/*
 * Writes a Gson and an Application into an existing CarefulDeviceModel's package-visible fields.
 * injectMembers pulls one value from each provider and hands it to the static setters. The model's
 * factory calls those same setters directly right after construction, so both paths set the fields
 * the same way.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarefulDeviceModel_MembersInjector implements MembersInjector<CarefulDeviceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarefulDeviceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarefulDeviceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarefulDeviceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarefulDeviceModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so swapping them
    // changes nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarefulDeviceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarefulDeviceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
