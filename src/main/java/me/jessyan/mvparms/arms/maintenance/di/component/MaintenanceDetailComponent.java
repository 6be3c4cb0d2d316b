/*
 * FragmentScope component that fills MaintenanceDetailFragment's @Inject fields from
 * MaintenanceDetailModule, AppComponent's provision methods and the bound view.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.MaintenanceDetailModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.MaintenanceDetailFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MaintenanceDetailModule.class)
public interface MaintenanceDetailComponent {
    /**
     * Calling this again on the same fragment reassigns its fields, reusing scoped objects from
     * this component.
     */
    void inject(MaintenanceDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MaintenanceDetailContract.View view);

        /**
         * Required: build throws if it was never called.
         */
        Builder appComponent(AppComponent appComponent);

        MaintenanceDetailComponent build();
    }
}
