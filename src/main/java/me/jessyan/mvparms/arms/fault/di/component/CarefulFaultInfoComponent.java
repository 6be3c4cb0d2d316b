/*
 * Dagger component that builds CarefulFaultInfoFragment's dependency graph at fragment scope,
 * combining CarefulFaultInfoModule's bindings with the app-wide objects from AppComponent; the
 * fragment passes itself as the View before build and inject.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.CarefulFaultInfoModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulFaultInfoContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.CarefulFaultInfoFragment;

@FragmentScope
@Component(modules = CarefulFaultInfoModule.class, dependencies = AppComponent.class)
public interface CarefulFaultInfoComponent {

    void inject(CarefulFaultInfoFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The bound instance is what any class in this graph gets when it asks for
         * CarefulFaultInfoContract.View.
         */
        @BindsInstance
        Builder view(CarefulFaultInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarefulFaultInfoComponent build();
    }
}
