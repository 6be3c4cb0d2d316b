/*
 * Assigns the Gson and Application fields of an existing WorkloadModel. injectMembers fetches one
 * value from each provider and passes it to the matching static setter. The factory uses the same
 * setters directly with values it has already obtained, so both paths assign the fields the same
 * way.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkloadModel_MembersInjector implements MembersInjector<WorkloadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkloadModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkloadModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkloadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkloadModel instance) {
    // Each call draws from the providers again instead of reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkloadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkloadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
