/*
 * Sets mGson and mApplication on an existing MaintenanceOrderModel. injectMembers draws both
 * values from the stored providers, while the static setters take values that are passed in, as
 * the factory does.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceOrderModel_MembersInjector implements MembersInjector<MaintenanceOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenanceOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaintenanceOrderModel instance) {
    // Reads both providers on every call; whether the same objects come back depends on those
    // providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenanceOrderModel instance, Gson mGson) {
    // Direct field assignment that relies on the field's package-private access and on this class
    // sharing the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaintenanceOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
