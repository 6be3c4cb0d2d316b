/*
 * Injects Gson and Application into a MaintenanceDetailActivityModel that already exists.
 * injectMembers draws one value from each provider and hands it to a static setter that assigns
 * the field directly. This works because the target fields have no access modifier and sit in the
 * same package. The factory for this model reuses the same setters.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDetailActivityModel_MembersInjector
    implements MembersInjector<MaintenanceDetailActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceDetailActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenanceDetailActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaintenanceDetailActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaintenanceDetailActivityModel instance) {
    // Both providers are called on every injection, so whether values are shared depends on their
    // bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenanceDetailActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MaintenanceDetailActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
