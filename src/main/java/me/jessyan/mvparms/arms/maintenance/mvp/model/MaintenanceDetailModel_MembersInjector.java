/*
 * Fills mGson and mApplication on an existing MaintenanceDetailModel. injectMembers pulls one
 * value from each provider and passes it to the static setters. Those setters assign the
 * package-visible fields directly and are shared with MaintenanceDetailModel_Factory.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDetailModel_MembersInjector
    implements MembersInjector<MaintenanceDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenanceDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaintenanceDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaintenanceDetailModel instance) {
    // Gson is set first, then Application. Each call queries both providers again, so whether
    // values repeat depends on their scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenanceDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaintenanceDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
