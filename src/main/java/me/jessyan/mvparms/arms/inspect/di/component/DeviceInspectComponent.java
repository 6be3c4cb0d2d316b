/*
 * Activity-scoped Dagger component for DeviceInspectActivity. build() needs both the view and
 * AppComponent, after which inject() fills the activity's fields, taking the Model binding from
 * DeviceInspectModule.
 */
package me.jessyan.mvparms.arms.inspect.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.inspect.di.module.DeviceInspectModule;
import me.jessyan.mvparms.arms.inspect.mvp.contract.DeviceInspectContract;
import me.jessyan.mvparms.arms.inspect.mvp.ui.activity.DeviceInspectActivity;

@Component(dependencies = AppComponent.class, modules = DeviceInspectModule.class)
@ActivityScope
public interface DeviceInspectComponent
{
    void inject(DeviceInspectActivity activity);

    @Component.Builder
    interface Builder
    {
        @BindsInstance
        Builder view(DeviceInspectContract.View view);

        /**
         * DeviceInspectModel needs IRepositoryManager, Gson and Application, which
         * DeviceInspectModule does not bind, so they have to come through this dependency.
         */
        Builder appComponent(AppComponent appComponent);

        DeviceInspectComponent build();
    }
}
