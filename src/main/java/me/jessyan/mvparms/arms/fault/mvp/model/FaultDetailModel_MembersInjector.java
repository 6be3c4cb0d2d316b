/*
 * Sets the Gson and Application fields of a FaultDetailModel after it has been built.
 * injectMembers fetches one value from each stored provider and delegates to the static setters.
 * FaultDetailModel_Factory calls the same setters directly. The setters only assign, so null
 * values are kept without complaint.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultDetailModel_MembersInjector implements MembersInjector<FaultDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FaultDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FaultDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FaultDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FaultDetailModel instance) {
    // A fresh value is fetched from each provider on every call, so repeating the injection can
    // overwrite earlier field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FaultDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FaultDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
