/*
 * Gives a WBJHDetailFragment its presenter. create wraps a Provider, and each injectMembers call
 * asks that provider for a presenter and passes it to the shared BaseFragment injector, which
 * assigns the fragment's mPresenter field.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WBJHDetailPresenter;

public final class WBJHDetailFragment_MembersInjector
    implements MembersInjector<WBJHDetailFragment> {
  private final Provider<WBJHDetailPresenter> mPresenterProvider;

  public WBJHDetailFragment_MembersInjector(Provider<WBJHDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WBJHDetailFragment> create(
      Provider<WBJHDetailPresenter> mPresenterProvider) {
    return new WBJHDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WBJHDetailFragment instance) {
    // The provider's scope decides whether repeated calls share one presenter or get a new one
    // each time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
