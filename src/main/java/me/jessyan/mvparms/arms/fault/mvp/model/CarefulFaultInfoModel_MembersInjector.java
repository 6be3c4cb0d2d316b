/*
 * Sets the Gson and Application fields of a CarefulFaultInfoModel that already exists.
 * injectMembers reads one value from each provider and passes it to the matching static setter.
 * The factory for the model calls these setters itself after construction, so the fields are
 * filled the same way on both paths.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarefulFaultInfoModel_MembersInjector implements MembersInjector<CarefulFaultInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarefulFaultInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarefulFaultInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarefulFaultInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarefulFaultInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no check, so a null argument leaves the field null.
   */
  public static void injectMGson(CarefulFaultInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarefulFaultInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
