/*
 * Builds RepairPresenter instances for the dependency graph. get creates a presenter from the
 * model and view providers, then fills its four injected fields through the static methods of
 * RepairPresenter_MembersInjector, in the same order injectMembers uses. Each get call asks every
 * provider again, so any sharing of one presenter comes from the component holding this factory.
 * newInstance only constructs, leaving the injected fields null.
 */
package me.jessyan.mvparms.arms.fault.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.contract.RepairContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one Provider per dependency: two for constructor arguments and four for fields.
 */
public final class RepairPresenter_Factory implements Factory<RepairPresenter> {
  private final Provider<RepairContract.Model> modelProvider;

  private final Provider<RepairContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RepairPresenter_Factory(
      Provider<RepairContract.Model> modelProvider,
      Provider<RepairContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RepairPresenter get() {
    // The constructor arguments are resolved first because field injection needs an existing
    // instance to write into.
    RepairPresenter instance = new RepairPresenter(modelProvider.get(), rootViewProvider.get());
    RepairPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RepairPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RepairPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RepairPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the six providers in the same order as the constructor and wraps them unchanged.
   */
  public static RepairPresenter_Factory create(
      Provider<RepairContract.Model> modelProvider,
      Provider<RepairContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RepairPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler and the other three fields stay null until something
   * sets them.
   */
  public static RepairPresenter newInstance(
      RepairContract.Model model, RepairContract.View rootView) {
    return new RepairPresenter(model, rootView);
  }
}
