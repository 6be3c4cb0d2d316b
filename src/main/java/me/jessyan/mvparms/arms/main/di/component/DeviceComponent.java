/*
 * Dagger component that injects DeviceFragment, drawing shared objects from AppComponent and the
 * DeviceContract.Model binding from DeviceModule. A new graph exists per built component, and
 * fragment-scoped bindings are created once within it.
 */
package me.jessyan.mvparms.arms.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.main.di.module.DeviceModule;
import me.jessyan.mvparms.arms.main.mvp.contract.DeviceContract;
import me.jessyan.mvparms.arms.main.mvp.ui.fragment.DeviceFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DeviceModule.class)
public interface DeviceComponent {
    void inject(DeviceFragment fragment);

    @Component.Builder
    public interface Builder {
        /**
         * The given view becomes the DeviceContract.View binding; passing null fails here, as the
         * parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(DeviceContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set before this call.
         */
        DeviceComponent build();
    }
}
