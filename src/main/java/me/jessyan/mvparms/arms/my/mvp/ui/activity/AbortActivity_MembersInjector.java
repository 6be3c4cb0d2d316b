/*
 * Injects an AbortActivity by taking a presenter from the stored provider and passing it to the
 * base activity's injector, which sets the presenter field.
 */
package me.jessyan.mvparms.arms.my.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.my.mvp.presenter.AbortPresenter;

public final class AbortActivity_MembersInjector implements MembersInjector<AbortActivity> {
  private final Provider<AbortPresenter> mPresenterProvider;

  public AbortActivity_MembersInjector(Provider<AbortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbortActivity> create(Provider<AbortPresenter> mPresenterProvider) {
    return new AbortActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbortActivity instance) {
    // get() is called on every injection, so the activity receives whatever instance the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
