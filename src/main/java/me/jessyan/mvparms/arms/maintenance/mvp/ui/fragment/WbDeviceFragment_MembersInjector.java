/*
 * Dagger members injector for WbDeviceFragment. It keeps a provider of WbDevicePresenter. Each
 * injectMembers call takes a presenter from that provider and passes it to the BaseFragment
 * injector, which stores it in the fragment's mPresenter field.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WbDevicePresenter;

public final class WbDeviceFragment_MembersInjector implements MembersInjector<WbDeviceFragment> {
  private final Provider<WbDevicePresenter> mPresenterProvider;

  public WbDeviceFragment_MembersInjector(Provider<WbDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WbDeviceFragment> create(
      Provider<WbDevicePresenter> mPresenterProvider) {
    return new WbDeviceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WbDeviceFragment instance) {
    // get() runs once per injection, so the provider's scope decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
