/*
 * Builds an XJJHDetailPresenter in two steps. The constructor gets the model and the view, then
 * the static setters of XJJHDetailPresenter_MembersInjector fill the error handler, application,
 * image loader and app manager. Each get() asks every provider again and returns a new presenter.
 * Reusing one presenter has to be done by whoever calls this factory.
 */
package me.jessyan.mvparms.arms.plan.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.plan.mvp.contract.XJJHDetailContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XJJHDetailPresenter_Factory implements Factory<XJJHDetailPresenter> {
  private final Provider<XJJHDetailContract.Model> modelProvider;

  private final Provider<XJJHDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; nothing is fetched until get() is called.
   */
  public XJJHDetailPresenter_Factory(Provider<XJJHDetailContract.Model> modelProvider,
      Provider<XJJHDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public XJJHDetailPresenter get() {
    // The fields are set after construction, so the presenter's constructor cannot use them; they
    // stay null until the four lines below run.
    XJJHDetailPresenter instance = new XJJHDetailPresenter(modelProvider.get(), rootViewProvider.get());
    XJJHDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XJJHDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XJJHDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    XJJHDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Provider order must match the constructor: model, view, error handler, application, image
   * loader, app manager.
   */
  public static XJJHDetailPresenter_Factory create(
      Provider<XJJHDetailContract.Model> modelProvider,
      Provider<XJJHDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XJJHDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone; its four injected fields stay null
   * unless the setters are called afterwards.
   */
  public static XJJHDetailPresenter newInstance(XJJHDetailContract.Model model,
      XJJHDetailContract.View rootView) {
    return new XJJHDetailPresenter(model, rootView);
  }
}
