/*
 * Supplies a DeviceFragment with its presenter. Each injectMembers call takes one DevicePresenter
 * from the provider and stores it through the base fragment's presenter injector.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.main.mvp.presenter.DevicePresenter;

@SuppressWarnings("all")
public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public DeviceFragment_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceFragment> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new DeviceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceFragment instance) {
    // Whether get returns a new or a shared presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
