/*
 * Fills the Gson and Application fields of a DoneFaultModel that has already been constructed.
 * injectMembers asks each stored provider for one value and passes it to the matching static
 * setter, which writes the field directly. The setters can also be called on their own with values
 * the caller already holds.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoneFaultModel_MembersInjector implements MembersInjector<DoneFaultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DoneFaultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DoneFaultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DoneFaultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DoneFaultModel instance) {
    // Each call asks both providers again, so whether repeated injections share one Gson depends
    // on how that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DoneFaultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DoneFaultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
