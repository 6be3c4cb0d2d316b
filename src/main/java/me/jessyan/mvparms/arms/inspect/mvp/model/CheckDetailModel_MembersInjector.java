/*
 * Fills CheckDetailModel's package-visible mGson and mApplication fields from providers. It does
 * this either through injectMembers on an existing instance or through the static setters that
 * CheckDetailModel_Factory calls right after construction.
 */
package me.jessyan.mvparms.arms.inspect.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckDetailModel_MembersInjector implements MembersInjector<CheckDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckDetailModel instance) {
    // Each call pulls values from the providers again and overwrites whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CheckDetailModel instance, Gson mGson) {
    // Plain assignment works because the field is package-private and this class sits in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
