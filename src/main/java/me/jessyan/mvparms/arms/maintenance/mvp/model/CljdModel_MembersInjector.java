/*
 * Injects Gson and Application into an existing CljdModel. The instance method draws a value from
 * each stored provider; the static setters assign a field directly and are shared with
 * CljdModel_Factory.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CljdModel_MembersInjector implements MembersInjector<CljdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CljdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CljdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CljdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per injection; a second call overwrites the earlier field values.
   */
  @Override
  public void injectMembers(CljdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: a null argument simply clears the field.
   */
  public static void injectMGson(CljdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CljdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
