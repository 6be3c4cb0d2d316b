/*
 * ActivityScope component that injects MaintenanceActivity using MaintenanceModule, the provision
 * methods of AppComponent and the view handed to the builder.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.MaintenanceModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.activity.MaintenanceActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MaintenanceModule.class)
public interface MaintenanceComponent {
    void inject(MaintenanceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable as MaintenanceContract.View; passing null fails here.
         */
        @BindsInstance
        Builder view(MaintenanceContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless both view and appComponent were set first.
         */
        MaintenanceComponent build();
    }
}
