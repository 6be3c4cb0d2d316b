/*
 * Injects the Gson and Application fields into an existing MaintenancePersonModel. It does this
 * either from stored providers via injectMembers, or from explicit values via the static setters
 * used by the factory.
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
public final class MaintenancePersonModel_MembersInjector implements MembersInjector<MaintenancePersonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenancePersonModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenancePersonModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenancePersonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaintenancePersonModel instance) {
    // Each call pulls fresh values from the providers and overwrites whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenancePersonModel instance, Gson mGson) {
    // Assigns the field directly, which works only because the field is package-private and this
    // class is in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaintenancePersonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
