/*
 * Injects a FaultPresenter into a FaultActivity through the MembersInjector interface. The
 * provider is kept from construction, and each injectMembers call takes a presenter from it and
 * passes it to the base-activity injector for that instance.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.FaultPresenter;

@SuppressWarnings("unchecked")
public final class FaultActivity_MembersInjector implements MembersInjector<FaultActivity> {
  private final Provider<FaultPresenter> mPresenterProvider;

  public FaultActivity_MembersInjector(Provider<FaultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaultActivity> create(Provider<FaultPresenter> mPresenterProvider) {
    return new FaultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaultActivity instance) {
    // Whether get returns a new presenter or a shared one depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
