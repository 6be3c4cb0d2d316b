/*
 * Supplies CarefulFaultInfoFragment with its presenter: injectMembers takes a value from the
 * provider on each call and stores it through BaseFragment_MembersInjector.injectMPresenter, and
 * create only wraps the given provider.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.CarefulFaultInfoPresenter;

public final class CarefulFaultInfoFragment_MembersInjector implements MembersInjector<CarefulFaultInfoFragment> {
    private final Provider<CarefulFaultInfoPresenter> mPresenterProvider;

    public CarefulFaultInfoFragment_MembersInjector(Provider<CarefulFaultInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CarefulFaultInfoFragment> create(Provider<CarefulFaultInfoPresenter> mPresenterProvider) {
        return new CarefulFaultInfoFragment_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(CarefulFaultInfoFragment instance) {
        // Calls get() once per injection, so the provider decides whether the presenter is shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
