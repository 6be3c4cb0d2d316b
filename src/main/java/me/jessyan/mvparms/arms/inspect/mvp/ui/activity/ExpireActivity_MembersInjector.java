/*
 * Gives an ExpireActivity its presenter: each injectMembers call takes one from the stored
 * provider and assigns it to mPresenter through the base activity's injector.
 */
package me.jessyan.mvparms.arms.inspect.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.inspect.mvp.presenter.ExpirePresenter;

public final class ExpireActivity_MembersInjector implements MembersInjector<ExpireActivity> {
  private final Provider<ExpirePresenter> mPresenterProvider;

  public ExpireActivity_MembersInjector(Provider<ExpirePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpireActivity> create(
      Provider<ExpirePresenter> mPresenterProvider) {
    return new ExpireActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpireActivity instance) {
    // Whether get() returns a shared presenter or a fresh one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
