/*
 * Produces CarefulFaultInfoModel objects. get() builds the model from a provided repository
 * manager, then sets its Gson and Application fields through
 * CarefulFaultInfoModel_MembersInjector. Every call draws fresh values from the three providers
 * and returns a new instance, so any sharing depends on what the providers return.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarefulFaultInfoModel_Factory implements Factory<CarefulFaultInfoModel> {
  /**
   * Keeping providers lets resolution wait until get() runs instead of happening when the factory
   * is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarefulFaultInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarefulFaultInfoModel get() {
    // Field injection can only follow construction, since the setters need a target instance.
    CarefulFaultInfoModel instance = new CarefulFaultInfoModel(repositoryManagerProvider.get());
    CarefulFaultInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarefulFaultInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarefulFaultInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarefulFaultInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only, so the two injected fields remain null after this call.
   */
  public static CarefulFaultInfoModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CarefulFaultInfoModel(repositoryManager);
  }
}
