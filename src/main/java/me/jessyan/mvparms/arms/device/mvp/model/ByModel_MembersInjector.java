/*
 * Sets ByModel's injected fields, either from stored providers through injectMembers or directly
 * through the static setters that ByModel_Factory calls after construction.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ByModel_MembersInjector implements MembersInjector<ByModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ByModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ByModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ByModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call, so calling it again may replace both fields.
   */
  @Override
  public void injectMembers(ByModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. This works only because mGson is package-private and this class is
   * in ByModel's package; making the field private would break it.
   */
  public static void injectMGson(ByModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ByModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
