/*
 * Injects the two annotated fields into an existing XJJHBaseInfoModel. injectMembers reads the
 * Gson provider, then the Application provider, and routes each value through its static setter.
 * The factory calls the same setters right after constructing the model. The setters reach
 * package-private fields, so this class must live in the model's package.
 */
package me.jessyan.mvparms.arms.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XJJHBaseInfoModel_MembersInjector implements MembersInjector<XJJHBaseInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public XJJHBaseInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<XJJHBaseInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new XJJHBaseInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(XJJHBaseInfoModel instance) {
    // Providers are queried on every call. Calling this twice overwrites both fields with fresh
    // provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as given. A null value is accepted and leaves the field null.
   */
  public static void injectMGson(XJJHBaseInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(XJJHBaseInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
