/*
 * Injects Gson and the Application into a DoneDealWithModel that already exists. injectMembers
 * takes one value from each provider and passes it to the static setters, which
 * DoneDealWithModel_Factory calls directly after construction.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoneDealWithModel_MembersInjector implements MembersInjector<DoneDealWithModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DoneDealWithModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DoneDealWithModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DoneDealWithModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DoneDealWithModel instance) {
    // Each call queries both providers again and overwrites any earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check; it relies on the model's package-private field access.
   */
  public static void injectMGson(DoneDealWithModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DoneDealWithModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
