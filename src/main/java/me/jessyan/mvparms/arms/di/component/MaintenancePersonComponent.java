/*
 * Declares a fragment-scoped Dagger component for MaintenancePersonFragment that combines
 * MaintenancePersonModule with the app-wide AppComponent. Its builder takes the fragment as the
 * contract view and the app component before build.
 */
package me.jessyan.mvparms.arms.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.MaintenancePersonModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenancePersonContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.MaintenancePersonFragment;

@FragmentScope
@Component(modules = MaintenancePersonModule.class, dependencies = AppComponent.class)
public interface MaintenancePersonComponent {
    /**
     * Fills the fragment's injectable members, such as its presenter, from this component's graph.
     */
    void inject(MaintenancePersonFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph, so module providers can depend on
         * MaintenancePersonContract.View.
         */
        @BindsInstance
        Builder view(MaintenancePersonContract.View view);

        /**
         * Supplies the bindings this component exposes from its AppComponent dependency.
         */
        Builder appComponent(AppComponent appComponent);


        /**
         * Dagger's builder fails here if either the view or the app component was not set.
         */
        MaintenancePersonComponent build();

    }
}
