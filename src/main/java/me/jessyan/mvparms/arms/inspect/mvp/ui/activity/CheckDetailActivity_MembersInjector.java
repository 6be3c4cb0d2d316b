/*
 * Supplies a CheckDetailActivity with its presenter. The provider is stored once, and each
 * injectMembers call takes a presenter from it and hands it to the base activity's injector, which
 * sets mPresenter.
 */
package me.jessyan.mvparms.arms.inspect.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.inspect.mvp.presenter.CheckDetailPresenter;

public final class CheckDetailActivity_MembersInjector implements MembersInjector<CheckDetailActivity> {
  private final Provider<CheckDetailPresenter> mPresenterProvider;

  public CheckDetailActivity_MembersInjector(Provider<CheckDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckDetailActivity> create(
      Provider<CheckDetailPresenter> mPresenterProvider) {
    return new CheckDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckDetailActivity instance) {
    // get() runs on every injection. Whether it returns a new presenter or a shared one depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
