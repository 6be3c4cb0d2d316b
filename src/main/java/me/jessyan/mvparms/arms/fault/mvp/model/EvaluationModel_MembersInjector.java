/*
 * Fills the Gson and Application fields of an existing EvaluationModel. injectMembers takes one
 * value from each stored provider per call and routes it through the two static setters.
 * EvaluationModel_Factory uses the same setters right after construction. Each setter is a plain
 * assignment, so a null from a provider is stored as is.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationModel_MembersInjector implements MembersInjector<EvaluationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EvaluationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EvaluationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EvaluationModel instance) {
    // Each call pulls new values from the providers, so injecting the same model twice may replace
    // its fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EvaluationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EvaluationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
