/*
 * Fills the Gson and Application fields of an existing DoneDeviceFaultModel. injectMembers draws
 * one value per provider and routes it through the static setters, which
 * DoneDeviceFaultModel_Factory also calls after construction, so both paths assign the fields the
 * same way.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoneDeviceFaultModel_MembersInjector implements MembersInjector<DoneDeviceFaultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DoneDeviceFaultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DoneDeviceFaultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DoneDeviceFaultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DoneDeviceFaultModel instance) {
    // Gson is injected first, then the Application; repeating the call overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DoneDeviceFaultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the package-private field directly, with no null check.
   */
  public static void injectMApplication(DoneDeviceFaultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
