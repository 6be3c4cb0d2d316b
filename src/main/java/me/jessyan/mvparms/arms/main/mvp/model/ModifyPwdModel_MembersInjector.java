/*
 * Writes the Gson and Application fields of a ModifyPwdModel that already exists. injectMembers
 * writes both, and the static helpers that the factory calls write one each.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPwdModel_MembersInjector implements MembersInjector<ModifyPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyPwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyPwdModel instance) {
    // Both providers are asked on every call, Gson before Application, and their values overwrite
    // the current fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigning the field directly is allowed because it has package access and this injector lives
   * in the same package.
   */
  public static void injectMGson(ModifyPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
