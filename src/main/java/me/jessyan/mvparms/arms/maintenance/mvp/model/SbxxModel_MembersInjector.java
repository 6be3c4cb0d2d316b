/*
 * Assigns Gson and Application to an existing SbxxModel. The values come from stored providers in
 * injectMembers, or are passed straight to the static setters that the factory also uses.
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
public final class SbxxModel_MembersInjector implements MembersInjector<SbxxModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SbxxModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SbxxModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SbxxModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SbxxModel instance) {
    // Both providers are read again on every call, so repeated injection may swap in different
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-private field directly, so the field has to stay non-private and this class
  // has to stay in the model's package.
  public static void injectMGson(SbxxModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SbxxModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
