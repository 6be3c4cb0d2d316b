/*
 * Dagger component for WbDeviceFragment, combining WbDeviceModule, AppComponent's provision
 * methods and the bound view; FragmentScope bindings are made once per built component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.WbDeviceModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbDeviceContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbDeviceFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WbDeviceModule.class)
public interface WbDeviceComponent {
    void inject(WbDeviceFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as WbDeviceContract.View; passing null fails.
         */
        @BindsInstance
        Builder view(WbDeviceContract.View view);

        Builder appComponent(AppComponent appComponent);

        WbDeviceComponent build();
    }
}
