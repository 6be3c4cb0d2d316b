/*
 * Supplies a DoneFaultActivity with its presenter. The provider given to the constructor or to
 * create is stored, and injectMembers pulls one presenter from it and hands it, with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.DoneFaultPresenter;

@SuppressWarnings("ALL")
public final class DoneFaultActivity_MembersInjector implements MembersInjector<DoneFaultActivity> {
  private final Provider<DoneFaultPresenter> mPresenterProvider;

  public DoneFaultActivity_MembersInjector(Provider<DoneFaultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<DoneFaultActivity> create(Provider<DoneFaultPresenter> mPresenterProvider) {
    return new DoneFaultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DoneFaultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
