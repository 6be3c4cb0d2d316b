/*
 * Supplies CarefulDeviceFragment with its presenter: injectMembers takes a value from the provider
 * on each call and stores it through BaseFragment_MembersInjector.injectMPresenter, and create
 * only wraps the provider.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.mvparms.arms.fault.mvp.presenter.CarefulDevicePresenter;

public final class CarefulDeviceFragment_MembersInjector implements MembersInjector<CarefulDeviceFragment> {
    private final Provider<CarefulDevicePresenter> mPresenterProvider;

    public CarefulDeviceFragment_MembersInjector(Provider<CarefulDevicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CarefulDeviceFragment> create(Provider<CarefulDevicePresenter> mPresenterProvider) {
        return new CarefulDeviceFragment_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(CarefulDeviceFragment instance) {
        // A fresh get() is made on each injection, so the provider decides whether instances are
        // shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
