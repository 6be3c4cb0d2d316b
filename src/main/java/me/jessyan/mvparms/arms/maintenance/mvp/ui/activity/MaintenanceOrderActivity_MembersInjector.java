/*
 * Puts the presenter into MaintenanceOrderActivity by taking one instance from the provider and
 * passing it to the base activity's injector, which sets the inherited mPresenter field.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.MaintenanceOrderPresenter;

public final class MaintenanceOrderActivity_MembersInjector implements MembersInjector<MaintenanceOrderActivity> {
  /**
   * A new presenter is taken from this provider on each injectMembers call.
   */
  private final Provider<MaintenanceOrderPresenter> mPresenterProvider;

  public MaintenanceOrderActivity_MembersInjector(
      Provider<MaintenanceOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the constructor for callers that build injectors from providers.
   */
  public static MembersInjector<MaintenanceOrderActivity> create(
      Provider<MaintenanceOrderPresenter> mPresenterProvider) {
    return new MaintenanceOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceOrderActivity instance) {
    // Sets mPresenter through the base injector because that field is declared on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
