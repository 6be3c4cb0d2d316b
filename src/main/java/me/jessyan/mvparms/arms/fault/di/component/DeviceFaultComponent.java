/*
 * Dagger component for DeviceFaultFragment, drawing on DeviceFaultModule and on what AppComponent
 * exposes, with FragmentScope bindings cached per component instance.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.DeviceFaultModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.DeviceFaultContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DeviceFaultFragment;

@FragmentScope
@Component(modules = DeviceFaultModule.class, dependencies = AppComponent.class)
public interface DeviceFaultComponent {

    void inject(DeviceFaultFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(DeviceFaultContract.View view);

        /**
         * Required: build throws IllegalStateException if this was never called, because a
         * component dependency has no default value.
         */
        Builder appComponent(AppComponent appComponent);

        DeviceFaultComponent build();
    }
}
