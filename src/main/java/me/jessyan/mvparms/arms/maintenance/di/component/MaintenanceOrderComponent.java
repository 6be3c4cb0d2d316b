/*
 * ActivityScope component that fills MaintenanceOrderActivity's @Inject fields from
 * MaintenanceOrderModule, AppComponent's provision methods and the bound view.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.MaintenanceOrderModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceOrderContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.activity.MaintenanceOrderActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MaintenanceOrderModule.class)
public interface MaintenanceOrderComponent {
    void inject(MaintenanceOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as MaintenanceOrderContract.View; null fails in this setter.
         */
        @BindsInstance
        Builder view(MaintenanceOrderContract.View view);

        /**
         * Only what AppComponent declares as provision methods reaches this graph; build throws if
         * unset.
         */
        Builder appComponent(AppComponent appComponent);

        MaintenanceOrderComponent build();
    }
}
