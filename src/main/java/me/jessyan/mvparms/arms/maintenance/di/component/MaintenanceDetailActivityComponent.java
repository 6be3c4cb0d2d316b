/*
 * Dagger component for MaintenanceDetailActivityActivity, combining
 * MaintenanceDetailActivityModule, what AppComponent exposes and the bound view; ActivityScope
 * bindings are created once per built component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.MaintenanceDetailActivityModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDetailActivityContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.activity.MaintenanceDetailActivityActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MaintenanceDetailActivityModule.class)
public interface MaintenanceDetailActivityComponent {
    void inject(MaintenanceDetailActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as MaintenanceDetailActivityContract.View; a null argument is rejected.
         */
        @BindsInstance
        Builder view(MaintenanceDetailActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent is missing; every call returns a fresh component.
         */
        MaintenanceDetailActivityComponent build();
    }
}
