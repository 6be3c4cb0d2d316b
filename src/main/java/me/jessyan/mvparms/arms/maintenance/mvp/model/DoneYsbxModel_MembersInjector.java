/*
 * Assigns the Gson and Application fields of an existing DoneYsbxModel. injectMembers takes one
 * value from each provider and routes it through the static setters. DoneYsbxModel_Factory also
 * calls those setters directly, right after it constructs the model.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoneYsbxModel_MembersInjector implements MembersInjector<DoneYsbxModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DoneYsbxModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DoneYsbxModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DoneYsbxModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DoneYsbxModel instance) {
    // Gson is written before Application. Both providers are queried on every call, so repeated
    // injection reuses the same objects only if their bindings are scoped that way.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DoneYsbxModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DoneYsbxModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
