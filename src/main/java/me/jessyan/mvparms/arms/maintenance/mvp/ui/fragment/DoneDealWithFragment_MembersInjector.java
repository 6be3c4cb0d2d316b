/*
 * Dagger members injector for DoneDealWithFragment. It keeps the presenter provider passed to its
 * constructor or to create. On injectMembers it fetches a presenter and stores it through the base
 * fragment's injector into the fragment's presenter field.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.DoneDealWithPresenter;

public final class DoneDealWithFragment_MembersInjector
    implements MembersInjector<DoneDealWithFragment> {
  private final Provider<DoneDealWithPresenter> mPresenterProvider;

  public DoneDealWithFragment_MembersInjector(Provider<DoneDealWithPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoneDealWithFragment> create(
      Provider<DoneDealWithPresenter> mPresenterProvider) {
    return new DoneDealWithFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DoneDealWithFragment instance) {
    // A new get() runs on every injection; whether that yields a shared presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
