/*
 * Sets the two injected fields on an existing DetailModel. injectMembers reads one value from each
 * provider and delegates to the static setters, which DetailModel_Factory also uses after
 * construction.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailModel_MembersInjector implements MembersInjector<DetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DetailModel instance) {
    // Order is fixed: Gson first, then Application, with each provider called once per injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment with no null check; passing null clears the field.
   */
  public static void injectMApplication(DetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
