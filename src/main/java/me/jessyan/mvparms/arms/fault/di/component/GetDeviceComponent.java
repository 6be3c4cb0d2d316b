/*
 * Dagger component for GetDeviceActivity combining GetDeviceModule with AppComponent's exposed
 * bindings; ActivityScope bindings are cached per component instance.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.GetDeviceModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.GetDeviceContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.GetDeviceActivity;

@ActivityScope
@Component(modules = GetDeviceModule.class, dependencies = AppComponent.class)
public interface GetDeviceComponent {

    void inject(GetDeviceActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(GetDeviceContract.View view);

        Builder appComponent(AppComponent appComponent);

        GetDeviceComponent build();
    }
}
