/*
 * Sets mGson and mApplication on an existing PlanModel. injectMembers pulls one value from each
 * stored provider, Gson first, and passes it to the matching static setter. The factory uses those
 * setters directly after construction. They assign package-private fields, which ties this class
 * to the model's package.
 */
package me.jessyan.mvparms.arms.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanModel_MembersInjector implements MembersInjector<PlanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlanModel instance) {
    // Each call to injectMembers queries both providers again, so values depend on what the
    // providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check, which also replaces any value set earlier.
   */
  public static void injectMGson(PlanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
