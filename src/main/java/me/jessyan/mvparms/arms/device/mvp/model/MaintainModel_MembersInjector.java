/*
 * Sets MaintainModel's two injected fields, either from providers held here through injectMembers
 * or through static setters that MaintainModel_Factory calls after construction.
 */
package me.jessyan.mvparms.arms.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainModel_MembersInjector
    implements MembersInjector<MaintainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaintainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a fresh value from each provider per call, so injecting twice may replace both fields.
   */
  @Override
  public void injectMembers(MaintainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. This relies on mGson being package-private and on this class
   * sharing MaintainModel's package.
   */
  public static void injectMGson(MaintainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaintainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
