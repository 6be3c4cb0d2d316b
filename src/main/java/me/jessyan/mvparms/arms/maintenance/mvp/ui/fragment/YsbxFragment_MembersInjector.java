/*
 * Supplies a YsbxFragment with its presenter after construction; each injectMembers call takes a
 * presenter from the stored provider and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.YsbxPresenter;

public final class YsbxFragment_MembersInjector implements MembersInjector<YsbxFragment> {
  private final Provider<YsbxPresenter> mPresenterProvider;

  public YsbxFragment_MembersInjector(Provider<YsbxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YsbxFragment> create(Provider<YsbxPresenter> mPresenterProvider) {
    return new YsbxFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YsbxFragment instance) {
    // initData in the fragment calls the presenter, so this injection must finish before initData
    // runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
