/*
 * Injects ExpireModel's mGson and mApplication from providers, either all at once via
 * injectMembers or one field at a time via the static methods ExpireModel_Factory uses.
 */
package me.jessyan.mvparms.arms.inspect.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpireModel_MembersInjector implements MembersInjector<ExpireModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpireModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpireModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpireModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExpireModel instance) {
    // Provider values are fetched on each call and overwrite the current fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExpireModel instance, Gson mGson) {
    // Works through package-private access, since this class lives in ExpireModel's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExpireModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
