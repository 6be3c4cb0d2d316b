/*
 * Writes the Gson and Application fields of a DeviceFaultModel that has already been built.
 * injectMembers pulls one value from each stored provider and passes it to the static setters. The
 * factory also calls those setters directly with values it has fetched itself. The setters store
 * whatever they are given, null included.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceFaultModel_MembersInjector implements MembersInjector<DeviceFaultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceFaultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceFaultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceFaultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeviceFaultModel instance) {
    // Gson is set before Application. Neither setter reads the other field, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DeviceFaultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceFaultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
