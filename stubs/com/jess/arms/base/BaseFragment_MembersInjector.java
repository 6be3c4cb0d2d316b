// Stand-in for the Dagger members injector of MVPArms' BaseFragment (library not served): the checked-in and the
// generated injectors of the app's fragments set the presenter through it.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
