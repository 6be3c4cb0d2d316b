/*
 * Supplies the DeviceDetailFragment presenter field. It stores the presenter provider given at
 * construction, and each injectMembers call takes one presenter from that provider and assigns it
 * into the fragment through the base fragment's injector.
 */
package me.jessyan.mvparms.arms.device.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.device.mvp.presenter.DeviceDetailPresenter;

@SuppressWarnings("all")
public final class DeviceDetailFragment_MembersInjector implements MembersInjector<DeviceDetailFragment> {
  private final Provider<DeviceDetailPresenter> mPresenterProvider;

  public DeviceDetailFragment_MembersInjector(Provider<DeviceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceDetailFragment> create(
      Provider<DeviceDetailPresenter> mPresenterProvider) {
    return new DeviceDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceDetailFragment instance) {
    // One provider lookup per injection, so whether the presenter is shared or fresh follows the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
