/*
 * Dagger members injector for WbOpinionFragment. It holds a provider of WbOpinionPresenter. Each
 * injectMembers call gets a presenter from that provider and passes it to the BaseFragment
 * injector, which assigns it to the fragment's mPresenter field.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WbOpinionPresenter;

public final class WbOpinionFragment_MembersInjector implements MembersInjector<WbOpinionFragment> {
  private final Provider<WbOpinionPresenter> mPresenterProvider;

  public WbOpinionFragment_MembersInjector(Provider<WbOpinionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WbOpinionFragment> create(
      Provider<WbOpinionPresenter> mPresenterProvider) {
    return new WbOpinionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WbOpinionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
