/*
 * Assigns Gson and Application to an existing MaintenanceDoneModel. injectMembers fetches one
 * value from each provider and passes it to the matching static setter. The setter writes the
 * package-visible field directly; MaintenanceDoneModel_Factory calls the same setters.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDoneModel_MembersInjector
    implements MembersInjector<MaintenanceDoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceDoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenanceDoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaintenanceDoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaintenanceDoneModel instance) {
    // Both providers are queried on each call, in Gson-then-Application order; sharing of values
    // across calls depends on their scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenanceDoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaintenanceDoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
