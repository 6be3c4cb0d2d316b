/*
 * Completes an existing XJJHDetailModel by setting its two annotated fields. injectMembers takes
 * one value from the Gson provider and then one from the Application provider, passing each to a
 * static setter. The factory invokes the same setters after construction. The setters write
 * package-private fields, so this class stays in the model's package.
 */
package me.jessyan.mvparms.arms.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XJJHDetailModel_MembersInjector implements MembersInjector<XJJHDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public XJJHDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<XJJHDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new XJJHDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(XJJHDetailModel instance) {
    // Both providers are asked on each call. Any value already in the fields is replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectMGson(XJJHDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(XJJHDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
