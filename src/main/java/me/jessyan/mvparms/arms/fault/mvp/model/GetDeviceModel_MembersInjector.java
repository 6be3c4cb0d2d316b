/*
 * Writes Gson and Application into a GetDeviceModel that already exists. injectMembers takes one
 * value from each stored provider and hands it to the static setters. GetDeviceModel_Factory
 * reuses those setters right after construction. Each setter is a bare assignment, so a null from
 * a provider ends up in the field.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDeviceModel_MembersInjector implements MembersInjector<GetDeviceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GetDeviceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GetDeviceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GetDeviceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GetDeviceModel instance) {
    // Every call pulls new values from the providers, so a second injection can replace the
    // model's fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GetDeviceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GetDeviceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
