/*
 * Writes the Gson and Application fields of an existing DealWithModel. injectMembers takes one
 * value from each provider and passes it to the static setters. DealWithModel_Factory calls the
 * same setters directly after construction, so either route leaves the fields in the same state.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealWithModel_MembersInjector implements MembersInjector<DealWithModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealWithModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealWithModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DealWithModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DealWithModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no check, so a null argument is stored as null.
   */
  public static void injectMGson(DealWithModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealWithModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
