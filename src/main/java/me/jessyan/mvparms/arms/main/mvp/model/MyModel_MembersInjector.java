/*
 * Fills the Gson and Application fields of a MyModel that already exists. injectMembers does both,
 * and the static helpers that MyModel_Factory calls do one each.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyModel_MembersInjector implements MembersInjector<MyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyModel instance) {
    // Each call asks both providers, Gson first, and replaces the values the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assignment compiles because the field has package access and this class shares the
   * model's package.
   */
  public static void injectMGson(MyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
