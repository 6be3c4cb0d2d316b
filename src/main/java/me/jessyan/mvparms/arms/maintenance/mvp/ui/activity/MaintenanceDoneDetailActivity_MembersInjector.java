package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.MaintenanceDoneDetailPresenter;

public final class MaintenanceDoneDetailActivity_MembersInjector implements MembersInjector<MaintenanceDoneDetailActivity> {
  private final Provider<MaintenanceDoneDetailPresenter> mPresenterProvider;

  public MaintenanceDoneDetailActivity_MembersInjector(
      Provider<MaintenanceDoneDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceDoneDetailActivity> create(
      Provider<MaintenanceDoneDetailPresenter> mPresenterProvider) {
    return new MaintenanceDoneDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceDoneDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
