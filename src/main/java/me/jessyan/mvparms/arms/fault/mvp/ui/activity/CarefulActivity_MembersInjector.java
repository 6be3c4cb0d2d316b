/*
 * Gives a CarefulActivity its presenter. create wraps the provider, and each injectMembers call
 * takes one CarefulPresenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which assigns the activity's mPresenter.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.CarefulPresenter;

public final class CarefulActivity_MembersInjector implements MembersInjector<CarefulActivity> {
  private final Provider<CarefulPresenter> mPresenterProvider;

  public CarefulActivity_MembersInjector(Provider<CarefulPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarefulActivity> create(
      Provider<CarefulPresenter> mPresenterProvider) {
    return new CarefulActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarefulActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
