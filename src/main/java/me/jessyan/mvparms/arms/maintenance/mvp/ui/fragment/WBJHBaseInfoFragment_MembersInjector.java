/*
 * Gives a WBJHBaseInfoFragment its presenter. create wraps a Provider, and each injectMembers call
 * asks that provider for a presenter and passes it to the shared BaseFragment injector, which sets
 * the fragment's mPresenter field.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WBJHBaseInfoPresenter;

public final class WBJHBaseInfoFragment_MembersInjector
    implements MembersInjector<WBJHBaseInfoFragment> {
  private final Provider<WBJHBaseInfoPresenter> mPresenterProvider;

  public WBJHBaseInfoFragment_MembersInjector(Provider<WBJHBaseInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WBJHBaseInfoFragment> create(
      Provider<WBJHBaseInfoPresenter> mPresenterProvider) {
    return new WBJHBaseInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WBJHBaseInfoFragment instance) {
    // Whether each call yields a new presenter depends on the provider's scope, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
