/*
 * Puts the presenter into MaintenanceDoneActivity by taking one instance from the provider and
 * handing it to the base activity's injector, which sets mPresenter.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.MaintenanceDonePresenter;

public final class MaintenanceDoneActivity_MembersInjector implements MembersInjector<MaintenanceDoneActivity> {
  /**
   * Supplies the presenter, and a new instance is taken on each injectMembers call.
   */
  private final Provider<MaintenanceDonePresenter> mPresenterProvider;

  public MaintenanceDoneActivity_MembersInjector(Provider<MaintenanceDonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that matches the constructor, for callers that build injectors from providers.
   */
  public static MembersInjector<MaintenanceDoneActivity> create(
      Provider<MaintenanceDonePresenter> mPresenterProvider) {
    return new MaintenanceDoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceDoneActivity instance) {
    // Sets the inherited mPresenter field through the base injector, since that field lives on
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
