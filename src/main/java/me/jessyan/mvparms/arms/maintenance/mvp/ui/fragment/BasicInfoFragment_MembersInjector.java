/*
 * Supplies BasicInfoFragment with its BasicInfoPresenter for Dagger. The provider given to the
 * constructor or to create is kept, and on every injectMembers call it is asked for a presenter.
 * The presenter is stored through BaseFragment_MembersInjector.injectMPresenter.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.BasicInfoPresenter;

public final class BasicInfoFragment_MembersInjector implements MembersInjector<BasicInfoFragment> {
  private final Provider<BasicInfoPresenter> mPresenterProvider;

  public BasicInfoFragment_MembersInjector(Provider<BasicInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicInfoFragment> create(
      Provider<BasicInfoPresenter> mPresenterProvider) {
    return new BasicInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicInfoFragment instance) {
    // Whether get returns a new presenter or a shared one depends on how the provider's binding is
    // scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
