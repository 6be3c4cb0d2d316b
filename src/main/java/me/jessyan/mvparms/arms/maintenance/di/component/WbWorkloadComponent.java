/*
 * Dagger component for WbWorkloadFragment: inject draws on WbWorkloadModule, AppComponent's
 * provision methods and the bound view, sharing FragmentScope objects within one built component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.WbWorkloadModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbWorkloadContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbWorkloadFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WbWorkloadModule.class)
public interface WbWorkloadComponent {
    void inject(WbWorkloadFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as WbWorkloadContract.View; null fails here.
         */
        @BindsInstance
        Builder view(WbWorkloadContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call builds a new component with its own scoped objects.
         */
        WbWorkloadComponent build();
    }
}
