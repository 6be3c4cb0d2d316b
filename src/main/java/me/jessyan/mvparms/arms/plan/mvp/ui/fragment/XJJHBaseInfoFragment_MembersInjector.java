/*
 * Injects a presenter into an XJJHBaseInfoFragment for Dagger. injectMembers asks the provider for
 * a presenter on each call and stores it in the fragment's mPresenter field through
 * BaseFragment_MembersInjector.
 */
package me.jessyan.mvparms.arms.plan.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.plan.mvp.presenter.XJJHBaseInfoPresenter;

public final class XJJHBaseInfoFragment_MembersInjector implements MembersInjector<XJJHBaseInfoFragment> {
  /**
   * The provider decides the scope: each get() may return a new or a shared presenter.
   */
  private final Provider<XJJHBaseInfoPresenter> mPresenterProvider;

  public XJJHBaseInfoFragment_MembersInjector(Provider<XJJHBaseInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XJJHBaseInfoFragment> create(Provider<XJJHBaseInfoPresenter> mPresenterProvider) {
    return new XJJHBaseInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XJJHBaseInfoFragment instance) {
    // Must run before any click reaches onClick, which uses mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
