/*
 * Supplies a WxxxFragment with its presenter after construction; each injectMembers call takes a
 * presenter from the stored provider and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WxxxPresenter;

public final class WxxxFragment_MembersInjector implements MembersInjector<WxxxFragment> {
  private final Provider<WxxxPresenter> mPresenterProvider;

  public WxxxFragment_MembersInjector(Provider<WxxxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create is a static factory that does the same as the constructor.
   */
  public static MembersInjector<WxxxFragment> create(
      Provider<WxxxPresenter> mPresenterProvider) {
    return new WxxxFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WxxxFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
