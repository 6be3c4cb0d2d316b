/*
 * ActivityScope component that injects MaintenanceDoneActivity from MaintenanceDoneModule,
 * AppComponent and the bound view; scoped objects live as long as one built component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.MaintenanceDoneModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDoneContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.activity.MaintenanceDoneActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MaintenanceDoneModule.class)
public interface MaintenanceDoneComponent {
    void inject(MaintenanceDoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as MaintenanceDoneContract.View; null fails here.
         */
        @BindsInstance
        Builder view(MaintenanceDoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless both setters were called.
         */
        MaintenanceDoneComponent build();
    }
}
