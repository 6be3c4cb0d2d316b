/*
 * Supplies the ByFragment presenter field. The provider is held at construction, and each
 * injectMembers call takes one presenter from it and assigns it through the base fragment's
 * injector.
 */
package me.jessyan.mvparms.arms.device.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.device.mvp.presenter.ByPresenter;

@SuppressWarnings("all")
public final class ByFragment_MembersInjector implements MembersInjector<ByFragment> {
  private final Provider<ByPresenter> mPresenterProvider;

  public ByFragment_MembersInjector(Provider<ByPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ByFragment> create(Provider<ByPresenter> mPresenterProvider) {
    return new ByFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ByFragment instance) {
    // Calls get() once per injection, so whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
