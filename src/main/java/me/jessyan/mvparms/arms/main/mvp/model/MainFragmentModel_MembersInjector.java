/*
 * Sets the Gson and Application fields on a MainFragmentModel that already exists. injectMembers
 * sets both, and the factory calls the static helpers to set them one at a time.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragmentModel_MembersInjector implements MembersInjector<MainFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainFragmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainFragmentModel instance) {
    // Both providers are queried on each call, Gson before Application, and their results replace
    // whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment compiles because the field has package access and this injector shares the
   * model's package.
   */
  public static void injectMGson(MainFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
