/*
 * Supplies a WbWorkloadFragment with its presenter after construction: the provider is stored
 * once, and each injectMembers call takes a presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WbWorkloadPresenter;

public final class WbWorkloadFragment_MembersInjector
    implements MembersInjector<WbWorkloadFragment> {
  private final Provider<WbWorkloadPresenter> mPresenterProvider;

  public WbWorkloadFragment_MembersInjector(Provider<WbWorkloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WbWorkloadFragment> create(
      Provider<WbWorkloadPresenter> mPresenterProvider) {
    return new WbWorkloadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WbWorkloadFragment instance) {
    // get() runs on every injection, so injecting the same fragment twice asks the provider a
    // second time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
