/*
 * Injects a FaultDetailPresenter into a FaultDetailActivity. The provider is kept from
 * construction. Each injectMembers call asks it for a presenter and passes that presenter, with
 * the instance, to the base-activity injector, so the detail screen's mPresenter is set.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.FaultDetailPresenter;

@SuppressWarnings("unchecked")
public final class FaultDetailActivity_MembersInjector implements MembersInjector<FaultDetailActivity> {
  private final Provider<FaultDetailPresenter> mPresenterProvider;

  public FaultDetailActivity_MembersInjector(Provider<FaultDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaultDetailActivity> create(
      Provider<FaultDetailPresenter> mPresenterProvider) {
    return new FaultDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaultDetailActivity instance) {
    // The provider's binding decides whether get returns a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
