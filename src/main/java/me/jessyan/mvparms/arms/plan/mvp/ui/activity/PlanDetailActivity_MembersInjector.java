/*
 * Gives a PlanDetailActivity its PlanDetailPresenter by setting mPresenter through BaseActivity's
 * setter. It pulls one value from the provider each time injectMembers runs, and it fills no other
 * field.
 */
package me.jessyan.mvparms.arms.plan.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.plan.mvp.presenter.PlanDetailPresenter;

public final class PlanDetailActivity_MembersInjector implements MembersInjector<PlanDetailActivity> {
  private final Provider<PlanDetailPresenter> mPresenterProvider;

  public PlanDetailActivity_MembersInjector(Provider<PlanDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanDetailActivity> create(
      Provider<PlanDetailPresenter> mPresenterProvider) {
    return new PlanDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanDetailActivity instance) {
    // The field sits in BaseActivity, which is why its setter is used here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
