/*
 * Dagger component for MaintenanceDoneDetailActivity, built from MaintenanceDoneDetailModule, the
 * provision methods of AppComponent and the view; ActivityScope bindings are shared within one
 * built instance.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.MaintenanceDoneDetailModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDoneDetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.activity.MaintenanceDoneDetailActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MaintenanceDoneDetailModule.class)
public interface MaintenanceDoneDetailComponent {
    void inject(MaintenanceDoneDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the view as MaintenanceDoneDetailContract.View; a null argument is rejected.
         */
        @BindsInstance
        Builder view(MaintenanceDoneDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent is missing; each call makes a new component.
         */
        MaintenanceDoneDetailComponent build();
    }
}
