/*
 * Dagger component that builds CarefulInfoFragment's dependency graph at fragment scope, joining
 * CarefulInfoModule's bindings with AppComponent's shared objects; the fragment supplies itself as
 * the View through the builder.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.CarefulInfoModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulInfoContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.CarefulInfoFragment;

@FragmentScope
@Component(modules = CarefulInfoModule.class, dependencies = AppComponent.class)
public interface CarefulInfoComponent {

    void inject(CarefulInfoFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The bound instance is what any class in this graph gets when it asks for
         * CarefulInfoContract.View; set it and appComponent before build().
         */
        @BindsInstance
        Builder view(CarefulInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarefulInfoComponent build();
    }
}
