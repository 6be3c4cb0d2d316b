/*
 * Sets TrendModel's injected Gson and Application fields from Dagger providers. injectMembers
 * reads both providers and writes Gson before Application. TrendModel_Factory calls the static
 * setters directly after it constructs a model, so it never needs an injector instance.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendModel_MembersInjector implements MembersInjector<TrendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TrendModel instance) {
    // The providers are read anew on every call, so repeated injection may replace the existing
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes to a package-visible field, so this class must stay in TrendModel's package.
  public static void injectMGson(TrendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
