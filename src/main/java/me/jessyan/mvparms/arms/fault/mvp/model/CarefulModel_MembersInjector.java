/*
 * Sets the Gson and Application fields on a CarefulModel that already exists. injectMembers draws
 * one value from each provider and passes it to the static setters. The model's factory uses the
 * same setters right after construction, so both routes fill the fields the same way.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarefulModel_MembersInjector implements MembersInjector<CarefulModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarefulModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarefulModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarefulModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarefulModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly with no null check.
   */
  public static void injectMGson(CarefulModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarefulModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
