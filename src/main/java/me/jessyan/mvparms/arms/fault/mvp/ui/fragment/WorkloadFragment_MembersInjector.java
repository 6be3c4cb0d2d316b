/*
 * Puts the presenter into a WorkloadFragment. Each injectMembers call asks the provider it was
 * built with for a WorkloadPresenter and stores that presenter in mPresenter through
 * BaseFragment_MembersInjector.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.WorkloadPresenter;

public final class WorkloadFragment_MembersInjector implements MembersInjector<WorkloadFragment> {
  private final Provider<WorkloadPresenter> mPresenterProvider;

  public WorkloadFragment_MembersInjector(Provider<WorkloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkloadFragment> create(
      Provider<WorkloadPresenter> mPresenterProvider) {
    return new WorkloadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkloadFragment instance) {
    // get() is called on every injection; the provider's scope decides whether the presenter is
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
