/*
 * Writes Gson and Application into a MaintenanceDoneDetailModel that is already constructed.
 * injectMembers obtains one value per provider and delegates to the static setters. The setters
 * assign the package-visible fields directly and are also used by
 * MaintenanceDoneDetailModel_Factory.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDoneDetailModel_MembersInjector
    implements MembersInjector<MaintenanceDoneDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceDoneDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenanceDoneDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaintenanceDoneDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaintenanceDoneDetailModel instance) {
    // Every call asks both providers again, so whether the same Gson and Application are reused is
    // up to their bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenanceDoneDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MaintenanceDoneDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
