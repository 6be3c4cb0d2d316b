/*
 * Assigns the Gson and Application fields of a RepairModel that already exists. injectMembers
 * takes one value from each provider and passes it to the matching static setter, Gson first and
 * then Application. The factory calls the same static setters directly with values it has already
 * fetched, so it never has to build an injector object.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairModel_MembersInjector implements MembersInjector<RepairModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RepairModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RepairModel instance) {
    // Each call fetches from the providers again, so injecting two models may hand them different
    // objects if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RepairModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
