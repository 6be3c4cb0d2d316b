/*
 * Dagger members injector for CljdFragment. It holds a presenter provider, and on each
 * injectMembers call it takes a presenter from that provider and hands it to the base fragment's
 * presenter field.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.CljdPresenter;

public final class CljdFragment_MembersInjector implements MembersInjector<CljdFragment> {
  private final Provider<CljdPresenter> mPresenterProvider;

  public CljdFragment_MembersInjector(Provider<CljdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CljdFragment> create(Provider<CljdPresenter> mPresenterProvider) {
    return new CljdFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CljdFragment instance) {
    // Calls get() once per injection, so the provider's scope decides whether fragments share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
