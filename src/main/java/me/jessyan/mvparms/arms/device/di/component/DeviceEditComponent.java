/*
 * Dagger component that builds DeviceEditActivity's dependency graph at activity scope, joining
 * DeviceEditModule's bindings with the app-wide objects exposed by AppComponent; the activity
 * supplies itself as the View through the builder and then calls inject.
 */
package me.jessyan.mvparms.arms.device.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.device.di.module.DeviceEditModule;
import me.jessyan.mvparms.arms.device.mvp.contract.DeviceEditContract;
import me.jessyan.mvparms.arms.device.mvp.ui.activity.DeviceEditActivity;

@ActivityScope
@Component(modules = DeviceEditModule.class, dependencies = AppComponent.class)
public interface DeviceEditComponent {

    void inject(DeviceEditActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binding the instance lets DeviceEditPresenter's constructor receive the activity as its
         * View; set both view and appComponent before build().
         */
        @BindsInstance
        Builder view(DeviceEditContract.View view); //提供 View

        Builder appComponent(AppComponent appComponent);//提供 AppComponent

        DeviceEditComponent build();
    }

}
