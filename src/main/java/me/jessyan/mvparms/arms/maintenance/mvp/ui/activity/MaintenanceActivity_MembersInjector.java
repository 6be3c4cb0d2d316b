/*
 * Gives a MaintenanceActivity its presenter: injectMembers takes one from the stored provider and
 * hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the mPresenter that the
 * activity's refresh and load-more callbacks use.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.MaintenancePresenter;

@SuppressWarnings("ALL")
public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<MaintenancePresenter> mPresenterProvider;

  public MaintenanceActivity_MembersInjector(Provider<MaintenancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceActivity> create(Provider<MaintenancePresenter> mPresenterProvider) {
    return new MaintenanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // The provider is asked for a presenter once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
