/*
 * Fills the fragment's presenter field. create wraps a Provider, and each injectMembers call takes
 * one CarefulInfoPresenter from it and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.CarefulInfoPresenter;

@SuppressWarnings("ALL")
public final class CarefulInfoFragment_MembersInjector implements MembersInjector<CarefulInfoFragment> {
  private final Provider<CarefulInfoPresenter> mPresenterProvider;

public CarefulInfoFragment_MembersInjector(Provider<CarefulInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

public static MembersInjector<CarefulInfoFragment> create(Provider<CarefulInfoPresenter> mPresenterProvider) {
    return new CarefulInfoFragment_MembersInjector(mPresenterProvider);
  }

@Override
  public void injectMembers(CarefulInfoFragment instance) {
    // Calls get once for every injection; whether that returns a fresh presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
