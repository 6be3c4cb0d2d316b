/*
 * Dagger members injector for NewsFragment. It holds a NewsPresenter provider and, in
 * injectMembers, takes one presenter from it and hands it to the base fragment's presenter setter.
 * Building it through create or through the constructor gives the same result.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.main.mvp.presenter.NewsPresenter;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
    private final Provider<NewsPresenter> mPresenterProvider;

    public NewsFragment_MembersInjector(Provider<NewsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> mPresenterProvider) {
        return new NewsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewsFragment instance) {
        // The provider's scope decides whether each injection gets a new presenter or a shared
        // one.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
