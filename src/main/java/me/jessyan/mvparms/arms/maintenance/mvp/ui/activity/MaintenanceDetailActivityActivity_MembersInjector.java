/*
 * Injects a MaintenanceDetailActivityActivity. The stored presenter provider is read once per
 * injectMembers call, and the result is passed with the activity to
 * BaseActivity_MembersInjector.injectMPresenter so the base class receives its presenter.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.MaintenanceDetailActivityPresenter;

@SuppressWarnings("ALL")
public final class MaintenanceDetailActivityActivity_MembersInjector implements MembersInjector<MaintenanceDetailActivityActivity> {
  private final Provider<MaintenanceDetailActivityPresenter> mPresenterProvider;

  /**
   * Keeps the provider rather than a presenter, so this class asks for no presenter until
   * injectMembers runs.
   */
  public MaintenanceDetailActivityActivity_MembersInjector(Provider<MaintenanceDetailActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceDetailActivityActivity> create(Provider<MaintenanceDetailActivityPresenter> mPresenterProvider) {
    return new MaintenanceDetailActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceDetailActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
