/*
 * Dagger members injector for the work-order detail activity. It stores a presenter provider and,
 * on each injectMembers call, takes a presenter from it. It then hands that presenter to the base
 * activity's injector, which fills the activity's presenter field.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.WrokOrderDetailPresenter;

public final class WrokOrderDetailActivity_MembersInjector
    implements MembersInjector<WrokOrderDetailActivity> {
  private final Provider<WrokOrderDetailPresenter> mPresenterProvider;

  public WrokOrderDetailActivity_MembersInjector(
      Provider<WrokOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WrokOrderDetailActivity> create(
      Provider<WrokOrderDetailPresenter> mPresenterProvider) {
    return new WrokOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WrokOrderDetailActivity instance) {
    // get() is called on every injection, so the provider's scoping decides whether activities
    // share a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
