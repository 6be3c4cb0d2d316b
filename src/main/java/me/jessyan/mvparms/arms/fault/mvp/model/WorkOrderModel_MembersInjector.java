/*
 * Fills the two injected fields of an existing WorkOrderModel. injectMembers reads one Gson and
 * one Application from its providers and hands each to the matching static setter.
 * WorkOrderModel_Factory calls those setters directly with values it has already fetched, so the
 * same assignment code serves both paths.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderModel_MembersInjector implements MembersInjector<WorkOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkOrderModel instance) {
    // Gson is assigned before Application; neither setter depends on the other, so the order has
    // no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
