/*
 * Dagger members injector for TrendFragment. It holds a TrendPresenter provider and, in
 * injectMembers, takes one presenter from it and passes it to the base fragment's presenter
 * setter. Building it through create or through the constructor gives the same result.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.main.mvp.presenter.TrendPresenter;

public final class TrendFragment_MembersInjector implements MembersInjector<TrendFragment> {
    private final Provider<TrendPresenter> mPresenterProvider;

    public TrendFragment_MembersInjector(Provider<TrendPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TrendFragment> create(Provider<TrendPresenter> mPresenterProvider) {
        return new TrendFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TrendFragment instance) {
        // The provider's scope decides whether repeated injections share a single presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
