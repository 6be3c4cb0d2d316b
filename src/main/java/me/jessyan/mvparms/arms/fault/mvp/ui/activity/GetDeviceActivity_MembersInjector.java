/*
 * Injects a GetDevicePresenter into a GetDeviceActivity. The provider is kept from construction.
 * Each injectMembers call takes a presenter from it and passes it to the base-activity injector,
 * which sets the picker screen's mPresenter.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.GetDevicePresenter;

@SuppressWarnings("unchecked")
public final class GetDeviceActivity_MembersInjector implements MembersInjector<GetDeviceActivity> {
  private final Provider<GetDevicePresenter> mPresenterProvider;

  public GetDeviceActivity_MembersInjector(Provider<GetDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetDeviceActivity> create(
      Provider<GetDevicePresenter> mPresenterProvider) {
    return new GetDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetDeviceActivity instance) {
    // Whether get returns a new presenter or a shared one depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
