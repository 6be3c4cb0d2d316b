/*
 * Injects a MaintainFragment by taking a MaintainPresenter from the provider and storing it
 * through the base fragment's presenter injector.
 */
package me.jessyan.mvparms.arms.device.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.device.mvp.presenter.MaintainPresenter;

public final class MaintainFragment_MembersInjector implements MembersInjector<MaintainFragment> {
  /**
   * Queried once per injectMembers call; whether fragments share a presenter depends on the
   * provider's scope.
   */
  private final Provider<MaintainPresenter> mPresenterProvider;

  public MaintainFragment_MembersInjector(Provider<MaintainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintainFragment> create(
      Provider<MaintainPresenter> mPresenterProvider) {
    return new MaintainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintainFragment instance) {
    // Assigns the presenter to the mPresenter field that MaintainFragment reads in initData.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
