/*
 * Gives a PlanActivity its PlanPresenter by writing mPresenter through BaseActivity's setter. It
 * takes a value from the provider each time injectMembers runs. It fills no other field.
 */
package me.jessyan.mvparms.arms.plan.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.plan.mvp.presenter.PlanPresenter;

public final class PlanActivity_MembersInjector implements MembersInjector<PlanActivity> {
  private final Provider<PlanPresenter> mPresenterProvider;

  public PlanActivity_MembersInjector(Provider<PlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanActivity> create(Provider<PlanPresenter> mPresenterProvider) {
    return new PlanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
