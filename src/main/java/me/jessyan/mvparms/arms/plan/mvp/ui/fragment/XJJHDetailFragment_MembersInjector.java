/*
 * Injects a presenter into an XJJHDetailFragment for Dagger. On each injectMembers call it takes a
 * presenter from the provider and assigns it to the fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package me.jessyan.mvparms.arms.plan.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.plan.mvp.presenter.XJJHDetailPresenter;

public final class XJJHDetailFragment_MembersInjector implements MembersInjector<XJJHDetailFragment> {
  private final Provider<XJJHDetailPresenter> mPresenterProvider;

  public XJJHDetailFragment_MembersInjector(Provider<XJJHDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XJJHDetailFragment> create(Provider<XJJHDetailPresenter> mPresenterProvider) {
    return new XJJHDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XJJHDetailFragment instance) {
    // Has to finish before onClick can run, since onClick calls mPresenter directly.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
