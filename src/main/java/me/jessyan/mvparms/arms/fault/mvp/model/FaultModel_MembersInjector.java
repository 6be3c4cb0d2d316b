/*
 * Assigns Gson and Application to an already constructed FaultModel. injectMembers reads one value
 * from each stored provider and passes it to the static setters. FaultModel_Factory also calls
 * those setters directly. The setters do plain field writes, so null values are stored unchanged.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultModel_MembersInjector implements MembersInjector<FaultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FaultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FaultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FaultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FaultModel instance) {
    // Providers are read on every call, so injecting the same model again may swap in different
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FaultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FaultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
