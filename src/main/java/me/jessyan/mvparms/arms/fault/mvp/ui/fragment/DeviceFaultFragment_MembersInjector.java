/*
 * Puts the presenter into a DeviceFaultFragment. Each injectMembers call asks the provider it was
 * built with for a DeviceFaultPresenter and stores that presenter in the fragment's mPresenter
 * through BaseFragment_MembersInjector.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.DeviceFaultPresenter;

public final class DeviceFaultFragment_MembersInjector implements MembersInjector<DeviceFaultFragment> {
  private final Provider<DeviceFaultPresenter> mPresenterProvider;

  public DeviceFaultFragment_MembersInjector(Provider<DeviceFaultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceFaultFragment> create(
      Provider<DeviceFaultPresenter> mPresenterProvider) {
    return new DeviceFaultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceFaultFragment instance) {
    // get() is called once per injection; whether it returns a fresh or a shared presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
