/*
 * Injects a RepairPresenter into a RepairActivity. The provider is kept from construction, and
 * each injectMembers call takes a presenter from it and passes it to the base-activity injector
 * for that instance.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.RepairPresenter;

@SuppressWarnings("unchecked")
public final class RepairActivity_MembersInjector implements MembersInjector<RepairActivity> {
  private final Provider<RepairPresenter> mPresenterProvider;

  public RepairActivity_MembersInjector(Provider<RepairPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairActivity> create(
      Provider<RepairPresenter> mPresenterProvider) {
    return new RepairActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairActivity instance) {
    // The provider's binding decides whether get returns a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
