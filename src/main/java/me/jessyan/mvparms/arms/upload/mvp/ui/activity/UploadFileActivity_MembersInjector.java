/*
 * Dagger members injector that takes an UploadFilePresenter from its provider and writes it into
 * the activity's presenter field using BaseActivity's injector.
 */
package me.jessyan.mvparms.arms.upload.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.upload.mvp.presenter.UploadFilePresenter;

public final class UploadFileActivity_MembersInjector implements MembersInjector<UploadFileActivity> {
  private final Provider<UploadFilePresenter> mPresenterProvider;

  public UploadFileActivity_MembersInjector(Provider<UploadFilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadFileActivity> create(
      Provider<UploadFilePresenter> mPresenterProvider) {
    return new UploadFileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadFileActivity instance) {
    // get() is called on every injectMembers call. Whether each call returns a new presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
