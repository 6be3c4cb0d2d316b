/*
 * Fills mGson and mApplication on a WrokOrderDetailModel that already exists. injectMembers
 * fetches one Gson and one Application from its providers and passes each to the matching static
 * setter. WrokOrderDetailModel_Factory calls the same setters with values it has already fetched,
 * so field assignment is written in one place for both paths.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WrokOrderDetailModel_MembersInjector implements MembersInjector<WrokOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WrokOrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WrokOrderDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WrokOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WrokOrderDetailModel instance) {
    // Gson is set first and then Application; the two assignments are independent, so their order
    // does not change the outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WrokOrderDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WrokOrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
