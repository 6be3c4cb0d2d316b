/*
 * Fills mGson and mApplication on an existing WBJHBaseInfoModel. injectMembers takes the values
 * from the stored providers, while the static setters accept values passed by a caller such as the
 * factory.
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
public final class WBJHBaseInfoModel_MembersInjector implements MembersInjector<WBJHBaseInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WBJHBaseInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WBJHBaseInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WBJHBaseInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WBJHBaseInfoModel instance) {
    // Provider values are fetched anew each time, so injecting twice can leave different objects
    // in the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WBJHBaseInfoModel instance, Gson mGson) {
    // Sets the package-private field directly, which depends on this class sharing the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WBJHBaseInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
