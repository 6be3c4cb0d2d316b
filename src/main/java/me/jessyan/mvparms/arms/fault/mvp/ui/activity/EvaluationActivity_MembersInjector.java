/*
 * Gives an EvaluationActivity its presenter. create wraps the provider, and each injectMembers
 * call takes one EvaluationPresenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets mPresenter. The provider is the only
 * state kept.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.EvaluationPresenter;

public final class EvaluationActivity_MembersInjector implements MembersInjector<EvaluationActivity> {
  private final Provider<EvaluationPresenter> mPresenterProvider;

  public EvaluationActivity_MembersInjector(Provider<EvaluationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluationActivity> create(
      Provider<EvaluationPresenter> mPresenterProvider) {
    return new EvaluationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
