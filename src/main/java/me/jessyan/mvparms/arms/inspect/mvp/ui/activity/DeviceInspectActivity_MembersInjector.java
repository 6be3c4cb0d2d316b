/*
 * Gives a DeviceInspectActivity its presenter. The stored provider is read on each injectMembers
 * call, and the result is assigned to mPresenter through the base activity's injector.
 */
package me.jessyan.mvparms.arms.inspect.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.inspect.mvp.presenter.DeviceInspectPresenter;

public final class DeviceInspectActivity_MembersInjector implements MembersInjector<DeviceInspectActivity> {
  private final Provider<DeviceInspectPresenter> mPresenterProvider;

  public DeviceInspectActivity_MembersInjector(Provider<DeviceInspectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceInspectActivity> create(
      Provider<DeviceInspectPresenter> mPresenterProvider) {
    return new DeviceInspectActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Must run before initData, which calls mPresenter.refresh() directly.
   */
  @Override
  public void injectMembers(DeviceInspectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
