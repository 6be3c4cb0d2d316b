/*
 * Dagger component that builds CarefulDeviceFragment's dependency graph at fragment scope, joining
 * CarefulDeviceModule's bindings with AppComponent's shared objects; the fragment supplies itself
 * as the View through the builder.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.CarefulDeviceModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulDeviceContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.CarefulDeviceFragment;

@FragmentScope
@Component(modules = CarefulDeviceModule.class, dependencies = AppComponent.class)
public interface CarefulDeviceComponent {

    void inject(CarefulDeviceFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The bound instance is what any class in this graph gets when it asks for
         * CarefulDeviceContract.View; set it and appComponent before build().
         */
        @BindsInstance
        Builder view(CarefulDeviceContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarefulDeviceComponent build();
    }
}
