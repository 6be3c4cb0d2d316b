/*
 * Supplies EvaluationModel instances for Dagger. get builds the model with the repository manager
 * from its provider. It then fills mGson and mApplication through the static setters of
 * EvaluationModel_MembersInjector, pulling a fresh value from each provider on every call. create
 * is the static entry point that wraps the three providers. newInstance builds the model from a
 * repository manager alone.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationModel_Factory implements Factory<EvaluationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EvaluationModel get() {
    // The field setters need an existing instance, so the constructor call must come first. Until
    // the two injections below run, mGson and mApplication are null.
    EvaluationModel instance = new EvaluationModel(repositoryManagerProvider.get());
    EvaluationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EvaluationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EvaluationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EvaluationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so a model built this way has no Gson or Application until
   * something injects them.
   */
  public static EvaluationModel newInstance(IRepositoryManager repositoryManager) {
    return new EvaluationModel(repositoryManager);
  }
}
