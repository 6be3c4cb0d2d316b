/*
 * Creates ModifyPwdModel instances for Dagger. get constructs the model with a repository manager
 * from its provider, then sets Gson and Application through ModifyPwdModel_MembersInjector. The
 * static create is equivalent to the constructor. newInstance performs construction alone, with no
 * field injection.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPwdModel_Factory implements Factory<ModifyPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyPwdModel get() {
    // Field injection needs an existing object, so the constructor runs first. Each get call
    // yields a new ModifyPwdModel and queries all three providers again.
    ModifyPwdModel instance = new ModifyPwdModel(repositoryManagerProvider.get());
    ModifyPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ModifyPwdModel newInstance(IRepositoryManager repositoryManager) {
    // The model returned here has null Gson and Application until something injects them.
    return new ModifyPwdModel(repositoryManager);
  }
}
